/*
 * Launches an IntentSenderRequest by wrapping it as an extra of an intent with a fixed action. The
 * delivered result code and data come back unparsed as an ActivityResult. Because
 * getSynchronousResult is not overridden, the inherited null default means every input is
 * launched.
 */
package activity.contracts;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.annotation.Nullable;

/**
 * A contract that launches an {@link IntentSenderRequest}, passed as an extra of the
 * created intent, and returns the delivered result code and data as an
 * {@link ActivityResult}.
 */
public final class StartIntentSenderForResult extends ActivityContract<IntentSenderRequest, ActivityResult> {
    public static final Companion Companion = new Companion(null);

    @Override
    public Intent createIntent(Context context, IntentSenderRequest input) {
        return buildIntent(context, input);
    }

    @Override
    public ActivityResult parseResult(int resultCode, @Nullable Intent intent) {
        // As in StartActivityForResult, the result code is not inspected and the intent may be
        // null, so callers must check for cancellation themselves.
        return new ActivityResult(resultCode, intent);
    }

    public Intent buildIntent(Context context, IntentSenderRequest input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // The request travels only as this extra; the action string tells the receiving side to
        // read it from that key.
        Intent putExtra = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input);
        // Kotlin-style guard that fails with the given message if putExtra returned null.
        Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(ACTION_INTENT_SEN…NT_SENDER_REQUEST, input)");
        return putExtra;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
