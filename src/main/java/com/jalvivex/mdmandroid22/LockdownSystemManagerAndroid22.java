/*
 * Handles lockdown with only two real actions: it hides the status bar by starting or stopping the
 * collapser service, and it wipes recent tasks through RecentHistoryBlocker's cleaner activities.
 * The other block and hide calls only write a debug log, and canApplyLockdown always answers true.
 */
package com.jalvivex.mdmandroid22;

import android.content.Context;
import android.content.Intent;

import com.jalvivex.core.Logger;
import com.jalvivex.core.lockdown.LockdownStatusBarCollapserService;
import com.jalvivex.core.lockdown.LockdownSystemManager;

public class LockdownSystemManagerAndroid22 implements LockdownSystemManager {

    private final Logger logger;
    private final Context context;
    private final LockdownStatusBarCollapserService lockdownStatusBarCollapserService;
    private final RecentHistoryBlocker recentHistoryBlocker;

    public LockdownSystemManagerAndroid22(
            Logger logger,
            Context context,
            LockdownStatusBarCollapserService lockdownStatusBarCollapserService,
            RecentHistoryBlocker recentHistoryBlocker) {
        this.logger = logger;
        this.context = context;
        this.lockdownStatusBarCollapserService = lockdownStatusBarCollapserService;
        this.recentHistoryBlocker = recentHistoryBlocker;
    }

    @Override
    public void blockMultiWindowMode(boolean enabled) {
        logger.debug("blockMultiWindowMode is not implemented.");
    }

    @Override
    public void wipeRecentTasks(boolean isWipeRecent) {
        if (isWipeRecent)
        {
            // Enabling must come first, because a disabled activity cannot be started and the
            // cleaning intent would then fail with ActivityNotFoundException.
            recentHistoryBlocker.enableLockdownActivities();
            clearHistory();
        } else {
            // Turning wiping off disables all the cleaner activities again without clearing
            // anything.
            recentHistoryBlocker.disableLockdownActivities();
        }
    }

    @Override
    public void blockTaskManager(boolean isBlockTaskManger) {
        logger.debug("blockTaskManager is not implemented.");
    }

    @Override
    public void hideNavigationBar(boolean enabled) {
        logger.debug("hideNavigationBar is not implemented.");
    }

    @Override
    public void hideSystemBar(boolean enabled) {
        logger.debug("hideSystemBar is not implemented.");
    }

    @Override
    public void hideStatusBar(boolean enabled) {
        if (enabled) {
            // While enabled, the service keeps running; passing false stops it.
            lockdownStatusBarCollapserService.start();
        } else {
            lockdownStatusBarCollapserService.stop();
        }
    }

    private void clearHistory() {

        // Always targets the first cleaner activity, started as a new task without animation.
        final Intent clearRecentTaskIntent = RecentHistoryBlocker.getCleaningIntent(context);

        this.context.startActivity(clearRecentTaskIntent);
    }

    @Override
    public boolean canApplyLockdown() {
        return true;
    }

}
