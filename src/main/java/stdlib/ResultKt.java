/*
 * Helpers that create a Failure result and turn one back into a thrown exception.
 */
package stdlib;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResultKt {
    public static final Object failure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    /**
     * Success values, including null, pass through with no effect. A Failure throws its stored
     * exception as-is, whether checked or not.
     */
    public static final void throwOnFailure(Object value) {
        if (value instanceof Result.Failure) {
            throw sneakyThrow(((Result.Failure) value).exception);
        }
    }

    // Rethrows any throwable without declaring it as checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
