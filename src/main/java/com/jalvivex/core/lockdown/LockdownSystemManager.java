/*
 * Contract for the device-level switches that lockdown toggles; each setter takes true to apply
 * and false to undo, and BaseLockdownManager calls canApplyLockdown before setting any of them.
 */
package com.jalvivex.core.lockdown;

public interface LockdownSystemManager {
    void blockMultiWindowMode(boolean block);
    boolean canApplyLockdown();
    void blockTaskManager(boolean block);
    void hideNavigationBar(boolean hide);
    void hideStatusBar(boolean hide);
    void hideSystemBar(boolean hide);
    void wipeRecentTasks(boolean wipe);
}
