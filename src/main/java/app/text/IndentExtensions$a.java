/*
 * Shared identity line mapper that prefixer hands out for an empty prefix. invoke casts its
 * argument to String and returns it unchanged, and a null line fails checkNotNullParameter.
 */
package app.text;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IndentExtensions$a extends Lambda implements Function1 {
    public static final IndentExtensions$a INSTANCE = new IndentExtensions$a();

    IndentExtensions$a() {
        super(1);
    }

    public final String identity(String line) {
        Intrinsics.checkNotNullParameter(line, "line");
        return line;
    }

    @Override
    public Object invoke(Object object) {
        return this.identity((String) object);
    }
}
