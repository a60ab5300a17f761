package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import app.device2.SharedPreferencesDeviceSettings;
import app.device2.WhiteLabelManager;
import app.spin.VeldaTraConfiguration;
import app.veldatra.settings.VeldaTraSettings;

import com.jalvivex.core.applications.PreferredBrowser;
import com.jalvivex.core.applications.PreferredBrowserHolder;
import com.jalvivex.core.database.DataHelper;
import com.jalvivex.core.database.DatabaseHelper;
import com.jalvivex.core.logger.LoggerComposite;
import com.jalvivex.core.notification.NotificationService;
import com.torvador.veldatra.appblock.BlockedPackageModel;
import com.torvador.veldatra.appblock.BlockedPackagesStorage;
import com.torvador.veldatra.backup.BackupStorage;
import com.torvador.veldatra.managers.SpinConfigurationManager;
import com.torvador.veldatra.provider.GooglePlayComplianceNecessityProviderImpl;
import com.torvador.veldatra.subscription.PlayLicenseKeyProvider;

import device.info.DeviceBuildInfo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import logging.Logger2;

import model.ContentCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.AndroidHostRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(AndroidHostRunner.class)
@Config(application = android.app.Application.class)
public class BackupManagerTest {

    @Test
    public void backupWrittenToTheDocumentRestoresSettingsAndConfiguration() throws Exception {
        // Built as VeldaTraModule and CoreModule build them.
        Context context = RuntimeEnvironment.getApplication();
        Logger2 logger = new LoggerComposite();
        NotificationService notificationService = new NotificationService(logger, Runnable::run);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        WhiteLabelManager whiteLabelManager = new PlayLicenseKeyProvider(context, logger);
        VeldaTraSettings settings = new VeldaTraSettings(context, notificationService,
                new SharedPreferencesDeviceSettings(context, logger, prefs, null, new DeviceBuildInfo(context, logger), null, whiteLabelManager),
                whiteLabelManager, logger, prefs, new GooglePlayComplianceNecessityProviderImpl());
        VeldaTraConfiguration configuration = VeldaTraConfiguration.fromDeviceState(settings.getDeviceState());
        BlockedPackagesStorage blockedPackages = new BlockedPackagesStorage(new DataHelper(new DatabaseHelper(context, "manage_spin", 2)));
        PreferredBrowserHolder preferredBrowser = new PreferredBrowserHolder(context);
        BackupManager backupManager = new BackupManager(configuration, new SpinConfigurationManager(settings, notificationService, logger),
                settings, blockedPackages, preferredBrowser, logger);
        BackupStorage backupStorage = new BackupStorage(context, logger);

        configuration.setContentCategories(new HashSet<>(Collections.singleton(ContentCategory.GAMBLING)));
        configuration.addBlockedSite("casino.example");
        blockedPackages.store(new BlockedPackageModel("com.example.game", true));
        blockedPackages.store(new BlockedPackageModel("com.example.video", 3600));
        settings.setNewAppsBlocked(true);
        preferredBrowser.setPreferredBrowser(PreferredBrowser.CHROME);

        Uri document = Uri.fromFile(new File(context.getFilesDir(), "backup.bson"));
        backupStorage.writeBackup(context, backupManager.createBackup(), document);

        configuration.setContentCategories(new HashSet<>());
        configuration.setBlockedSites(new ArrayList<>());
        blockedPackages.clear();
        settings.setNewAppsBlocked(false);
        preferredBrowser.setPreferredBrowser(PreferredBrowser.SPIN);

        backupManager.restoreBackup(backupStorage.readBackup(document)).blockingAwait();

        assertTrue(blockedPackages.getAllBlocked().containsKey("com.example.game"));
        assertEquals(3600, blockedPackages.getAllLimited().get("com.example.video").dailyLimitSeconds);
        assertTrue(settings.isNewAppsBlocked());
        assertEquals(PreferredBrowser.CHROME, preferredBrowser.getPreferredBrowser());
        // The restored configuration was applied: the stored device state carries it.
        VeldaTraConfiguration applied = VeldaTraConfiguration.fromDeviceState(settings.getDeviceState());
        assertEquals(Collections.singletonList("casino.example"), applied.getBlockedSites());
        assertEquals(Collections.singleton(ContentCategory.GAMBLING), applied.getContentCategories());

        // A plain JSON backup, as BackupJsonAdapter writes it, is read as well.
        File json = new File(context.getFilesDir(), "backup.json");
        Files.write(json.toPath(), "{\"blocked_sites\":[\"news.example\"],\"preferred_browser_id\":1}".getBytes(StandardCharsets.UTF_8));
        Backup fromJson = backupStorage.readBackup(Uri.fromFile(json));
        assertEquals(Collections.singletonList("news.example"), fromJson.getBlockedSites());
        assertEquals(PreferredBrowser.CHROME.id, fromJson.getPreferredBrowserId());

        File damaged = new File(context.getFilesDir(), "damaged.bson");
        Files.write(damaged.toPath(), "\u0007not a backup".getBytes(StandardCharsets.UTF_8));
        assertNull(backupStorage.readBackup(Uri.fromFile(damaged)));
    }
}
