/*
 * Launches an intent the caller built, unchanged, and hands back the delivered result code and
 * data as an ActivityResult. getSynchronousResult is not overridden, so the inherited default of
 * null always forces a launch.
 */
package activity.contracts;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.annotation.Nullable;

/**
 * A contract that launches the given intent as it is and returns the delivered result
 * code and data as an {@link ActivityResult}.
 */
public final class StartActivityForResult extends ActivityContract<Intent, ActivityResult> {
    public static final Companion Companion = new Companion(null);

    @Override
    public Intent createIntent(Context context, Intent input) {
        return passThrough(context, input);
    }

    @Override
    public ActivityResult parseResult(int resultCode, @Nullable Intent intent) {
        // The result code is not checked and the intent may be null; a cancelled launch comes back
        // as an ActivityResult like any other.
        return new ActivityResult(resultCode, intent);
    }

    public Intent passThrough(Context context, Intent input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // The same Intent instance is returned, after the Kotlin null checks on both parameters.
        return input;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
