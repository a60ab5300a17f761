package com.jalvivex.core.lockdown;

/**
 * A lockdown step failed: the message says which, or the cause is the failure underneath.
 */
public class LockdownException extends Exception {
    public LockdownException(String message) {
        super(message);
    }

    public LockdownException(Throwable cause) {
        super(cause);
    }
}
