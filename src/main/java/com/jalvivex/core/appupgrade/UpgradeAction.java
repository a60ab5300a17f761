/*
 * Upgrade step that AppUpgrader runs once per id while shouldRun holds.
 */
package com.jalvivex.core.appupgrade;

public interface UpgradeAction {
    String getActionId();
    boolean shouldRun();
    void run();
}
