/*
 * Contract for starting and stopping a repeating guard that keeps the notification shade
 * collapsed.
 */
package com.jalvivex.core.lockdown;

public interface LockdownStatusBarCollapserService {
    void start();
    void stop();
}
