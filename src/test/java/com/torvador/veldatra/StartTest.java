package com.torvador.veldatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.device2.DeviceSettings;
import app.spin.VeldaTraConfiguration;
import categories.WebCategoryCatalog;

import com.jalvivex.core.lifetime.BaseApplication;
import com.torvador.veldatra.ui.MainActivity;
import com.torvador.veldatra.ui.SpinEnrollmentActivity;
import com.torvador.veldatra.ui.SplashActivity;
import com.torvador.veldatra.ui.wizard.WelcomeFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import host.AndroidHostRunner;

import stubs.server.StandInServer;

/**
 * The program's start as a user meets it: the manifest's Application, the launcher activity, then
 * the screen it opens. Prints what that screen shows.
 */
@RunWith(AndroidHostRunner.class)
public class StartTest {

    private static StandInServer server;

    /** The manifest's serverAddress points here. */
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
    public void newInstallOpensTheSetupWizardAtWelcome() {
        Activity screen = launch();

        assertEquals(SpinEnrollmentActivity.class, screen.getClass());
        Fragment step = ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("WELCOME");
        assertTrue(step instanceof WelcomeFragment && step.isVisible());
        assertTrue(visibleTexts(screen).contains(screen.getString(R.string.welcome_title)));
        assertTrue(visibleTexts(screen).contains(screen.getString(R.string.welcome_privacy_policy_link)));
    }

    @Test
    public void setUpDeviceOpensTheMainScreen() throws Exception {
        // What finishing the wizard stores: the configuration as the device state, set up.
        DeviceSettings settings = BaseApplication.getInstance().getFeatureComponent().getDeviceSettings();
        VeldaTraConfiguration configuration = new VeldaTraConfiguration(true,
                new HashSet<>(WebCategoryCatalog.getDefaultCategories()), new ArrayList<>());
        settings.saveDeviceState(configuration.toDeviceState());
        settings.setFullySetUp(true);

        Activity screen = launch();

        assertEquals(MainActivity.class, screen.getClass());
        assertTrue(visibleTexts(screen).contains(screen.getString(R.string.brand_name_spin)));
        // Billing came up with the process and answered: no store here.
        assertTrue(visibleTexts(screen).contains(screen.getString(R.string.billing_error_unsupported)));
    }

    /**
     * Builds the launcher activity, then the activity it starts, and prints that one's texts.
     */
    private static Activity launch() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the launcher opened no screen", next);

        Activity screen;
        try {
            Class<? extends Activity> screenClass =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(screenClass, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : visibleTexts(screen)) {
            System.out.println(text);
        }
        return screen;
    }

    private static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
