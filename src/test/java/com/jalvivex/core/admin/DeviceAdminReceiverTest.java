package com.jalvivex.core.admin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.jalvivex.core.lifetime.Intents;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.AndroidHostRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The manifest's Application; the admin broadcast goes to the manifest's DeviceAdminReceiver.
 */
@RunWith(AndroidHostRunner.class)
public class DeviceAdminReceiverTest {

    @Test
    public void enablingTheAdminRefreshesTheBackgroundServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        new DeviceAdminReceiver().onReceive(app, new Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED));

        // The admin listener and the services refresh run on the program's executor.
        boolean updated = false;
        for (int i = 0; i < 100 && !updated; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
                updated |= Intents.ACTION_UPDATE_URLS_MANAGEMENT.equals(started.getAction());
            }
        }
        assertTrue(updated);
    }
}
