/*
 * Switches a fixed set of the app's own cleaner activities on or off through PackageManager, and
 * builds the intent that launches the first of them. LockdownSystemManagerAndroid22 enables the
 * set and starts the cleaning intent, then disables the set when wiping is turned off. Component
 * enabled states persist in the package manager, so the most recent enable or disable call decides
 * whether the activities can be launched.
 */
package com.jalvivex.mdmandroid22;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.jalvivex.mdmandroid22.recentcleaner.RecentClear02;
import com.jalvivex.mdmandroid22.recentcleaner.RecentClear03;
import com.jalvivex.mdmandroid22.recentcleaner.RecentClear04;
import com.jalvivex.mdmandroid22.recentcleaner.RecentClear05;
import com.jalvivex.mdmandroid22.recentcleaner.RecentClear06;
import com.jalvivex.mdmandroid22.recentcleaner.RecentClear07;
import com.jalvivex.mdmandroid22.recentcleaner.RecentClear08;
import com.jalvivex.mdmandroid22.recentcleaner.RecentClear09;
import com.jalvivex.mdmandroid22.recentcleaner.RecentClear10;
import com.jalvivex.mdmandroid22.recentcleaner.RecentClear11;
import com.jalvivex.mdmandroid22.recentcleaner.RecentClear12;
import com.jalvivex.mdmandroid22.recentcleaner.RecentClear13;
import com.jalvivex.mdmandroid22.recentcleaner.RecentClear14;
import com.jalvivex.mdmandroid22.recentcleaner.RecentClear15;
import com.jalvivex.mdmandroid22.recentcleaner.RecentClear16;
import com.jalvivex.mdmandroid22.recentcleaner.RecentClear17;
import com.jalvivex.mdmandroid22.recentcleaner.RecentClear18;
import com.jalvivex.mdmandroid22.recentcleaner.RecentClear19;
import com.jalvivex.mdmandroid22.recentcleaner.RecentClear20;

import java.util.Arrays;
import java.util.List;

public class RecentHistoryBlocker {
    /**
     * Holds nineteen canonical class names, RecentClear02 through RecentClear20. Enabling and
     * disabling always touch all of them in this order. Arrays.asList backs the list with an
     * array, so its size cannot change.
     */
    private final List<String> activitiesList = Arrays.asList(
            RecentClear02.class.getCanonicalName(),
            RecentClear03.class.getCanonicalName(),
            RecentClear04.class.getCanonicalName(),
            RecentClear05.class.getCanonicalName(),
            RecentClear06.class.getCanonicalName(),
            RecentClear07.class.getCanonicalName(),
            RecentClear08.class.getCanonicalName(),
            RecentClear09.class.getCanonicalName(),
            RecentClear10.class.getCanonicalName(),
            RecentClear11.class.getCanonicalName(),
            RecentClear12.class.getCanonicalName(),
            RecentClear13.class.getCanonicalName(),
            RecentClear14.class.getCanonicalName(),
            RecentClear15.class.getCanonicalName(),
            RecentClear16.class.getCanonicalName(),
            RecentClear17.class.getCanonicalName(),
            RecentClear18.class.getCanonicalName(),
            RecentClear19.class.getCanonicalName(),
            RecentClear20.class.getCanonicalName());

    private final Context context;
    private final PackageManager packageManager;

    public RecentHistoryBlocker(Context context, PackageManager packageManager) {
        this.context = context;
        this.packageManager = packageManager;
    }

    /**
     * Static so that callers need only a Context. It targets RecentClear02 alone, so this class
     * only enables or disables the other activities and never launches them.
     */
    public static Intent getCleaningIntent(Context context) {
        final Intent lockdownIntent = new Intent(context, RecentClear02.class);
        // Required when starting an activity from a context that is not an activity, such as the
        // application context.
        lockdownIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        lockdownIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        return lockdownIntent;
    }

    /**
     * Package-private, so only code inside this package can call it; each of the nineteen
     * components is disabled in turn.
     */
    void disableLockdownActivities() {
        for (final String recentClearClass : activitiesList) {
            disableLockdownActivity(recentClearClass);
        }
    }

    void enableLockdownActivities() {
        for (final String recentClearClass : activitiesList) {
            enableLockdownActivity(recentClearClass);
        }
    }

    private void disableLockdownActivity(final String recentClearClass) {
        // The component is resolved in the app's own package, so every name must be an activity
        // declared there.
        final ComponentName lockdownActivity = new ComponentName(
                context.getPackageName(), recentClearClass);

        // DONT_KILL_APP keeps the running process alive while the component state changes; without
        // it, the app could be killed on any of the nineteen calls.
        packageManager.setComponentEnabledSetting(lockdownActivity,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }

    private void enableLockdownActivity(final String recentClearClass) {
        final ComponentName lockdownActivity = new ComponentName(
                context.getPackageName(), recentClearClass);

        // Works like the disable path but sets the enabled state, so a later enable fully reverses
        // a disable.
        packageManager.setComponentEnabledSetting(lockdownActivity,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }
}
