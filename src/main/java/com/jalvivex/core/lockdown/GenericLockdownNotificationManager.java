/*
 * Opens and closes the system notification shade through reflective calls on the platform
 * StatusBarManager, which is obtained via the "statusbar" system service name. Collapsing tries
 * the method collapse first. Once that method throws, it switches for good to collapsePanels and
 * reports a failure there as LockdownException. Expanding only logs its errors.
 */
package com.jalvivex.core.lockdown;

import android.content.Context;

import com.jalvivex.core.Logger;

import java.lang.reflect.Method;

public class GenericLockdownNotificationManager implements LockdownNotificationManager {
    private final Context context;
    private final Logger logger;
    /**
     * Cleared after the first failure of collapse and never set again, so later calls go straight
     * to collapsePanels.
     */
    private boolean firstCollapseMethod = true;

    public GenericLockdownNotificationManager(Context context, Logger logger) {
        this.context = context;
        this.logger = logger;
    }

    @Override
    public void collapseNotificationBar() throws LockdownException {
        // Looked up by its string name; the returned object is the receiver of each reflected
        // method call.
        Object sbservice = context.getSystemService("statusbar");
        Class<?> statusbarmanager;

        Class<?>[] paramTypes = new Class[0];
        // A failure on this path switches methods and the same call retries with
        // collapsePanels.
        if (firstCollapseMethod) {
            try {
                statusbarmanager = Class.forName("android.app.StatusBarManager");
                Method collapse = statusbarmanager.getDeclaredMethod("collapse", paramTypes);
                collapse.invoke(sbservice);
            } catch (Exception ex) {
                // Switching here lets the block below run in the same call, so one failing call
                // still attempts collapsePanels.
                firstCollapseMethod = false;
            }
        }
        if (!firstCollapseMethod) {
            try {
                statusbarmanager = Class.forName("android.app.StatusBarManager");
                Method collapse = statusbarmanager.getDeclaredMethod("collapsePanels", paramTypes);
                collapse.invoke(sbservice);
            } catch (Exception ex) {
                throw new LockdownException(ex);
            }
        }
    }

    @Override
    public void expandNotificationBar() {
        Object sbservice = context.getSystemService("statusbar");
        Class<?> statusbarmanager;

        Class<?>[] paramTypes = new Class[0];
        try {
            statusbarmanager = Class.forName("android.app.StatusBarManager");
            // The interface method declares no exception, so any reflective failure is only
            // logged.
            Method collapse = statusbarmanager.getDeclaredMethod("expand", paramTypes);
            collapse.invoke(sbservice);
        } catch (Exception ex) {
            logger.fatal("Cannot block notification bar", ex);
        }
    }
}
