/*
 * Reduces a uid to one label for traffic accounting. Uids below 10000 and uids with no packages
 * report as "system". A uid with any package under com.google.android reports that prefix, and
 * otherwise the first package name is returned.
 */
package com.jalvivex.core.datacollection.traffic;

import android.content.pm.PackageManager;

public class ApplicationInfoHelper {
    private static final String SYSTEM_PACKAGE = "system";
    private static final String GOOGLE_APPS = "com.google.android";
    private static final int MAX_SYSTEM_IDS = 10000;

    private final PackageManager packageManager;

    public ApplicationInfoHelper(PackageManager pm) {
        packageManager = pm;
    }

    public String getApplicationById(final int uid) {
        if (uid < MAX_SYSTEM_IDS) {
            return SYSTEM_PACKAGE;
        }
        final String[] packages = packageManager.getPackagesForUid(uid);
        if (packages == null) {
            return SYSTEM_PACKAGE;
        }
        // The Google prefix wins even when that package is not first among packages sharing the
        // uid.
        for (String aPackage : packages) {
            if (aPackage.startsWith(GOOGLE_APPS)) {
                return GOOGLE_APPS;
            }
        }
        if (packages.length != 0) {
            return packages[0];
        }
        return SYSTEM_PACKAGE;
    }
}
