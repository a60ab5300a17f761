/*
 * Answers package queries through PackageManager and keeps a sorted list of launcher apps, cached
 * until a notification clears it. isInstalled, getAppName and the static getAppLabel each look a
 * package up once. When the package is not found they fall back to false or "(unknown)". loadIcon
 * asks AppResources for an icon at a fixed sequence of densities. getLaunchableApps and
 * onNotification are both synchronized on the instance, so a rebuild of the cache and its reset
 * never interleave.
 */
package app.device4;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.util.AppResources;
import device.info.DeviceBuildInfo;
import model.AppWithIconModel;
import logging.Logger2;

/**
 * Base AppManager for Android.
 * Receives broadcasts and
 * invalidates caches
 */
public abstract class BaseApplicationManager implements ApplicationManager {
    private final Logger2 logger;
    private final ActivityManager activityManager;
    private final PackageManager packageManager;
    private final Context context;
    private final DeviceBuildInfo preferences;
    /**
     * Set to null by onNotification. The list returned to callers lives in cachedApps.
     */
    private Set launchableApps;
    /**
     * Sorted list returned by getLaunchableApps until onNotification sets it to null; the same
     * list object is handed to every caller in between, so callers share it.
     */
    private ArrayList cachedApps;

    public BaseApplicationManager(final Logger2 logger,
                                  final ActivityManager activityManager,
                                  final Context context,
                                  final PackageManager packageManager,
                                  final DeviceBuildInfo preferences) {
        this.logger = logger;
        this.activityManager = activityManager;
        this.context = context;
        this.packageManager = packageManager;
        this.preferences = preferences;
    }

    public static String getAppLabel(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(packageName, 0);
        } catch (final PackageManager.NameNotFoundException e) {
            /* If an Exception has been thrown, return (unknown) as application label. */
        }

        // Label comes from the application info, or is the literal "(unknown)" when the lookup
        // threw NameNotFoundException and left applicationInfo null.
        return (String) (applicationInfo != null ? packageManager.getApplicationLabel(applicationInfo) : "(unknown)");
    }

    private Drawable loadIconForDensity(String packageName, int density) {
        return AppResources.loadAppIcon(context, packageName, density);
    }

    @Override
    public boolean isInstalled(String packageName) {
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                return true;
            }
        } catch (Exception e) {
            // exception here means app is not installed
        }
        return false;
    }

    /**
     * Densities are tried in this order, 320 first and 120 last, and the first one that yields an
     * icon wins.
     */
    private static final int[] densities = new int[]{
            320,
            240,
            480,
            160,
            120
    };

    /**
     * Returns null when no density yields an icon; for example, if 320 gives null and 240 gives an
     * icon, the 240 icon is returned and 480, 160 and 120 are never tried.
     */
    public Drawable loadIcon(String packageName) {
        Drawable result = null;

        // Try to load the icons using different density values until one is found.
        for (final int density : densities) {
            result = loadIconForDensity(packageName, density);
            if (result != null) {
                break;
            }
        }

        return result;
    }

    @Override
    public synchronized void onNotification(String category, Bundle bundle) {
        launchableApps = null;
        cachedApps = null;
    }

    @Override
    public synchronized List getLaunchableApps() {
        // The list is rebuilt only when it is empty: on the first call, or after onNotification
        // cleared it.
        if (cachedApps == null) {
            // Local set, separate from the field of the same name; entries that compare equal
            // under AppWithIconModel equality are kept once before the set becomes the returned
            // list.
            final Set launchableApps = new HashSet();

            String packageName = context.getPackageName();

            Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

            // get apps for launcher activities
            List ril = packageManager.queryIntentActivities(mainIntent, 0);
            for (Object activity : ril) {
                ApplicationInfo applicationInfo = ((ResolveInfo) activity)
                        .activityInfo.applicationInfo;
                String label = applicationInfo.loadLabel(packageManager).toString();
                Drawable icon = applicationInfo.loadIcon(packageManager);
                String packageName_ = applicationInfo.packageName;
                boolean isSystem = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0;

                // This application's own package is left out, so it never lists itself.
                if (!packageName_.equals(packageName)) {
                    String version = "";
                    try {
                        // When the package lookup fails the error is logged and the version stays
                        // an empty string.
                        version = packageManager.getPackageInfo(packageName_, 0).versionName;
                    } catch (PackageManager.NameNotFoundException ex) {
                        logger.error("Cannot load app version", ex);
                    }

                    // A package can report a null versionName, which is turned into an empty
                    // string here.
                    if (version == null) {
                        version = "";
                    }

                    final AppWithIconModel app = new AppWithIconModel(packageName_, label, version, isSystem, icon);
                    if (!launchableApps.contains(app)) {
                        launchableApps.add(app);
                    }
                }
            }
            cachedApps = new ArrayList(launchableApps);
            // Order comes from AppWithIconModel's natural ordering; the list is sorted after every
            // rebuild.
            Collections.sort(cachedApps);
        }
        return cachedApps;
    }

    @Override
    public String getAppName(String packageName) {
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(packageName, 0);
        }
        catch (PackageManager.NameNotFoundException e) {
            // Logs the missing package, then falls through to return "(unknown)".
            logger.error("[BaseApplicationManager] Could not find app name for package "+packageName);
        }
        return (String) (applicationInfo != null ? packageManager.getApplicationLabel(applicationInfo) : "(unknown)");
    }
}
