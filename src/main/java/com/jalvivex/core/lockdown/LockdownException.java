package com.jalvivex.core.lockdown;

/**
 * Has no message or cause, so callers can tell it apart only by its type.
 */
public class LockdownException extends Exception {
}
