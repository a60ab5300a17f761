/*
 * Checked exception carrying a message and, through the first constructor, an underlying cause.
 */
package com.jalvivex.core.providers;

public class ProviderException extends Exception {

    public ProviderException(String message, Throwable cause) {
        super(message, cause);
    }

    public ProviderException(String message) {
        super(message);
    }
}
