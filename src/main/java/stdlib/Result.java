/*
 * Encodes an outcome in a plain Object. A success is the value itself, and a failure is a Failure
 * wrapper around the exception. isFailure and exceptionOrNull tell the two apart, while ResultKt
 * builds failures and rethrows them.
 */
package stdlib;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

public abstract class Result implements Serializable {

    public static final ResultCompanion Companion = new ResultCompanion(null);

    /**
     * Returns the value unwrapped, with nothing marking it as a success.
     */
    public static Object success(Object value) {
        return value;
    }

    public static final class ResultCompanion {
        private ResultCompanion() {
        }

        public ResultCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Returns null for any value that is not a Failure, including a null success.
     */
    public static final Throwable exceptionOrNull(Object value) {
        return value instanceof Failure ? ((Failure) value).exception : null;
    }

    /**
     * Equality and hashing follow the wrapped exception, which the constructor requires to be
     * non-null.
     */
    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Failure && Intrinsics.areEqual(this.exception, ((Failure) other).exception);
        }

        @Override
        public int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(" + this.exception + ")";
        }
    }

    /**
     * Only an instance check, so every non-Failure value, including null, counts as a success.
     */
    public static final boolean isFailure(Object value) {
        return value instanceof Failure;
    }
}
