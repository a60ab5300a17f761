package com.torvador.veldatra.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.jalvivex.core.logger.LoggerComposite;
import com.jalvivex.core.notification.NotificationService;
import com.torvador.veldatra.provider.GooglePlayComplianceNecessityProviderImpl;
import com.torvador.veldatra.subscription.PlayLicenseKeyProvider;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.AndroidHostRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.device2.DeviceSettings;
import app.device2.SharedPreferencesDeviceSettings;
import app.device2.WhiteLabelManager;
import app.filter.CategoryPolicyStore;
import app.spin.VeldaTraConfiguration;
import app.veldatra.settings.VeldaTraSettings;
import categories.WebCategoryCatalog;
import device.info.DeviceBuildInfo;
import logging.Logger2;
import model.ContentCategory;

@RunWith(AndroidHostRunner.class)
@Config(application = android.app.Application.class)
public class SpinConfigurationManagerTest {

    /** The device settings and the manager as the modules build them. */
    private final Context context = RuntimeEnvironment.getApplication();
    private final Logger2 logger = new LoggerComposite();
    private final NotificationService notificationService = new NotificationService(logger, Runnable::run);
    private final DeviceSettings deviceSettings = deviceSettings();
    private final SpinConfigurationManager manager = new SpinConfigurationManager(deviceSettings, notificationService, logger);

    private DeviceSettings deviceSettings() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        WhiteLabelManager whiteLabelManager = new PlayLicenseKeyProvider(context, logger);
        SharedPreferencesDeviceSettings stored = new SharedPreferencesDeviceSettings(context, logger, prefs,
                () -> "", new DeviceBuildInfo(context, logger), () -> "", whiteLabelManager);
        return new VeldaTraSettings(context, notificationService, stored, whiteLabelManager, logger, prefs,
                new GooglePlayComplianceNecessityProviderImpl());
    }

    private VeldaTraConfiguration readBack() {
        return VeldaTraConfiguration.fromDeviceState(deviceSettings.getDeviceState());
    }

    @Test
    public void categoryToggledOnIsSavedReadBackAndFiltered() {
        ContentCategory category = WebCategoryCatalog.getAllowedListCategories().get(0);
        VeldaTraConfiguration configuration = readBack();
        assertFalse(configuration.getContentCategories().contains(category));

        // What CategoriesFragment does when the category's switch is turned on.
        configuration.addContentCategory(category);
        manager.applyConfiguration(configuration);

        assertTrue(readBack().getContentCategories().contains(category));
        CategoryPolicyStore filter = new CategoryPolicyStore(deviceSettings, logger);
        assertEquals(category.getCode(), filter.findFirstProhibitedCategory(Collections.singleton(category.getCode())));

        // And off again.
        VeldaTraConfiguration again = readBack();
        again.removeContentCategory(category);
        manager.applyConfiguration(again);
        assertFalse(readBack().getContentCategories().contains(category));
    }

    @Test
    public void blockedSiteIsSavedOnceAndReadBack() {
        VeldaTraConfiguration configuration = readBack();
        assertTrue(configuration.addBlockedSite("example.com"));
        assertFalse(configuration.addBlockedSite("example.com"));
        manager.applyConfiguration(configuration);

        assertEquals(Collections.singletonList("example.com"), readBack().getBlockedSites());
    }
}
