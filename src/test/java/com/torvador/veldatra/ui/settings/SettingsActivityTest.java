package com.torvador.veldatra.ui.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;

import com.torvador.veldatra.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import host.AndroidHostRunner;

import stubs.server.StandInServer;

/**
 * A protection switch of the settings screen, under the manifest's Application.
 */
@RunWith(AndroidHostRunner.class)
public class SettingsActivityTest {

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
    public void installationsSwitchIsWrittenAndReadBack() {
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SwitchCompat installations = screen.findViewById(R.id.notifications_switch);
        assertFalse(installations.isChecked());
        assertFalse(screen.settings.isInstallationsBlocked());

        // Without prevent removal the switch is not locked: the flip is stored at once.
        installations.performClick();
        assertTrue(screen.settings.isInstallationsBlocked());

        SettingsActivity reopened = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertTrue(((SwitchCompat) reopened.findViewById(R.id.notifications_switch)).isChecked());
    }
}
