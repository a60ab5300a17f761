/*
 * Classifies where this app was installed from by looking up its installer package name and
 * matching it against lists of known store installers.
 */
package com.jalvivex.core.android;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class InstallSourceManager {

    private static final List<String> GOOGLE_PLAY_INSTALLER_PACKAGES = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
    private static final List<String> GALAXY_STORE_INSTALLER_PACKAGES = new ArrayList<>(Collections.singletonList("com.sec.android.app.samsungapps"));

    private final Context context;

    public InstallSourceManager(final Context context) {
        this.context = context;
    }

    public InstallSource getAppInstallSource() {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();

        String installerPackageName = packageManager.getInstallerPackageName(packageName);
        // No recorded installer (null or empty) counts as OTHER, the same as an unrecognised one.
        if (TextUtils.isEmpty(installerPackageName)) {
            return InstallSource.OTHER;
        }

        // Play is checked before the Galaxy Store, but the lists do not overlap, so the order does
        // not change results. Example: installer com.sec.android.app.samsungapps misses the Play
        // list and maps to GALAXY_STORE.
        if (GOOGLE_PLAY_INSTALLER_PACKAGES.contains(installerPackageName)) {
            return InstallSource.GOOGLE_PLAY;
        }

        if (GALAXY_STORE_INSTALLER_PACKAGES.contains(installerPackageName)) {
            return InstallSource.GALAXY_STORE;
        }

        return InstallSource.OTHER;
    }

    public enum InstallSource {
        GOOGLE_PLAY,
        GALAXY_STORE,
        OTHER
    }
}
