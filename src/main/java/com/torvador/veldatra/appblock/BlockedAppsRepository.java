/*
 * Combines stored per-package block rules with the device's launchable apps to build display
 * models. It also writes rule changes to BlockedPackagesStorage and fires a notification after
 * each add, limit or unblock. The query methods split packages three ways: launchable apps,
 * blocked packages that are no longer launchable, and not-blocked packages that are no longer
 * launchable. The external policy block is never stored; it is worked out on each call from a
 * fixed browser list minus the currently supported browsers.
 */
package com.torvador.veldatra.appblock;

import com.torvador.veldatra.lifetime.BlockedAppActions;
import com.jalvivex.core.Logger;
import com.jalvivex.core.applications.BaseApplicationControlManager;
import com.jalvivex.core.applications.SupportedBrowserProvider;
import com.jalvivex.core.notification.NotificationService;

import app.device4.ApplicationManager;
import com.jalvivex.core.model.ApplicationWithIcon;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class BlockedAppsRepository {

    private static final String LOG_TAG = "[BlockedAppsRepository] ";

    private final ApplicationManager applicationManager;
    private final BlockedPackagesStorage blockedPackagesStorage;
    private final NotificationService notificationService;
    private final SupportedBrowserProvider supportedBrowserProvider;

    private final Logger logger;

    public BlockedAppsRepository(ApplicationManager applicationManager, BlockedPackagesStorage blockedPackagesStorage, NotificationService notificationService, SupportedBrowserProvider supportedBrowserProvider, Logger logger) {
        this.applicationManager = applicationManager;
        this.blockedPackagesStorage = blockedPackagesStorage;
        this.notificationService = notificationService;
        this.supportedBrowserProvider = supportedBrowserProvider;
        this.logger = logger;
    }

    /**
     * The stored model has a limit of 0, so blocking an app stores no daily limit with it.
     */
    public void addToBlocked(String packageName) {
        blockedPackagesStorage.store(new BlockedPackageModel(packageName,true));
        notificationService.fireNotification(BlockedAppActions.APP_ADDED_TO_BLOCKED);
    }

    /**
     * The stored model has isBlocked false. A positive limit puts the row in getAllLimited. A
     * limit of 0 stores both fields as zero, which is what getAllNotBlocked matches.
     */
    public void addLimit(String packageName, int limitSeconds) {
        blockedPackagesStorage.store(new BlockedPackageModel(packageName,limitSeconds));
        notificationService.fireNotification(BlockedAppActions.APP_TIME_LIMIT_SET);
    }

    /**
     * The row is kept with both fields at zero rather than deleted. That keeps the package listed
     * by getNotInstalledNotBlockedApps after the app is uninstalled.
     */
    public void unblock(String packageName) {
        blockedPackagesStorage.store(new BlockedPackageModel(packageName,false));
        notificationService.fireNotification(BlockedAppActions.APP_EXCLUDED_FROM_BLOCKED);
    }

    /**
     * Unlike the other writes, this deletes the row and fires no notification.
     */
    public void removeFromStored(String packageName) {
        blockedPackagesStorage.delete(packageName);
    }

    public Set<ApplicationWithBlockStatusModel> getInstalledApps() {

        // Both maps are read once, before the loop, so every app is checked against the same
        // snapshot.
        Map<String, BlockedPackageModel> limitedApps = blockedPackagesStorage.getAllLimited();
        Map<String, BlockedPackageModel> blockedApps = blockedPackagesStorage.getAllBlocked();

        Set<ApplicationWithBlockStatusModel> result = new HashSet<>();

        // Every query method asks the app manager for the launchable apps again.
        for (ApplicationWithIcon app : (Iterable<ApplicationWithIcon>) applicationManager.getLaunchableApps()) {

            String packageName = app.getBundleId();
            // The limit check comes first. A row with is_blocked 1 and daily_limit 600 therefore
            // shows as not blocked with a 600-second limit.
            if (limitedApps.containsKey(packageName)) {
                BlockedPackageModel limitedApp = limitedApps.get(packageName);
                result.add(ApplicationWithBlockStatusModel.installed(
                        packageName,
                        app.getTitle(),
                        app.getDrawable(),
                        false,
                        isPackageBlockedByExternalPolicy(packageName),
                        limitedApp.dailyLimitSeconds
                ));
            } else if (blockedApps.containsKey(packageName)) {
                result.add(ApplicationWithBlockStatusModel.installed(
                        packageName,
                        app.getTitle(),
                        app.getDrawable(),
                        true,
                        isPackageBlockedByExternalPolicy(packageName),
                        0
                ));
            } else {
                // Apps with no row, and apps whose row has both fields at zero, both show as not
                // blocked with no limit.
                result.add(ApplicationWithBlockStatusModel.installed(
                        packageName,
                        app.getTitle(),
                        app.getDrawable(),
                        false,
                        isPackageBlockedByExternalPolicy(packageName),
                        0
                ));
            }
        }

        // The HashSet relies on the model's value equality, so identical entries collapse into
        // one. Iteration order is unspecified.
        return result;
    }

    public Set<ApplicationWithBlockStatusModel> getNotInstalledBlockedApps() {
        // The keys are copied into a new set so that installed packages can be removed from it.
        Set<String> blockedPackages = new HashSet<>(blockedPackagesStorage.getAllBlocked().keySet());
        // This is a set difference. Stored blocked {a, b} minus launchable {b, c} leaves {a}.
        for (ApplicationWithIcon app : (Iterable<ApplicationWithIcon>) applicationManager.getLaunchableApps()) {
            blockedPackages.remove(app.getBundleId());
        }

        Set<ApplicationWithBlockStatusModel> result = new HashSet<>();
        for(String packageName: blockedPackages) {
            result.add(ApplicationWithBlockStatusModel.notInstalled(
                    packageName,
                    true,
                    isPackageBlockedByExternalPolicy(packageName)
            ));
        }

        return result;
    }

    public Set<ApplicationWithBlockStatusModel> getNotInstalledNotBlockedApps() {
        // A row with only a daily limit appears in neither getAllBlocked nor getAllNotBlocked. So
        // an uninstalled app that has just a limit shows up in none of the three queries.
        Set<String> notBlockedPackages = new HashSet<>(blockedPackagesStorage.getAllNotBlocked().keySet());
        for (ApplicationWithIcon app : (Iterable<ApplicationWithIcon>) applicationManager.getLaunchableApps()) {
            notBlockedPackages.remove(app.getBundleId());
        }

        Set<ApplicationWithBlockStatusModel> result = new HashSet<>();
        for(String packageName: notBlockedPackages) {
            result.add(ApplicationWithBlockStatusModel.notInstalled(packageName, false, isPackageBlockedByExternalPolicy(packageName)));
        }

       return result;
    }

    public boolean isPackageBlockedByExternalPolicy(String packageName) {
        // Only packages that are in BROWSER_APPS and missing from the supported list count as
        // blocked. A listed browser that is also supported gives false. The provider is asked on
        // every call, which means once per app inside the loops above.
        return BaseApplicationControlManager.BROWSER_APPS.contains(packageName) && !supportedBrowserProvider.getSupportedBrowserPackages().contains(packageName);
    }
}
