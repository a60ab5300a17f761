/*
 * Checked exception carrying a message and the underlying cause of a failure.
 */
package com.jalvivex.core.managers;

@SuppressWarnings("serial")
public class ManagerException extends Exception {

    public ManagerException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
