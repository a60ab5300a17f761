/*
 * Contract for entering and leaving lockdown and for checking whether this app is the default
 * home.
 */
package com.jalvivex.core.lockdown;

public interface LockdownManager {
    boolean startLockdown() throws LockdownException;
    void stopLockdown(boolean moveToHome) throws LockdownException;
    boolean isMyLauncherDefault();
}
