/*
 * Unchecked exception that keeps the underlying cause, so callers need not declare it.
 */
package com.jalvivex.core.database;

public class DatabaseHelperException extends RuntimeException {

    public DatabaseHelperException(final String message, final Throwable original) {
        super(message, original);
    }
}
