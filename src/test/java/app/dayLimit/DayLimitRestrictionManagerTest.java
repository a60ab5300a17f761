package app.dayLimit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.google.common.util.concurrent.MoreExecutors;
import com.jalvivex.core.lifetime.BaseApplication;
import com.jalvivex.core.logger.LoggerComposite;
import com.jalvivex.core.model.DeviceStateModel;
import com.jalvivex.core.notification.NotificationService;
import com.jalvivex.core.storage.SettingsStorage;
import com.torvador.veldatra.lifetime.VeldaTraApplication;
import com.torvador.veldatra.subscription.PlayLicenseKeyProvider;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import host.AndroidHostRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

import app.component.BroadcastActions;
import app.device.ScheduleClock;
import app.device.ScheduleManager;
import app.device2.DeviceSettings;
import app.device2.SharedPreferencesDeviceSettings;
import app.storage.AppDaoSet;
import device.info.DeviceBuildInfo;
import logging.Logger2;

@RunWith(AndroidHostRunner.class)
@Config(application = android.app.Application.class)
public class DayLimitRestrictionManagerTest {

    @Test
    public void bonusTimeExtendsTheDailyLimitAndTheTimeoutFiresWhenItRunsOut() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(context, new Configuration.Builder().build());
        }
        Logger2 logger = new LoggerComposite();
        ExecutorService executor = MoreExecutors.newDirectExecutorService();
        NotificationService bus = new NotificationService(logger, executor);
        SettingsStorage settings = new AppDaoSet(context, logger).getSettingsDao();
        DeviceSettings deviceSettings = new SharedPreferencesDeviceSettings(context, logger,
                PreferenceManager.getDefaultSharedPreferences(context), null, new DeviceBuildInfo(context, logger),
                null, new PlayLicenseKeyProvider(context, logger));
        ScheduleManager timers = new ScheduleManager(context, logger, new ScheduleClock(), new DeviceBuildInfo(context, logger), executor);

        // The server's daily limit: one hour on every day of the week.
        deviceSettings.saveDeviceState(DeviceStateModel.fromJson(new JSONObject("{\"isSuccessful\":true,"
                + "\"DeviceToken\":\"t\",\"Status\":1,\"Policies\":[{\"Type\":10125,"
                + "\"Properties\":\"{\\\"Limits\\\":[3600,3600,3600,3600,3600,3600,3600]}\"}]}")));
        // 65 minutes were used today; ten minutes of bonus time were granted yesterday.
        settings.setValueByKey("CURRENT_DAY_OF_YEAR", Integer.toString(Calendar.getInstance().get(Calendar.DAY_OF_YEAR)));
        settings.setIntValueByKey("CURRENT_DAY_USAGE_IN_SECONDS", 65 * 60);
        settings.setIntValueByKey("BONUS_TIME_SETTINGS_KEY", 10 * 60);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        settings.setValueByKey("BONUS_SET_DAY_SETTINGS_KEY", new SimpleDateFormat("MM/dd/yyyy").format(yesterday.getTime()));

        DayLimitRestrictionManager withoutBonus = new DayLimitRestrictionManager(context, settings, timers,
                new DailyLimitPolicyProviderImpl(logger, deviceSettings), logger, new BonusTime(settings), bus);
        withoutBonus.start();
        assertFalse(withoutBonus.isAllowed());

        // The bonus granted today adds to today's hour.
        settings.setValueByKey("BONUS_SET_DAY_SETTINGS_KEY", new SimpleDateFormat("MM/dd/yyyy").format(new Date()));
        DayLimitRestrictionManager withBonus = new DayLimitRestrictionManager(context, settings, timers,
                new DailyLimitPolicyProviderImpl(logger, deviceSettings), logger, new BonusTime(settings), bus);
        withBonus.start();
        assertTrue(withBonus.isAllowed());

        // When the five minutes left run out, the timeout reaches the app control on the bus.
        List<String> received = new ArrayList<>();
        bus.addListener(BroadcastActions.foregroundAppScheduleTimedOut, (name, extras) -> received.add(name));
        UUID work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("Timeout_Timer_Id").get().get(0).getId();
        timers.runWorkAsync("Timeout_Timer_Id", work).get();
        assertEquals(1, received.size());
    }

    @Test
    public void anUnlimitedPolicyFollowedByAnHourLimitLimitsTheDayToTheHour() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(context, new Configuration.Builder().build());
        }
        Logger2 logger = new LoggerComposite();
        ExecutorService executor = MoreExecutors.newDirectExecutorService();
        SettingsStorage settings = new AppDaoSet(context, logger).getSettingsDao();
        DeviceSettings deviceSettings = new SharedPreferencesDeviceSettings(context, logger,
                PreferenceManager.getDefaultSharedPreferences(context), null, new DeviceBuildInfo(context, logger),
                null, new PlayLicenseKeyProvider(context, logger));

        // Two daily-limit policies: no limit (-1), then one hour on every day of the week.
        deviceSettings.saveDeviceState(DeviceStateModel.fromJson(new JSONObject("{\"isSuccessful\":true,"
                + "\"DeviceToken\":\"t\",\"Status\":1,\"Policies\":[{\"Type\":10125,"
                + "\"Properties\":\"{\\\"Limits\\\":[-1,-1,-1,-1,-1,-1,-1]}\"},{\"Type\":10125,"
                + "\"Properties\":\"{\\\"Limits\\\":[3600,3600,3600,3600,3600,3600,3600]}\"}]}")));
        // 65 minutes were used today.
        settings.setValueByKey("CURRENT_DAY_OF_YEAR", Integer.toString(Calendar.getInstance().get(Calendar.DAY_OF_YEAR)));
        settings.setIntValueByKey("CURRENT_DAY_USAGE_IN_SECONDS", 65 * 60);

        DayLimitRestrictionManager manager = new DayLimitRestrictionManager(context, settings,
                new ScheduleManager(context, logger, new ScheduleClock(), new DeviceBuildInfo(context, logger), executor),
                new DailyLimitPolicyProviderImpl(logger, deviceSettings), logger, new BonusTime(settings),
                new NotificationService(logger, executor));
        manager.start();
        assertFalse(manager.isAllowed());
    }

    @Test
    @Config(application = VeldaTraApplication.class)
    public void midnightClearsTheDaysUsage() {
        // The manifest's Application builds the manager through CoreModule.
        SettingsStorage settings = BaseApplication.getInstance().getFeatureComponent().getAppDaoSet().getSettingsDao();
        settings.setIntValueByKey("CURRENT_DAY_USAGE_IN_SECONDS", 65 * 60);

        BaseApplication.getInstance().getFeatureComponent().getNotificationService().fireNotification(BroadcastActions.midnight);

        assertEquals(0, settings.getIntValueByKey("CURRENT_DAY_USAGE_IN_SECONDS"));
    }
}
