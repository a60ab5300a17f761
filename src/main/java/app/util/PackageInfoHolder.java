/*
 * Stores a PackageManager, a logger and a package name, all fixed at construction.
 */
package app.util;

import android.content.pm.PackageManager;

import logging.Logger2;

public class PackageInfoHolder {
    private final PackageManager packageManager;
    private final Logger2 logger;
    private final String packageName;

    public PackageInfoHolder(PackageManager packageManager, Logger2 logger, String packageName) {
        this.packageManager = packageManager;
        this.logger = logger;
        this.packageName = packageName;
    }
}
