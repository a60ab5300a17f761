/*
 * Keeps the notification shade shut by collapsing it every 200 milliseconds on a Timer thread.
 * start makes one trial collapse and schedules the timer only if that trial succeeds. Both start
 * and stop are synchronized on the instance and use the timer field as the running flag, so
 * repeated starts are ignored and stop may be called when the guard is not running.
 */
package com.jalvivex.core.lockdown;

import com.jalvivex.core.Logger;

import java.util.Timer;
import java.util.TimerTask;

public class LockdownStatusBarCollapserServiceImpl implements LockdownStatusBarCollapserService {
    private static final int POLL_PERIOD_MILLIS = 200;

    private final LockdownNotificationManager notificationManager;
    private final Logger logger;

    /**
     * Null while stopped; a Timer cannot schedule again after cancel, so each start creates a new
     * one.
     */
    private Timer timer;

    public LockdownStatusBarCollapserServiceImpl(LockdownNotificationManager notificationManager, Logger logger) {
        this.notificationManager = notificationManager;
        this.logger = logger;
    }

    @Override
    public synchronized void start() {
        if (timer != null) {
            logger.debug("Lockdown Guard service is already running");
            return;
        }

        if (!canWork()) {
            return;
        }

        timer = new Timer();
        // Runs first with no delay, then every POLL_PERIOD_MILLIS; a LockdownException on a tick
        // is swallowed so the timer keeps running.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    notificationManager.collapseNotificationBar();
                } catch (LockdownException e) {
                    // Ignored
                }
            }
        }, 0, POLL_PERIOD_MILLIS);

        logger.debug("Lockdown Guard service is started");
    }

    private boolean canWork() {
        boolean isSuccess = false;
        try {
            notificationManager.collapseNotificationBar();
            isSuccess = true;
        } catch (LockdownException e) {
            logger.error("Lockdown Guard failed", e);
        }

        return isSuccess;
    }

    @Override
    public synchronized void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        logger.debug("Lockdown Guard service stopped");
    }
}
