package app.backup;

import appconfig.SpinConfigurationManager;

import app.control.BrowserType;
import app.control.PreferredBrowserHolder;
import app.spin.VeldaTraConfiguration;
import app.veldatra.settings.VeldaTraSettings;

import tasks.BackgroundTask;

import model.ContentCategory;

import logging.Logger2;

import util.OptionalValues;

import com.torvador.veldatra.appblock.BlockedPackageModel;
import com.torvador.veldatra.appblock.BlockedPackagesStorage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Captures the current blocking settings as a Backup and writes a Backup back into them.
 */
public class BackupManager {
    private final SpinConfigurationManager appRepository;
    private final BlockedPackagesStorage ruleRepository;
    private final VeldaTraConfiguration siteRepository;
    private final VeldaTraSettings settingsRepository;
    private final PreferredBrowserHolder profileStore;
    private final Logger2 logger;

    public BackupManager(VeldaTraConfiguration siteRepository, SpinConfigurationManager appRepository, VeldaTraSettings settingsRepository, BlockedPackagesStorage ruleRepository, PreferredBrowserHolder profileStore, Logger2 logger) {
        this.siteRepository = siteRepository;
        this.appRepository = appRepository;
        this.settingsRepository = settingsRepository;
        this.ruleRepository = ruleRepository;
        this.profileStore = profileStore;
        this.logger = logger;
    }

    /**
     * Categories are stored as integer codes. Blocked packages keep only their names, and
     * time-limited packages keep name and limit.
     */
    public Backup createBackup() {
        Set<Integer> contentCategories = new HashSet<>();
        for(ContentCategory c : siteRepository.getContentCategories()) {
            contentCategories.add(c.getCode());
        }
        List<Backup.PackageWithTimeLimit> limitedPackages = new ArrayList<>();
        for(Map.Entry<String, BlockedPackageModel> entry : ruleRepository.getAllLimited().entrySet()) {
            limitedPackages.add(new Backup.PackageWithTimeLimit(
                    entry.getKey(),
                    entry.getValue().dailyLimitSeconds
            ));
        }
        return new Backup(
                contentCategories,
                siteRepository.getBlockedSites(),
                new ArrayList<>(ruleRepository.getAllBlocked().keySet()),
                limitedPackages,
                settingsRepository.isNewAppsBlocked(),
                profileStore.getBrowser().id
        );
    }

    /**
     * Returns a task that applies the backup. Any exception inside is logged and passed to
     * onError, not thrown.
     */
    public BackgroundTask restoreBackup(Backup backup) {
        return BackgroundTask.create(emitter -> {
            try {
                logger.info("[BackupManager] restoring from backup: %s", backup);

                settingsRepository.setNewAppsBlocked(backup.blockNewApps);
                profileStore.setBrowser(BrowserType.fromId(backup.preferredBrowserId));

                // Existing rules are cleared first, so packages missing from the backup end up
                // with no rule. If a later step throws, earlier steps stay applied.
                ruleRepository.clear();

                List<BlockedPackageModel> newRules = new ArrayList<>();
                // A null list in the backup counts as empty.
                for(String packageName : OptionalValues.orDefault(backup.blockedPackages, Collections.<String>emptyList())) {
                    newRules.add(new BlockedPackageModel(packageName,true));
                }
                for (Backup.PackageWithTimeLimit packageWithTimeLimit : OptionalValues.orDefault(backup.limitedPackages, Collections.<Backup.PackageWithTimeLimit>emptyList())) {
                    newRules.add(new BlockedPackageModel(packageWithTimeLimit.packageName, packageWithTimeLimit.limitInSeconds));
                }
                ruleRepository.storeAll(newRules);

                Set<ContentCategory> contentCategories = new HashSet<>();
                for (Integer code : OptionalValues.orDefault(backup.contentCategories, Collections.<Integer>emptySet())) {
                    // Codes with no matching category are dropped.
                    ContentCategory category = ContentCategory.fromCode(code);
                    if (category != null) {
                        contentCategories.add(category);
                    }
                }
                siteRepository.setContentCategories(contentCategories);
                List<String> newSites = OptionalValues.orDefault(backup.blockedSites, Collections.<String>emptyList());
                siteRepository.setBlockedSites(newSites);
                // Runs after categories and sites are set, so the applied configuration uses the
                // restored values.
                appRepository.applyConfiguration(siteRepository);

                emitter.onSuccess();
            } catch (Exception e) {
                logger.error("[BackupManager] error restoring backup: %s", e);
                emitter.onError(e);
            }
        });
    }
}
