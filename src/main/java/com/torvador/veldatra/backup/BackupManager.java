/*
 * Converts between the live blocking state and a Backup model. createBackupModel reads the
 * configuration, package storage, settings and preferred browser into a new Backup.
 * restoreFromBackupModel writes a Backup back into those same objects inside a Completable, then
 * applies the configuration through the configuration manager. Because both methods share the
 * injected objects, a restore changes what a later createBackupModel reads.
 */
package com.torvador.veldatra.backup;

import com.google.common.base.MoreObjects;
import com.torvador.veldatra.VeldaTraSettings;
import com.torvador.veldatra.appblock.BlockedPackageModel;
import com.torvador.veldatra.appblock.BlockedPackagesStorage;
import com.torvador.veldatra.managers.SpinConfigurationManager;
import com.torvador.veldatra.ui.wizard.model.VeldaTraConfiguration;
import com.jalvivex.core.Logger;
import com.jalvivex.core.applications.PreferredBrowser;
import com.jalvivex.core.applications.PreferredBrowserHolder;
import com.jalvivex.core.model.ContentCategory;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BackupManager {

    private final VeldaTraConfiguration configuration;
    private final SpinConfigurationManager configurationManager;
    private final VeldaTraSettings settings;
    private final BlockedPackagesStorage blockedPackagesStorage;
    private final PreferredBrowserHolder preferredBrowserHolder;
    private final Logger logger;

    public BackupManager(VeldaTraConfiguration configuration,
                         SpinConfigurationManager configurationManager,
                         VeldaTraSettings settings, BlockedPackagesStorage blockedPackagesStorage, PreferredBrowserHolder preferredBrowserHolder, Logger logger) {
        this.configuration = configuration;
        this.configurationManager = configurationManager;
        this.settings = settings;
        this.blockedPackagesStorage = blockedPackagesStorage;
        this.preferredBrowserHolder = preferredBrowserHolder;
        this.logger = logger;
    }

    public Backup createBackupModel() {
        Set<Integer> contentCategories = new HashSet<>();
        // Categories are stored by numeric code, and the HashSet drops any duplicate codes.
        for (ContentCategory cc : configuration.getContentCategories()) {
            contentCategories.add(cc.getCode());
        }

        List<Backup.PackageWithTimeLimit> limitedPackages = new ArrayList<>();
        Map<String, BlockedPackageModel> allLimitedPackages = blockedPackagesStorage.getAllLimited();
        // Each limited package keeps only its name and daily limit; an entry with 3600 seconds
        // becomes PackageWithTimeLimit(name, 3600).
        for (Map.Entry<String, BlockedPackageModel> entry : allLimitedPackages.entrySet()) {
            String packageName = entry.getKey();
            int limit = entry.getValue().dailyLimitSeconds;
            limitedPackages.add(new Backup.PackageWithTimeLimit(packageName, limit));
        }

        // Argument order must match Backup's field order, because the generated constructor is
        // positional; blocked package names are copied into a new list from the storage's key set.
        return new Backup(contentCategories,
                configuration.getBlockedSites(),
                new ArrayList<>(blockedPackagesStorage.getAllBlocked().keySet()),
                limitedPackages,
                settings.shouldBlockNewlyInstalledApps(),
                preferredBrowserHolder.getPreferredBrowser().id);
    }

    public Completable restoreFromBackupModel(final Backup backup) {
        // The work runs on subscription, not when this method is called; any exception is logged
        // and passed to onError instead of being thrown.
        return Completable.create(emitter -> {
            try {
                logger.info("[BackupManager] restoring from backup: %s", backup);
                settings.setBlockNewlyInstalledApps(backup.blockNewApps);
                preferredBrowserHolder.setPreferredBrowser(PreferredBrowser.fromId(backup.preferredBrowserId));

                // Storage is cleared before storeAll, so packages missing from the backup are
                // removed rather than merged with the current ones.
                blockedPackagesStorage.clear();
                List<BlockedPackageModel> blockedPackages = new ArrayList<>();
                // Null lists, such as a field absent from the parsed backup, are treated as empty
                // here and below.
                for (String packageName : MoreObjects.firstNonNull(backup.blockedPackages, Collections.<String>emptyList())) {
                    blockedPackages.add(new BlockedPackageModel(packageName, true));
                }
                for (Backup.PackageWithTimeLimit limitedPackage : MoreObjects.firstNonNull(backup.limitedPackages, Collections.<Backup.PackageWithTimeLimit>emptyList())) {
                    blockedPackages.add(new BlockedPackageModel(limitedPackage.packageName, limitedPackage.limitInSeconds));
                }
                blockedPackagesStorage.storeAll(blockedPackages);

                Set<ContentCategory> contentCategories = new HashSet<>();
                // Codes that fromCode maps to null are skipped, so categories this build does not
                // know are dropped.
                for (Integer code : MoreObjects.firstNonNull(backup.contentCategories, Collections.<Integer>emptySet())) {
                    ContentCategory cc = ContentCategory.fromCode(code);
                    if (cc != null) {
                        contentCategories.add(cc);
                    }
                }
                configuration.setContentCategories(contentCategories);

                List<String> blockedSites = MoreObjects.firstNonNull(backup.blockedSites, Collections.<String>emptyList());
                configuration.setBlockedSites(blockedSites);
                // Runs last, after categories and sites have both been set on the shared
                // configuration object.
                configurationManager.applyConfiguration(configuration);
                emitter.onComplete();
            } catch (Exception e) {
                logger.error("[BackupManager] error restoring backup: %s", e);
                emitter.onError(e);
            }
        });
    }

}
