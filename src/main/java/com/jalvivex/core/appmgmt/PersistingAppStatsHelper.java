/*
 * Wraps another AppStatsHelper and adds a saved fallback for the foreground package. Every call is
 * passed on to the wrapped helper. recordForegroundPackage first stores the package name and the
 * current time in SettingsStorage. getForegroundApp reads those values back only when the wrapped
 * helper reports no foreground app, and accepts them only if they are at most ten seconds old.
 */
package com.jalvivex.core.appmgmt;

import android.app.Activity;
import android.content.Context;

import app.control.AppStatsHelper;
import logging.Logger2;
import com.jalvivex.core.storage.SettingsStorage;
import com.jalvivex.core.utils.StringUtils;

import java.util.Date;

public class PersistingAppStatsHelper implements AppStatsHelper {

    private final AppStatsHelper appStatsHelper;
    private final SettingsStorage preferences;
    private final Logger2 logger;

    public PersistingAppStatsHelper(AppStatsHelper appStatsHelper, SettingsStorage preferences, Logger2 logger) {
        this.appStatsHelper = appStatsHelper;
        this.preferences = preferences;
        this.logger = logger;
    }

    @Override
    public void start(Context context) {
        appStatsHelper.start(context);
    }

    @Override
    public void recordForegroundPackage(String packageName) {
        // Empty names are not stored, so an earlier stored name is kept; the wrapped helper still
        // receives the call either way.
        if (!StringUtils.isEmpty(packageName)) {
            preferences.setValueByKey("AppManagerLastPackageName", packageName);
            preferences.setLongValueByKey("AppManagerLastTimeStamp", new Date().getTime());
        }
        appStatsHelper.recordForegroundPackage(packageName);
    }

    @Override
    public boolean isEnabled() {
        return appStatsHelper.isEnabled();
    }

    @Override
    public ForegroundApp getForegroundApp() {
        ForegroundApp foregroundApp = appStatsHelper.getForegroundApp();
        if (foregroundApp == null) {
            String lastPackageName = preferences.getValueByKey("AppManagerLastPackageName");
            long lastTimeStamp = preferences.getLongValueByKey("AppManagerLastTimeStamp");
            long currentTime = System.currentTimeMillis();
            // A stored time later than the current clock is reset to zero, which makes the age
            // huge, so the restored value is rejected below.
            if (lastTimeStamp > currentTime) {
                lastTimeStamp = 0;
            }
            if (!StringUtils.isEmpty(lastPackageName)) {
                foregroundApp = new ForegroundApp(lastPackageName);
                logger.log("[UsageAccessHelperFacade] restored package name %s", lastPackageName);
                // Example: a name stored 3000 ms ago gives diff 3000, and the restored app is
                // returned. A name stored 12000 ms ago gives diff 12000, logs 12 seconds and
                // returns null.
                long diff = currentTime - lastTimeStamp;
                if (diff > 10000) {
                    logger.log("[UsageAccessHelperFacade] but it's too old. %d seconds passed", diff / 1000);
                    return null;
                }
            }
        }
        // Returns the wrapped helper's app when it has one, otherwise the restored app, or null
        // when nothing was stored.
        return foregroundApp;
    }

    @Override
    public void stopWatching(String activityName) {
        appStatsHelper.stopWatching(activityName);
    }

    @Override
    public void requestUsageAccess(Activity activity) {
        appStatsHelper.requestUsageAccess(activity);
    }
}
