/*
 * Contract for collapsing the notification shade, which may fail with LockdownException, and for
 * expanding it.
 */
package com.jalvivex.core.lockdown;

public interface LockdownNotificationManager {
    void collapseNotificationBar() throws LockdownException;
    void expandNotificationBar();
}
