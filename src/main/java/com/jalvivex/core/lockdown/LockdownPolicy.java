/*
 * A read-only set of lockdown switches that BaseLockdownManager reads at start to choose which
 * bars and features to block.
 */
package com.jalvivex.core.lockdown;

public interface LockdownPolicy {
    boolean isBlockSettings();
    boolean isBlockMultiWindow();
    boolean isBlockTaskManager();
    boolean isHideNavigationBar();
    boolean isHideStatusBar();
    boolean isHideSystemBar();
    boolean isWipeRecentTasks();
}
