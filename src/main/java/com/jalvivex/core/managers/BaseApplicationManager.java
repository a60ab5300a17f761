/*
 * Answers app queries from the Android PackageManager. Launchable apps are found by resolving
 * ACTION_MAIN with CATEGORY_LAUNCHER, and home-screen apps by resolving CATEGORY_HOME. Two results
 * are cached lazily under the object lock: the sorted list of apps with icons, and the set of
 * package names counted as GUI apps, which combines launchable apps (own package included) with
 * launchers. onNotification clears both caches, so the next call rebuilds them from the current
 * package state. Install, remove, enable, disable and app-data operations are not implemented here
 * and are left to concrete subclasses.
 */
package com.jalvivex.core.managers;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.jalvivex.core.Logger;
import device.info.DeviceBuildInfo;
import com.jalvivex.core.model.ApplicationModel;
import com.jalvivex.core.model.ApplicationWithIcon;
import app.util.AppResources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class BaseApplicationManager implements ApplicationManager, app.device4.ApplicationManager {
    private final Logger logger;
    private final ActivityManager activityManager;
    private final Context context;
    private final PackageManager packageManager;
    private final DeviceBuildInfo deviceIdentificationManager;

    /**
     * Lazily built set of package names counted as GUI apps; null means not built yet or cleared
     * by a notification.
     */
    private Set<String> guiAppsMap;
    /**
     * Lazily built, sorted list of launchable apps with icons; null until first requested or after
     * a notification.
     */
    private ArrayList<ApplicationWithIcon> installedAppsWithIcons;

    public BaseApplicationManager(Logger logger, ActivityManager activityManager, Context context, PackageManager packageManager, DeviceBuildInfo deviceIdentificationManager) {
        this.logger = logger;
        this.activityManager = activityManager;
        this.context = context;
        this.packageManager = packageManager;
        this.deviceIdentificationManager = deviceIdentificationManager;
    }

    protected Logger getLogger() {
        return logger;
    }

    protected ActivityManager getActivityManager() {
        return activityManager;
    }

    protected Context getContext() {
        return context;
    }

    protected PackageManager getPackageManager() {
        return packageManager;
    }

    protected DeviceBuildInfo getDeviceIdentificationManager() {
        return deviceIdentificationManager;
    }

    /**
     * Returns the cache as stored, which may be null; unlike isGuiApp it neither builds the cache
     * nor takes the lock.
     */
    protected Set<String> getGuiAppsMap() {
        return guiAppsMap;
    }

    protected ArrayList<ApplicationWithIcon> getInstalledAppsWithIcons() {
        return installedAppsWithIcons;
    }

    /**
     * Uses the given context's own PackageManager rather than the injected one, and silently turns
     * an unknown package into "(unknown)".
     */
    public static String getAppName(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(packageName, 0);
        }
        catch (PackageManager.NameNotFoundException e) {
        }

        return (String) (applicationInfo != null ? packageManager.getApplicationLabel(applicationInfo) : "(unknown)");
    }

    @Override
    public List<ApplicationModel> getInstalledApplications() {
        // Defaults to leaving this app's own package out of the list.
        return getInstalledApplications(true);
    }

    @Override
    public List<ApplicationModel> getInstalledApplications(boolean excludeSelf) {
        String ownPackage = context.getPackageName();
        // The set collapses entries that ApplicationModel treats as equal, since an app with
        // several launcher activities resolves once per activity.
        Set<ApplicationModel> applications = new HashSet<ApplicationModel>();
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        try {
            List<ResolveInfo> packs = packageManager.queryIntentActivities(mainIntent, 0);
            for (ResolveInfo ri : packs) {
                ApplicationInfo appInfo = ri.activityInfo.applicationInfo;
                String appName = appInfo.loadLabel(packageManager).toString();
                String packageName = appInfo.packageName;
                // FLAG_SYSTEM is a bit mask, so any nonzero AND result marks the app as a system
                // app.
                boolean isSystemApp = ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0);
                String version;
                try {
                    version = packageManager.getPackageInfo(packageName, 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    logger.error("Cannot load app version", e);
                    version = "";
                }
                // A missing package or a null versionName both end up as an empty version string,
                // so no model carries a null version.
                if (version == null) {
                    version = "";
                }
                // The own-package test ignores case here, while the icon list below compares
                // exactly.
                if ((!excludeSelf) || (!packageName.equalsIgnoreCase(ownPackage)))
                {
                    ApplicationModel appm = new ApplicationModel(packageName, appName, version, isSystemApp);
                    if (!applications.contains(appm)) {
                        applications.add(appm);
                    }
                }

            }

            // The HashSet has no defined iteration order, so the returned immutable list has no
            // guaranteed order.
            return ImmutableList.copyOf(applications);
        }
        catch (RuntimeException ex) {
            // Any RuntimeException from the query or from building the models yields an empty list
            // instead of propagating.
            logger.fatal("[BaseApplicationManager] cannot query installed apps", ex);
            return Collections.emptyList();
        }
        
    }

    @Override
    public synchronized List<ApplicationWithIcon> getInstalledApplicationsWithIcons() {

        // Built once and reused until onNotification clears it; the method is synchronized so
        // concurrent callers do not build it twice.
        if (installedAppsWithIcons == null) {
            Set<ApplicationWithIcon> appList = new HashSet<ApplicationWithIcon>();
            String ownPackage = context.getPackageName();
            Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

            List<ResolveInfo> packs = packageManager.queryIntentActivities(mainIntent, 0);

            for (ResolveInfo ri : packs) {
                ApplicationInfo appInfo = ri.activityInfo.applicationInfo;

                String appName = appInfo.loadLabel(packageManager).toString();
                // The icon is loaded for every resolved activity, including the own package that
                // is skipped just below.
                Drawable icon = appInfo.loadIcon(packageManager);
                String packageName = appInfo.packageName;
                boolean isSystemApp = ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0);
                boolean isOwnPackage = packageName.equals(ownPackage);
                if (!isOwnPackage) {
                    String version = "";
                    try {
                        version = packageManager.getPackageInfo(packageName, 0).versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        logger.error("Cannot load app version", e);
                    }
                    if (version == null)
                        version = "";
                    ApplicationWithIcon appm = new ApplicationWithIcon(packageName, appName, version,
                            isSystemApp, icon);
                    if (!appList.contains(appm)) {
                        appList.add(appm);
                    }
                }
            }

            installedAppsWithIcons = new ArrayList<ApplicationWithIcon>(appList);
            // The order comes from ApplicationWithIcon's natural ordering.
            Collections.sort(installedAppsWithIcons);
        }

        // Returns the cached list itself, not a copy, so every caller shares the same list until
        // the next notification.
        return installedAppsWithIcons;
    }

    @Override
    public boolean isInstalled(String bundleId) {
        try {
            // Any exception, including NameNotFoundException for an unknown package, counts as not
            // installed.
            PackageInfo pi = packageManager.getPackageInfo(bundleId, 0);
            return pi != null;
        }
        catch (Exception e) {
            return false;
        }
    }

    @Override
    public Drawable getApplicationIcon(String bundleId) {
        // Tries the densities 320, 240, 480, 160 and 120 in that order and returns the first
        // non-null icon, or null if none loads.
        Drawable icon = retrieveAppIcon(bundleId, 320);
        if (icon == null) {
            icon = retrieveAppIcon(bundleId, 240);
        }
        if (icon == null) {
            icon = retrieveAppIcon(bundleId, 480);
        }
        if (icon == null) {
            icon = retrieveAppIcon(bundleId, 160);
        }
        if (icon == null) {
            icon = retrieveAppIcon(bundleId, 120);
        }
        return icon;
    }

    /**
     * loadIcon and getLaunchableApps serve the app.device4.ApplicationManager interface by
     * delegating to the methods above.
     */
    @Override
    public Drawable loadIcon(String packageName) {
        return getApplicationIcon(packageName);
    }

    @Override
    public List getLaunchableApps() {
        return getInstalledApplicationsWithIcons();
    }

    @Override
    public boolean isSystemApp(String bundleId) {
        try {
            ApplicationInfo appInfo = packageManager.getApplicationInfo(bundleId, 0);

            return ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        // An unknown package is reported as a non-system app.
        return false;
    }

    @Override
    public String getAppName(String bundleId) {
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(bundleId, 0);
        } catch (final PackageManager.NameNotFoundException e) {
            // Unlike the static variant, a lookup failure here is logged before "(unknown)" is
            // returned.
            logger.error("[BaseApplicationManager] Could not find app name for package " + bundleId);
        }

        return (String) (applicationInfo != null ? packageManager.getApplicationLabel(applicationInfo) : "(unknown)");
    }

    @Override
    public synchronized boolean isGuiApp(String bundleId) {

        // The set combines all launchable apps, with this app's own package included (excludeSelf
        // is false), and all home-screen apps; launchers are queried only while the cache is being
        // built.
        if (guiAppsMap == null) {
            List<ApplicationModel> appModels = getInstalledApplications(false);
            guiAppsMap = new HashSet<String>(appModels.size());

            for (ApplicationModel model : appModels) {
                guiAppsMap.add(model.getBundleId());
            }

            guiAppsMap.addAll(getLaunchers());
        }

        return guiAppsMap.contains(bundleId);
    }

    /**
     * Does nothing in this class; a subclass may override it.
     */
    @Override
    public void killApplication(String bundle) {
    }

    @Override
    public ImmutableCollection<String> getLaunchers() {
        Intent homeIntent = new Intent(Intent.ACTION_MAIN, null);
        homeIntent.addCategory(Intent.CATEGORY_HOME);

        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(homeIntent, 0);

        String ownPackage = context.getPackageName();
        List<String> result = new ArrayList<>();
        for (ResolveInfo info : resolveInfoList) {
            String packageName = info.activityInfo.packageName;
            if (packageName != null) {
                // startsWith drops the own package and any package whose name extends it: with own
                // package "a.b", both "a.b.c" and "a.bx" are left out.
                if (!packageName.startsWith(ownPackage)) {
                    result.add(packageName);
                }
            }
        }

        return ImmutableList.copyOf(result);
    }

    /**
     * Every notification type clears the caches; synchronized so that a rebuild running in another
     * synchronized method finishes before the caches are cleared.
     */
    @Override
    public synchronized void onNotification(String type, Bundle data) {
        // Drop the cached app lists so they are rebuilt on next access
        guiAppsMap = null;
        installedAppsWithIcons = null;
    }

    private Drawable retrieveAppIcon(String bundleId, int dpi) {
        // getApplicationIcon treats a null result as a miss and moves on to the next density.
        return AppResources.loadAppIcon(context, bundleId, dpi);
    }
}
