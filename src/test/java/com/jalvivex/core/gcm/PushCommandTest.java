package com.jalvivex.core.gcm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.device2.DeviceSettings;

import com.google.firebase.messaging.RemoteMessage;
import com.jalvivex.core.model.DeviceStateModel;
import com.jalvivex.core.model.DeviceStatusModel;
import com.torvador.veldatra.lifetime.VeldaTraApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import host.AndroidHostRunner;

/**
 * A "UseAccessibility" push message delivered to the manifest's messaging service reaches
 * UseAccessibilityGcmCommandListener through C2DM_MESSAGE_RECEIVED and switches accessibility use on.
 */
@RunWith(AndroidHostRunner.class)
public class PushCommandTest {

    @Test
    public void useAccessibilityCommandSwitchesAccessibilityUseOn() {
        DeviceSettings settings = VeldaTraApplication.getInstance2().getFeatureComponent().getDeviceSettings();
        settings.saveDeviceState(new DeviceStateModel("device-token", new DeviceStatusModel()));
        settings.setUseAccessibility(false);
        assertFalse(settings.isAccessibilityEnabled());

        PushMessagingService service = Robolectric.setupService(PushMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("x").addData("command", "UseAccessibility").build());

        assertTrue(settings.isAccessibilityEnabled());
    }
}
