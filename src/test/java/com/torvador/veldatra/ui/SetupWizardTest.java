package com.torvador.veldatra.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.device2.DeviceSettings;

import com.jalvivex.core.device.Notifications;
import com.jalvivex.core.lifetime.BaseApplication;
import com.torvador.veldatra.R;
import com.torvador.veldatra.ui.wizard.WizardStep;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import host.AndroidHostRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSettings;

import stubs.server.StandInServer;

/**
 * Job 4: the setup wizard walked from the launcher as a user would, on the free-mode path.
 */
@RunWith(AndroidHostRunner.class)
public class SetupWizardTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer();
        server.start(18080);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void freeModeWalkSetsUpTheDeviceAndTheNextLaunchOpensHome() {
        List<String> fired = new ArrayList<>();
        BaseApplication.getInstance().getFeatureComponent().getNotificationService()
                .addListener(Notifications.AUTHENTICATION_COMPLETED, (name, data) -> fired.add(name));

        // A fresh device: overlay and usage access are not granted (the shadow allows every op).
        Context context = BaseApplication.getInstance();
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), context.getPackageName(),
                AppOpsManager.MODE_DEFAULT);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName(),
                AppOpsManager.MODE_DEFAULT);
        // The system settings screens the wizard sends the user to.
        ShadowPackageManager packages = shadowOf(context.getPackageManager());
        ComponentName settingsApp = new ComponentName("com.android.settings", "com.android.settings.Settings");
        packages.addActivityIfNotPresent(settingsApp);
        for (String action : new String[]{Settings.ACTION_ACCESSIBILITY_SETTINGS,
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Settings.ACTION_USAGE_ACCESS_SETTINGS}) {
            IntentFilter filter = new IntentFilter(action);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            packages.addIntentFilterForActivity(settingsApp, filter);
            IntentFilter withPackage = new IntentFilter(action);
            withPackage.addCategory(Intent.CATEGORY_DEFAULT);
            withPackage.addDataScheme("package");
            packages.addIntentFilterForActivity(settingsApp, withPackage);
        }

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SpinEnrollmentActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<SpinEnrollmentActivity> controller =
                Robolectric.buildActivity(SpinEnrollmentActivity.class, next).setup();
        SpinEnrollmentActivity wizard = controller.get();

        click(wizard, WizardStep.WELCOME, R.id.button_got_it);
        // Declining the privacy notice goes back to the welcome step.
        click(wizard, WizardStep.DATA_PRIVACY, R.id.decline_button);
        click(wizard, WizardStep.WELCOME, R.id.button_got_it);
        click(wizard, WizardStep.DATA_PRIVACY, R.id.accept_button);
        // The plan screen, with no store: nothing is bought, so no plan reads "Active now"; its
        // back arrow closes it.
        click(wizard, WizardStep.APP_MODE, R.id.premium_button);
        Intent plans = shadowOf(wizard).getNextStartedActivity();
        assertEquals(SubscriptionOptionsActivity.class.getName(), plans.getComponent().getClassName());
        SubscriptionOptionsActivity planScreen = Robolectric.buildActivity(SubscriptionOptionsActivity.class, plans).setup().get();
        idle();
        ArrayList<View> found = new ArrayList<>();
        planScreen.getWindow().getDecorView().findViewsWithText(found, planScreen.getString(R.string.active_subscription_now),
                View.FIND_VIEWS_WITH_TEXT);
        assertTrue("unpaid plan reads Active now", found.isEmpty());
        planScreen.getWindow().getDecorView().findViewsWithText(found, planScreen.getString(R.string.abc_action_bar_up_description),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertFalse("no back arrow", found.isEmpty());
        found.get(0).performClick();
        assertTrue("plan screen still open", planScreen.isFinishing());
        click(wizard, WizardStep.APP_MODE, R.id.free_button);
        click(wizard, WizardStep.BLOCK_BROWSERS, R.id.browser_chrome_layout);
        click(wizard, WizardStep.BLOCK_BROWSERS, R.id.continue_button);

        // Continue asks for the first missing permission; the user grants it in system settings
        // and comes back, until nothing is missing.
        List<String> granted = new ArrayList<>();
        for (int i = 0; i < 8 && shown(wizard, WizardStep.REQUIRED_PERMISSIONS); i++) {
            click(wizard, WizardStep.REQUIRED_PERMISSIONS, R.id.button_continue);
            grantWhatWasAsked(wizard, granted);
            controller.pause().resume();
            idle();
        }

        assertEquals(Arrays.asList("accessibility", "overlay", "usage", "notifications"), granted);
        click(wizard, WizardStep.SETUP_FINISHED, R.id.configuration_done_button);

        DeviceSettings deviceSettings = BaseApplication.getInstance().getFeatureComponent().getDeviceSettings();
        assertTrue("device not marked set up", deviceSettings.isFullySetUp());
        assertEquals(1, fired.size());
        assertTrue("wizard still open", wizard.isFinishing());
        assertNotNull(shadowOf(wizard).getNextStartedActivity());

        Activity splashAgain = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(),
                shadowOf(splashAgain).getNextStartedActivity().getComponent().getClassName());
    }

    /** Grants in the shadows what the last Continue asked for, the way the app checks it. */
    private static void grantWhatWasAsked(SpinEnrollmentActivity wizard, List<String> granted) {
        Context context = wizard.getApplicationContext();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            // The accessibility explanation: the user presses its accept button.
            dialog.findViewById(R.id.dialog_button_accept).performClick();
            idle();
        }
        if (shadowOf(wizard).getLastRequestedPermission() != null && !granted.contains("notifications")) {
            shadowOf(wizard.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
            granted.add("notifications");
        }
        Intent started;
        while ((started = shadowOf(wizard).getNextStartedActivity()) != null) {
            if (Settings.ACTION_ACCESSIBILITY_SETTINGS.equals(started.getAction())) {
                Settings.Secure.putInt(context.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
                Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                        context.getPackageName() + "/.Service");
                granted.add("accessibility");
            } else if (Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(started.getAction())) {
                ShadowSettings.setCanDrawOverlays(true);
                granted.add("overlay");
            } else if (Settings.ACTION_USAGE_ACCESS_SETTINGS.equals(started.getAction())) {
                shadowOf((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                        AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName(),
                        AppOpsManager.MODE_ALLOWED);
                granted.add("usage");
            }
        }
    }

    private static boolean shown(SpinEnrollmentActivity wizard, WizardStep step) {
        idle();
        Fragment fragment = wizard.getSupportFragmentManager().findFragmentByTag(step.name());
        return fragment != null && fragment.isVisible();
    }

    private static void click(SpinEnrollmentActivity wizard, WizardStep step, int buttonId) {
        assertTrue(step + " is not shown", shown(wizard, step));
        View button = wizard.getSupportFragmentManager().findFragmentByTag(step.name()).requireView()
                .findViewById(buttonId);
        assertFalse(button == null);
        button.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
