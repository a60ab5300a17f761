/*
 * A concrete lockdown manager with no behavior of its own. Its constructor forwards every
 * collaborator unchanged to BaseLockdownManager, so starting, stopping and the default-launcher
 * check all run in the base class with the same storage key and component.
 */
package com.jalvivex.core.lockdown;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.jalvivex.core.Logger;
import com.jalvivex.core.managers.ApplicationManager;
import com.jalvivex.core.resources.TextManager;
import com.jalvivex.core.storage.SettingsStorage;

import javax.inject.Provider;

public class GenericLockdownManager extends BaseLockdownManager {
    public GenericLockdownManager(Context context,
                                  Logger logger,
                                  PackageManager packageManager,
                                  SettingsStorage settingsStorage,
                                  TextManager textManager,
                                  ApplicationManager applicationManager,
                                  LockdownSystemManager lockdownSystemManager,
                                  Provider<? extends LockdownPolicy> lockdownPolicyProvider,
                                  ComponentName componentName) {
        super(context,
                logger,
                packageManager,
                settingsStorage,
                textManager,
                applicationManager,
                lockdownSystemManager,
                lockdownPolicyProvider,
                componentName);
    }

    /**
     * Compares the package that resolves the home intent with this app's package through the
     * base-class getters; unlike isMyLauncherDefault, it does not handle a missing activity or the
     * system chooser separately.
     */
    private boolean isDefaultHomeActivity() {
        ResolveInfo resolveInfo = getPackageManager().resolveActivity(getHomeIntent(), 0);
        return getContext().getPackageName().equals(resolveInfo.activityInfo.packageName);
    }
}
