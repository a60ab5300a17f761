package com.torvador.veldatra.ui.accountability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.veldatra.settings.VeldaTraSettings;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import host.AndroidHostRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/**
 * The passcode screen in set mode, then in verify mode, under the manifest's Application.
 */
@RunWith(AndroidHostRunner.class)
public class LockSettingsPasscodeActivityTest {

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
    public void passcodeSetIsThenVerified() {
        Context context = RuntimeEnvironment.getApplication();
        LockSettingsPasscodeActivity set = Robolectric.buildActivity(LockSettingsPasscodeActivity.class,
                LockSettingsPasscodeActivity.createSetPasscodeIntent(context)).setup().get();
        // Entered twice: the new code is confirmed.
        type(set, "2580");
        type(set, "2580");
        assertTrue(set.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
        assertEquals(VeldaTraSettings.ProtectionFlow.PASSCODE, set.settings.getProtectionFlow());

        LockSettingsPasscodeActivity verify = Robolectric.buildActivity(LockSettingsPasscodeActivity.class,
                LockSettingsPasscodeActivity.createVerifyIntent(context)).setup().get();
        type(verify, "1111");
        assertFalse(verify.isFinishing());
        type(verify, "2580");
        assertTrue(verify.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
    }

    /** Presses the lock screen's digit keys. */
    public static void type(Activity activity, String digits) {
        shadowOf(Looper.getMainLooper()).idle();
        for (char digit : digits.toCharArray()) {
            key(activity.getWindow().getDecorView(), String.valueOf(digit)).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View key(View view, String label) {
        if (view instanceof Button && label.contentEquals(((Button) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = key(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
