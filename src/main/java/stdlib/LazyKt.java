/*
 * Factory for lazily computed values that always returns the synchronized implementation.
 */
package stdlib;

import app.functional.Callback0;

import kotlin.jvm.internal.Intrinsics;

abstract class LazyKt {
    public static Lazy lazy(Callback0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // The mask 2 with a null lock makes SynchronizedLazyImpl lock on itself.
        return new SynchronizedLazyImpl(initializer, null, 2, null);
    }
}
