/*
 * Launches an app when a notification arrives, using the target string fixed at construction.
 * onNotification picks one of two paths. A value containing a slash is treated as a flattened
 * component name and started as a launcher activity. Any other value is treated as a package,
 * whose default launch intent is used, with a dial screen substituted for the phone package. Both
 * paths end in launchIntent, and a failure on either path is wrapped in LockdownException and then
 * logged as fatal instead of reaching the caller.
 */
package com.jalvivex.core.localeventhandler;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.jalvivex.core.Logger;
import com.jalvivex.core.lockdown.LockdownException;
import com.jalvivex.core.notification.NotificationListener;

public class RunAppLocalAction implements NotificationListener {

    private final Context context;
    private final Logger logger;
    private final PackageManager packageManager;
    /**
     * Either a bare package name or a "package/class" component string; onNotification decides
     * which by looking for a slash.
     */
    private final String packageName;

    public RunAppLocalAction(Context context, Logger logger, PackageManager packageManager, String packageName) {
        this.context = context;
        this.logger = logger;
        this.packageManager = packageManager;
        this.packageName = packageName;
    }

    @Override
    public void onNotification(String key, Bundle payload) {
        try {
            // A slash marks the form that ComponentName.unflattenFromString parses, for example
            // "com.example/.Main"; a value without one, such as "com.example", goes down the
            // default-activity path.
            if (packageName.contains("/")) {
                startActivity(packageName);
            } else {
                startDefaultActivity(packageName);
            }
        } catch (LockdownException e) {
            logger.fatal("Couldn't run app", e);
        }
    }

    private void startActivity(String activity) throws LockdownException {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setComponent(ComponentName.unflattenFromString(activity));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            launchIntent(intent);
        } catch (Exception e) {
            throw new LockdownException(e);
        }
    }

    private void startDefaultActivity(String packageName) throws LockdownException {
        try {
            // The special case is checked before the package manager is asked, so the phone
            // package opens a dial screen instead of its own launch intent.
            Intent intent = processExceptions(packageName);
            if (intent == null) {
                intent = packageManager.getLaunchIntentForPackage(packageName);
            }
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher activity, and that case becomes a LockdownException.
            if (intent == null) {
                throw new LockdownException("[LaunchUri] Cannot get start intent");
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launchIntent(intent);
        } catch (Exception e) {
            throw new LockdownException(e);
        }
    }

    private Intent processExceptions(String packageName) {
        if (packageName.equals("com.android.phone")) {
            return new Intent(Intent.ACTION_DIAL);
        }

        return null;
    }

    /**
     * Protected so a subclass can change how the intent is started. NEW_TASK lets a non-activity
     * context start the activity, and EXCLUDE_FROM_RECENTS keeps the launched app out of the
     * recent-apps list.
     */
    protected void launchIntent(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }
}
