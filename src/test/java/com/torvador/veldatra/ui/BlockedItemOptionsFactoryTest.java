package com.torvador.veldatra.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.jalvivex.core.applications.BlockReason;
import com.jalvivex.core.applications.PreferredBrowserHolder;
import com.jalvivex.core.logger.LoggerComposite;
import com.jalvivex.core.notification.NotificationService;
import com.jalvivex.mdmandroid22.ApplicationManagerAndroid22;
import com.torvador.veldatra.R;
import com.torvador.veldatra.provider.GooglePlayComplianceNecessityProviderImpl;
import com.torvador.veldatra.subscription.PlayLicenseKeyProvider;
import com.torvador.veldatra.ui.appblock.AppBlockerActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.AndroidHostRunner;
import org.robolectric.RuntimeEnvironment;

import app.device2.SharedPreferencesDeviceSettings;
import app.device2.WhiteLabelManager;
import app.veldatra.settings.VeldaTraSettings;
import blocking.BlockedItemOption;
import blocking.BlockedItemOptions;
import device.info.DeviceBuildInfo;
import logging.Logger2;

@RunWith(AndroidHostRunner.class)
public class BlockedItemOptionsFactoryTest {

    @Test
    public void prohibitedAppOverlayOffersAppBlockerAndDismiss() {
        Application context = RuntimeEnvironment.getApplication();
        Logger2 logger = new LoggerComposite();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        WhiteLabelManager whiteLabelManager = new PlayLicenseKeyProvider(context, logger);
        DeviceBuildInfo buildInfo = new DeviceBuildInfo(context, logger);
        VeldaTraSettings settings = new VeldaTraSettings(context, new NotificationService(logger, Runnable::run),
                new SharedPreferencesDeviceSettings(context, logger, prefs, () -> "", buildInfo, () -> "", whiteLabelManager),
                whiteLabelManager, logger, prefs, new GooglePlayComplianceNecessityProviderImpl());
        ApplicationManagerAndroid22 applications = new ApplicationManagerAndroid22(logger,
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE), context, context.getPackageManager(),
                null, (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE), null, buildInfo);
        // The time-limit repository serves only the time-limit overlay.
        BlockedItemOptionsFactory factory = new BlockedItemOptionsFactory(context, whiteLabelManager, applications,
                settings, new PreferredBrowserHolder(context), null, logger);

        BlockedItemOptions options = factory.buildOptions("com.example.game", BlockReason.AppIsProhibited);

        assertEquals(context.getString(R.string.blocked_item_default_title), options.title.toString());
        List<String> labels = new ArrayList<>();
        for (Object option : options.extraActions) {
            labels.add(((BlockedItemOption) option).label);
        }
        assertEquals(List.of(context.getString(R.string.blocked_item_appblocker_title),
                context.getString(R.string.blocked_item_dismiss)), labels);

        ((BlockedItemOption) options.extraActions.iterator().next()).callback.call(Optional.empty());
        Intent started = shadowOf(context).getNextStartedActivity();
        assertEquals(AppBlockerActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
