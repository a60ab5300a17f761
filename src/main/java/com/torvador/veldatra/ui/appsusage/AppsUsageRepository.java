/*
 * Builds the usage data for a time range from per-package seconds read from UsageDao. Each entry
 * becomes an AppUsageItem carrying the package name, app name, icon and installed flag from
 * ApplicationManager. A daily limit is added when BlockedPackagesStorage holds a rule for the
 * package. The result is keyed by package name.
 */
package com.torvador.veldatra.ui.appsusage;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

import com.torvador.veldatra.appblock.BlockedPackageModel;
import com.torvador.veldatra.appblock.BlockedPackagesStorage;
import app.device4.ApplicationManager;
import logging.Logger2;
import app.storage.UsageDao;
import usage.AppsUsageDataSource;
import usage.UsageState;

public class AppsUsageRepository implements AppsUsageDataSource {

    private final UsageDao usageSource;
    private final BlockedPackagesStorage appInfoProvider;
    private final ApplicationManager appMetadataProvider;
    private final Logger2 logger;

    public AppsUsageRepository(
            UsageDao usageSource,
            BlockedPackagesStorage appInfoProvider,
            ApplicationManager appMetadataProvider,
            Logger2 logger
    ) {
        this.usageSource = usageSource;
        this.appInfoProvider = appInfoProvider;
        this.appMetadataProvider = appMetadataProvider;
        this.logger = logger;
    }

    /**
     * Produces one item per input entry with the same keys; an empty input gives an empty map.
     */
    private Map<String, UsageState.AppUsageItem> buildUsageItems(Map<String, Integer> seconds) {
        Map<String, UsageState.AppUsageItem> items = new HashMap<>();
        for (Map.Entry<String, Integer> entry : seconds.entrySet()) {
            String packageName = entry.getKey();
            int usageSeconds = entry.getValue();
            Drawable icon;
            // A RuntimeException while loading an icon is logged and the icon left null, so the
            // item is still built and the adapter shows the default icon.
            try {
                icon = appMetadataProvider.loadIcon(packageName);
            } catch (RuntimeException e) {
                logger.error("[AppsUsageRepository]  Cannot load app icon: %s", e);
                icon = null;
            }
            UsageState.AppUsageItem item = new UsageState.AppUsageItem(
                    packageName,
                    appMetadataProvider.getAppName(packageName),
                    icon,
                    usageSeconds,
                    appMetadataProvider.isInstalled(packageName)
            );
            // Only packages with a stored rule get a limit; withLimit returns the item that
            // replaces the one stored.
            BlockedPackageModel rule = appInfoProvider.getPackageInfo(packageName);
            if (rule != null) {
                item = item.withLimit(rule.dailyLimitSeconds);
            }
            items.put(entry.getKey(), item);
        }
        return items;
    }

    @Override
    public Map<String, UsageState.AppUsageItem> getUsage(long rangeStart, long rangeEnd) {
        // Range bounds go straight to the DAO query unchanged.
        return buildUsageItems(usageSource.getUsageSecondsByBundle(rangeStart, rangeEnd));
    }
}
