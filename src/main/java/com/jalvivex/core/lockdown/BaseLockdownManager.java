/*
 * Switches the device into and out of a lockdown home-screen mode. startLockdown enables this
 * app's home component and applies the bar, multi-window and task-manager settings from a policy
 * fetched at that moment. It then disables the other launchers and opens home; if a disable fails
 * and this app is not the default home, it shows a message asking the user to pick a launcher
 * instead. stopLockdown re-enables the stored launchers, disables the component again and clears
 * every restriction. The disabled-launcher list is stored under the component's class name, so
 * start and stop must share a component to undo each other.
 */
package com.jalvivex.core.lockdown;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.jalvivex.core.Logger;
import com.jalvivex.core.gcm.ActionType;
import com.jalvivex.core.lifetime.Intents;
import com.jalvivex.core.managers.ApplicationManager;
import com.jalvivex.core.resources.TextManager;
import com.jalvivex.core.storage.SettingsStorage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Provider;

import org.json.JSONException;

public abstract class BaseLockdownManager implements LockdownManager {
    private final Context context;
    private final Logger logger;
    private final PackageManager packageManager;
    private final SettingsStorage settingsStorage;
    private final TextManager textManager;
    private final ApplicationManager applicationManager;
    private final LockdownSystemManager lockdownSystemManager;
    private final Provider<? extends LockdownPolicy> lockdownPolicyProvider;
    /**
     * The app's own home activity; it is enabled during lockdown and disabled afterwards, and its
     * class name keys the saved launcher list.
     */
    private final ComponentName componentName;

    public BaseLockdownManager(Context context,
                               Logger logger,
                               PackageManager packageManager,
                               SettingsStorage settingsStorage,
                               TextManager textManager,
                               ApplicationManager applicationManager,
                               LockdownSystemManager lockdownSystemManager,
                               Provider<? extends LockdownPolicy> lockdownPolicyProvider,
                               ComponentName componentName) {
        this.context = context;
        this.logger = logger;
        this.packageManager = packageManager;
        this.settingsStorage = settingsStorage;
        this.textManager = textManager;
        this.applicationManager = applicationManager;
        this.lockdownSystemManager = lockdownSystemManager;
        this.lockdownPolicyProvider = lockdownPolicyProvider;
        this.componentName = componentName;
    }

    @Override
    public boolean startLockdown() throws LockdownException {
        // If the system manager refuses, nothing is changed and false tells the caller that
        // lockdown did not start.
        if (!lockdownSystemManager.canApplyLockdown()) {
            return false;
        }

        // The component is enabled before the policy is read, so a null policy returns false with
        // the component already enabled.
        packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        // The policy is fetched from the provider on each start rather than held in a field.
        LockdownPolicy lockdownPolicy = lockdownPolicyProvider.get();
        if (lockdownPolicy == null) {
            logger.error("Cannot start lockdwown. Lockdown policy is null.");
            return false;
        }

        lockdownSystemManager.hideStatusBar(lockdownPolicy.isHideStatusBar());
        lockdownSystemManager.hideSystemBar(lockdownPolicy.isHideSystemBar());
        lockdownSystemManager.hideNavigationBar(lockdownPolicy.isHideNavigationBar());
        lockdownSystemManager.blockMultiWindowMode(lockdownPolicy.isBlockMultiWindow());
        lockdownSystemManager.blockTaskManager(lockdownPolicy.isBlockTaskManager());
        // Recent tasks are wiped on every start regardless of the policy's isWipeRecentTasks
        // value.
        lockdownSystemManager.wipeRecentTasks(true);

        // disableLaunchers always runs first, and isMyLauncherDefault is asked only when a disable
        // failed. Example: one launcher fails to disable but this app is already default, so home
        // still opens.
        if (disableLaunchers() || isMyLauncherDefault()) {
            final Intent homeIntent = getHomeIntent();
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            context.startActivity(homeIntent);
            // The same home intent is started a second time one second later on the main looper.
            new Handler(context.getMainLooper()).postDelayed(() -> context.startActivity(homeIntent), 1000);
        } else {
            // Reached only when a launcher stayed enabled and this app is not the default home;
            // the message's OK button carries the home intent.
            showMessage();
        }

        return true;
    }

    @Override
    public void stopLockdown(boolean moveToHome) throws LockdownException {
        // enableLaunchers always returns true, so the component is always disabled here.
        if (enableLaunchers()) {
            packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }

        lockdownSystemManager.hideStatusBar(false);
        lockdownSystemManager.hideSystemBar(false);
        lockdownSystemManager.hideNavigationBar(false);
        lockdownSystemManager.blockMultiWindowMode(false);
        lockdownSystemManager.blockTaskManager(false);
        // Every restriction is cleared without consulting the policy, which undoes whatever
        // startLockdown applied.
        lockdownSystemManager.wipeRecentTasks(false);

        if (moveToHome) {
            // With no launcher enabled, startActivity throws ActivityNotFoundException, a
            // RuntimeException, which is logged instead of being propagated.
            try {
                final Intent homeIntent = getHomeIntent();
                context.startActivity(homeIntent);
            } catch (RuntimeException e) {
                logger.fatal("All launhers are disabled...", e);
            }
        }
    }

    /**
     * Resolves the home intent the way the system would. A result from the "android" package is
     * the system chooser answering, which means no default home has been picked.
     */
    @Override
    public boolean isMyLauncherDefault() {
        String packageName = context.getPackageName();

        final Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        ResolveInfo resolveInfo = getPackageManager().resolveActivity(intent, 0);
        if (resolveInfo.activityInfo == null) {
            logger.error("No home activity is registered");
            return false;
        }
        if ("android".equals(resolveInfo.activityInfo.packageName)) {
            logger.info("Default home activity is not chosen");
            return false;
        }

        return packageName.equals(resolveInfo.activityInfo.packageName);
    }

    /**
     * The message text asks the user to select a launcher; the OK-button extras carry action code
     * 1 and the home intent to start.
     */
    private void showMessage() {
        Intent dialogIntent = new Intent(Intents.ACTION_MESSAGE_BOX);
        dialogIntent.putExtra("Action", ActionType.ACTION_MESSAGE.toInt());
        dialogIntent.putExtra("Message", textManager.getSelectLauncherText());

        Bundle okExtra = new Bundle();

        okExtra.putInt("OnOkAction", 1);
        okExtra.putParcelable("OnOkIntent", getHomeIntent());
        dialogIntent.putExtra("ButtonOkExtra", okExtra);

        dialogIntent.addCategory(Intent.CATEGORY_DEFAULT);
        dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        dialogIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        context.startActivity(dialogIntent);
    }

    /**
     * Merges the saved launcher list with the launchers reported now, keeping the saved order and
     * appending only new names. It saves the merged list, then disables each entry. Example: saved
     * [A, B] and current [B, C] give [A, B, C]. The result is ANDed, so one failed disable makes
     * it false while the remaining launchers are still attempted. Names stay in the list after
     * they stop being reported, so stopLockdown can re-enable them.
     */
    private boolean disableLaunchers() {
        boolean isSuccess = true;

        try {
            ImmutableCollection<String> oldLaunchers = settingsStorage.loadLaunchers(componentName.getClassName());
            Collection<String> newLaunchers = applicationManager.getLaunchers();
            ArrayList<String> launchers = new ArrayList<>(oldLaunchers);

            for (String launcher: newLaunchers) {
                if (!oldLaunchers.contains(launcher)) {
                    launchers.add(launcher);
                }
            }

            settingsStorage.saveLaunchers(launchers, componentName.getClassName());

            for (String launcher: launchers) {
                isSuccess &= applicationManager.disableApplication(launcher);
            }
        } catch (JSONException ex) {
            // Should never happen.
        }
        return isSuccess;
    }

    /**
     * Re-enables every launcher recorded by disableLaunchers; the saved list is left in storage.
     */
    private boolean enableLaunchers() {
        try {
            final ImmutableCollection<String> launchers = settingsStorage.loadLaunchers(componentName.getClassName());
            for (String launcher: launchers) {
                applicationManager.enableApplication(launcher);
            }
        } catch (JSONException e) {
            logger.fatal("Couldn't load launchers from db", e);
        }

        // If no launcher is reported after re-enabling, a fixed list of common launcher packages
        // is enabled as a fallback.
        if (applicationManager.getLaunchers().isEmpty()) {
            applicationManager.enableApplication("com.sec.android.app.twlauncher");
            applicationManager.enableApplication("com.android.launcher");
            applicationManager.enableApplication("com.google.android.gel");
            applicationManager.enableApplication("com.android.launcher3");
            applicationManager.enableApplication("com.sec.android.app.easylauncher");
            applicationManager.enableApplication("com.sec.android.app.launcher");
        }

        return true;
    }

    /**
     * Lists home-capable packages other than this app; the startsWith test also excludes packages
     * whose names extend this app's package name.
     */
    private ImmutableCollection<String> getForeignLaunchers() {
        final Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_HOME);

        final List<ResolveInfo> launchers = packageManager.queryIntentActivities(mainIntent, 0);
        String currentPackage = context.getPackageName();

        Collection<String> list = new ArrayList<>();
        for (ResolveInfo info : launchers) {
            String packageName = info.activityInfo.packageName;

            if (packageName != null && !packageName.startsWith(currentPackage)) {
                list.add(packageName);
            }
        }

        return ImmutableList.copyOf(list);
    }

    /**
     * Expose the private collaborators to subclasses such as GenericLockdownManager.
     */
    protected PackageManager getPackageManager() {
        return packageManager;
    }

    protected Context getContext() {
        return context;
    }

    /**
     * Each call builds a new intent, so callers can add flags without affecting one another;
     * setFlags replaces any earlier flags before MULTIPLE_TASK is added.
     */
    static Intent getHomeIntent() {
        final Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        return homeIntent;
    }
}
