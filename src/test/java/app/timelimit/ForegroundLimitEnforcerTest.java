package app.timelimit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;


import com.google.common.util.concurrent.MoreExecutors;
import com.jalvivex.core.admin.DeviceAdminReceiver;
import com.jalvivex.core.android.OverlayPermissionManager;
import com.jalvivex.core.applications.PreferredBrowserHolder;
import com.jalvivex.core.appmgmt.CurrentActivityNameKeeper;
import com.jalvivex.core.appmgmt.PersistingAppStatsHelper;
import com.jalvivex.core.appmgmt.ServiceContextHolder;
import com.jalvivex.core.appmgmt.WindowChangeDetectingService;
import com.jalvivex.core.appmgmt.WindowChangeDetectingServiceInjector;
import com.jalvivex.core.database.DataHelper;
import com.jalvivex.core.database.DatabaseHelper;
import com.jalvivex.core.logger.LoggerComposite;
import com.jalvivex.core.notification.NotificationService;
import com.jalvivex.core.ui.areablocked.BlockedAreaPainter;
import com.jalvivex.mdmandroid22.ApplicationManagerAndroid22;
import com.torvador.veldatra.R;
import com.torvador.veldatra.appblock.BlockedPackageModel;
import com.torvador.veldatra.appblock.BlockedPackagesStorage;
import com.torvador.veldatra.appblock.SpinTodayPerAppUsageController;
import com.torvador.veldatra.appcontrol.usage.DurableUsageRecorder;
import com.torvador.veldatra.appcontrol.usage.SystemUsageHistory;
import com.torvador.veldatra.appcontrol.usage.UsageJournalStore;
import com.torvador.veldatra.lifetime.BlockedAppActions;
import com.torvador.veldatra.lifetime.VeldaTraTextManager;
import com.torvador.veldatra.subscription.PlayLicenseKeyProvider;
import com.torvador.veldatra.ui.AppBlockedDialogActivity;
import com.torvador.veldatra.ui.BlockedItemOptionsFactory;
import com.torvador.veldatra.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import host.AndroidHostRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.accessibility3.GoogleSearchBoxProcessor;
import app.accessibility3.UrlProcessor;
import app.accessibility3.YouTubeProcessor;
import app.component.BroadcastActions;
import app.dayLimit.BonusTime;
import app.dayLimit.DailyLimitPolicyProviderImpl;
import app.dayLimit.DayLimitRestrictionManager;
import app.device.ScheduleClock;
import app.device.ScheduleManager;
import app.device2.SharedPreferencesDeviceSettings;
import app.device2.WhiteLabelManager;
import app.device4.NotificationHelper;
import app.device4.UsageTracker;
import com.torvador.veldatra.provider.GooglePlayComplianceNecessityProviderImpl;
import app.storage.AppDaoSet;
import app.veldatra.settings.VeldaTraSettings;
import appstats.AppStatsCollector;
import blocking.BlockedAreaManager;
import defaults.DefaultProtectionController;
import device.info.DeviceBuildInfo;
import logging.Logger2;
import quickaccess.RecentAppsFeatureToggle;
import quickaccess.SettingsBasedPolicyChecker;

/**
 * The app control as VeldaTraModule.provideAppControlManager builds it, fed by the accessibility
 * service; callbacks run on the calling thread. The manifest's Application runs as on a device.
 */
@RunWith(AndroidHostRunner.class)
public class ForegroundLimitEnforcerTest {
    private static final String GAME = "com.example.game";
    private static final String GAME_ACTIVITY = "com.example.game.MainActivity";

    private Application context;
    private NotificationService bus;
    private BlockedPackagesStorage blockedPackagesStorage;
    private ForegroundLimitEnforcer enforcer;
    private WindowChangeDetectingService service;
    private Intent messageBox;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        installActivity("com.example.launcher", "com.example.launcher.Home", Intent.CATEGORY_HOME);
        installActivity(GAME, GAME_ACTIVITY, Intent.CATEGORY_LAUNCHER);

        Logger2 logger = new LoggerComposite();
        ExecutorService executor = MoreExecutors.newDirectExecutorService();
        Handler handler = new Handler(Looper.getMainLooper());
        ScheduleClock clock = new ScheduleClock();
        bus = new NotificationService(logger, executor);
        AppDaoSet daoSet = new AppDaoSet(context, logger);
        DeviceBuildInfo deviceBuildInfo = new DeviceBuildInfo(context, logger);
        WhiteLabelManager whiteLabelManager = new PlayLicenseKeyProvider(context, logger);
        VeldaTraSettings settings = new VeldaTraSettings(context, bus,
                new SharedPreferencesDeviceSettings(context, logger, PreferenceManager.getDefaultSharedPreferences(context),
                        null, deviceBuildInfo, null, whiteLabelManager),
                whiteLabelManager, logger, PreferenceManager.getDefaultSharedPreferences(context), new GooglePlayComplianceNecessityProviderImpl());
        ScheduleManager scheduleManager = new ScheduleManager(context, logger, clock, deviceBuildInfo, executor);
        blockedPackagesStorage = new BlockedPackagesStorage(new DataHelper(new DatabaseHelper(context, "manage_spin", 2)));
        SpinTodayPerAppUsageController usageLimiter = new SpinTodayPerAppUsageController(
                new UsageTracker(daoSet.getUsageDao(), clock), blockedPackagesStorage);
        bus.addListener(BlockedAppActions.APP_TIME_LIMIT_SET, usageLimiter);
        PackageManager packageManager = context.getPackageManager();
        VeldaTraTextManager textManager = new VeldaTraTextManager(context);
        ApplicationManagerAndroid22 applicationManager = new ApplicationManagerAndroid22(logger,
                context.getSystemService(ActivityManager.class), context, packageManager, textManager,
                context.getSystemService(NotificationManager.class), new NotificationHelper(context), deviceBuildInfo);
        PersistingAppStatsHelper appStatsHelper = new PersistingAppStatsHelper(
                new AppStatsCollector(context, handler, textManager, logger, null), daoSet.getSettingsDao(), logger);
        CurrentActivityNameKeeper currentActivityNameKeeper = new CurrentActivityNameKeeper();

        // The subscription manager is only held by the enforcer, never read.
        enforcer = new ForegroundLimitEnforcer(context, logger, executor, settings, handler, packageManager,
                appStatsHelper,
                new DayLimitRestrictionManager(context, daoSet.getSettingsDao(), scheduleManager,
                        new DailyLimitPolicyProviderImpl(logger, settings), logger, new BonusTime(daoSet.getSettingsDao()), bus),
                whiteLabelManager, new BrowserExemptionSet(whiteLabelManager, settings), applicationManager, bus,
                new DefaultProtectionController(logger, new ComponentName(context, DeviceAdminReceiver.class),
                        context.getSystemService(DevicePolicyManager.class)),
                currentActivityNameKeeper,
                new BlockedAreaManager(context,
                        new BlockedAreaPainter(context, new OverlayPermissionManager(context, logger), logger),
                        new BlockedItemOptionsFactory(context, whiteLabelManager, applicationManager, settings,
                                new PreferredBrowserHolder(context), usageLimiter, logger),
                        logger),
                scheduleManager, daoSet.getUsageDao(), blockedPackagesStorage, usageLimiter, settings,
                new RecentAppsFeatureToggle(settings), null, clock,
                new DurableUsageRecorder(new UsageJournalStore(new File(context.getNoBackupFilesDir(), "per-app-usage.json")),
                        new SystemUsageHistory(context), daoSet.getUsageDao(), usageLimiter, clock, logger));

        service = Robolectric.buildService(WindowChangeDetectingService.class).get();
        WindowChangeDetectingServiceInjector.setLogger(service, logger);
        WindowChangeDetectingServiceInjector.setNotificationService(service, bus);
        WindowChangeDetectingServiceInjector.setAppStatsHelper(service, appStatsHelper);
        WindowChangeDetectingServiceInjector.setCurrentActivityNameKeeper(service, currentActivityNameKeeper);
        WindowChangeDetectingServiceInjector.setApplicationControlManager(service, enforcer);
        WindowChangeDetectingServiceInjector.setQuickAccessSettingsSnapshot(service, new SettingsBasedPolicyChecker(settings));
        WindowChangeDetectingServiceInjector.setAccessibilityProcessors(service, Arrays.asList(new YouTubeProcessor(logger),
                new UrlProcessor(context, logger), new GoogleSearchBoxProcessor(context, logger, executor)));
        // The user has not let this app draw over others.
        ShadowSettings.setCanDrawOverlays(false);
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                android.os.Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ERRORED);
        // What the application started for itself is not part of the check.
        while (shadowOf(context).getNextStartedActivity() != null) {
        }
    }

    @Test
    public void blockedAppBroughtToTheForegroundIsMetWithTheBlock() {
        openBlockedGame();

        // Without the draw-over permission the block is the message box, and the user is sent home.
        assertEquals(Arrays.asList("home", AppBlockedDialogActivity.class.getName() + " "
                + context.getString(R.string.blocked_item_app_blocked_explanation, GAME)), startedActivities());

        // The message box opens with the app's icon, the reason and its button.
        Robolectric.buildActivity(AppBlockedDialogActivity.class, messageBox).setup();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(((ImageView) dialog.findViewById(android.R.id.icon)).getDrawable());
        assertEquals(context.getString(R.string.ok), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void blockedAppIsCoveredByTheOverlayWhenDrawingOverAppsIsAllowed() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        // Android connects the accessibility service: from then on the overlay is drawn in its context.
        Method connected = AccessibilityService.class.getDeclaredMethod("onServiceConnected");
        connected.setAccessible(true);
        connected.invoke(service);
        openBlockedGame();

        View overlay = ((ShadowWindowManagerImpl) Shadow.extract(service.getSystemService(WindowManager.class))).getViews().get(0);
        assertEquals(context.getString(R.string.blocked_item_app_blocked_explanation, GAME),
                ((TextView) overlay.findViewById(R.id.blocked_area_title)).getText().toString());
        ViewGroup buttons = overlay.findViewById(R.id.blocked_area_extra_actions);
        assertEquals(context.getString(R.string.blocked_item_appblocker_title), ((Button) buttons.getChildAt(0)).getText().toString());
        assertEquals(context.getString(R.string.blocked_item_dismiss), ((Button) buttons.getChildAt(1)).getText().toString());
        ServiceContextHolder.getInstance().setService(null);
    }

    @Test
    public void appIsBlockedWhenItsDailyTimeLimitRunsOut() {
        // One minute a day for the game.
        blockedPackagesStorage.store(new BlockedPackageModel(GAME, 60));
        bus.fireNotification(BlockedAppActions.APP_TIME_LIMIT_SET);
        enforcer.updatePolicies(new ArrayList(), new ArrayList(), false, false, false, false, false);
        enforcer.start();
        Bundle extras = new Bundle();
        extras.putString(BroadcastActions.foregroundAppChangedExtra, GAME + "/" + GAME_ACTIVITY);
        bus.fireNotification(BroadcastActions.foregroundAppChanged, extras);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.emptyList(), startedActivities());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));

        assertEquals(Arrays.asList("home", AppBlockedDialogActivity.class.getName() + " "
                + context.getString(R.string.blocked_item_title_app_time_limit)), startedActivities());
    }

    @Test
    public void foregroundCheckBlocksTheAppInFrontOnceAPolicyBlocksIt() {
        openGame(new ArrayList());
        assertEquals(Collections.emptyList(), startedActivities());

        // The game is blocked while it stays in front; only the requested check looks at it again.
        enforcer.updatePolicies(new ArrayList(), Collections.singletonList(GAME), false, false, false, false, false);
        bus.fireNotification(BroadcastActions.foregroundAppCheck);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("home", AppBlockedDialogActivity.class.getName() + " "
                + context.getString(R.string.blocked_item_app_blocked_explanation, GAME)), startedActivities());
    }

    @Test
    public void timeSpentInAnAppIsItsRowInTheMainScreensAppsUsage() throws Exception {
        enforcer.updatePolicies(new ArrayList(), new ArrayList(), false, false, false, false, false);
        enforcer.start();
        // Two minutes in the game, then the home screen.
        for (String activity : Arrays.asList(GAME + "/" + GAME_ACTIVITY, "com.example.launcher/com.example.launcher.Home")) {
            Bundle extras = new Bundle();
            extras.putString(BroadcastActions.foregroundAppChangedExtra, activity);
            bus.fireNotification(BroadcastActions.foregroundAppChanged, extras);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.apps_usage_list);
        for (int i = 0; i < 200 && list.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertEquals(1, list.getChildCount());
        assertEquals(GAME, ((TextView) list.getChildAt(0).findViewById(R.id.app_usage_name)).getText().toString());
    }

    /**
     * Most recent first: the home screen or the started class with its EXTRA_REASON.
     */
    private List<String> startedActivities() {
        List<String> started = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(context).getNextStartedActivity()) != null; ) {
            messageBox = intent.getComponent() == null ? messageBox : intent;
            started.add(intent.getComponent() == null ? "home"
                    : intent.getComponent().getClassName() + " " + intent.getStringExtra("EXTRA_REASON"));
        }
        return started;
    }

    private void installActivity(String packageName, String className, String category) {
        ApplicationInfo application = new ApplicationInfo();
        application.packageName = packageName;
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = packageName;
        activity.name = className;
        activity.applicationInfo = application;
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = application;
        packageInfo.activities = new ActivityInfo[]{activity};
        shadowOf(context.getPackageManager()).installPackage(packageInfo);
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.activityInfo = activity;
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(category), resolveInfo);
    }

    /** The type-10 policy blocks the game; the user then opens it. */
    private void openBlockedGame() {
        openGame(Collections.singletonList(GAME));
    }

    /** The type-10 policy blocks the given packages; the user then opens the game. */
    private void openGame(List blockedPackages) {
        enforcer.updatePolicies(new ArrayList(), blockedPackages, false, false, false, false, false);
        enforcer.start();
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName(GAME);
        event.setClassName(GAME_ACTIVITY);
        service.onAccessibilityEvent(event);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
