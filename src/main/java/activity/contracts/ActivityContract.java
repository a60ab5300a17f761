package activity.contracts;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A contract that turns an input of type {@code I} into an intent to launch, and the
 * result delivered for that launch into an output of type {@code O}. Implementers
 * provide {@link #createIntent} and {@link #parseResult}.
 *
 * @param <I> input type
 * @param <O> output type
 */
public abstract class ActivityContract<I, O> {

    /**
     * Wrapper for the result of {@link #getSynchronousResult}, so that a {@code null}
     * value can also be returned as a synchronous result.
     *
     * @param <T> type of the value of a synchronous result
     */
    public static final class SyncResult<T> {
        /**
         * May be null. A SyncResult holding null still counts as a result that was determined
         * without launching.
         */
        private final T value;

        /**
         * Wraps the given value.
         */
        public SyncResult(T value) {
            this.value = value;
        }

        /**
         * Returns the wrapped value.
         */
        public T getValue() {
            return value;
        }
    }

    /**
     * Creates the intent to launch for the given input.
     */
    public abstract Intent createIntent(Context context, I input);

    /**
     * Parses the result delivered for a launched intent.
     *
     * @param resultCode the delivered result code
     * @param intent the delivered data, may be {@code null}
     * @return parsed output
     */
    public abstract O parseResult(int resultCode, @Nullable Intent intent);

    /**
     * Returns a result that can be determined without launching an activity, or
     * {@code null} if the activity has to be launched with the given input.
     * The default implementation always returns {@code null}.
     *
     * @param context a Context that may be used to determine the result
     * @param input the input of the launch
     * @return the synchronous result, or {@code null} to launch an activity
     */
    public @Nullable SyncResult<O> getSynchronousResult(@NonNull Context context, I input) {
        // The default needs only the context check; it never computes a result, so every input
        // leads to a launch unless a subclass overrides this.
        Intrinsics.checkNotNullParameter(context, "context");
        // Null means "launch". A SyncResult wrapping null would instead deliver null as the result
        // without launching.
        return null;
    }
}
