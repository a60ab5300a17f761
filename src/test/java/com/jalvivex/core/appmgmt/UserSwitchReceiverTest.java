package com.jalvivex.core.appmgmt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.device2.DeviceSettings;

import com.google.gson.JsonObject;
import com.jalvivex.core.lifetime.BaseApplication;
import com.jalvivex.core.model.DeviceStateModel;
import com.jalvivex.core.model.DeviceStatusModel;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import host.AndroidHostRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/**
 * The manifest's Application registers its run-time receivers when the process lifecycle is
 * created; a user switch then reaches the server stand-in (the manifest's serverAddress) as an event.
 */
@RunWith(AndroidHostRunner.class)
public class UserSwitchReceiverTest {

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
    public void switchingToAnotherUserIsReportedAsEvent2050() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String token = server.deviceToken("shared-tablet");
        DeviceSettings settings = BaseApplication.getInstance().getFeatureComponent().getDeviceSettings();
        DeviceStatusModel status = new DeviceStatusModel();
        status.setStatusId(1);
        settings.saveDeviceState(new DeviceStateModel(token, status));

        app.sendBroadcast(new Intent(Intent.ACTION_USER_BACKGROUND));

        List<JsonObject> events = server.events(token);
        for (int i = 0; i < 100 && events.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            events = server.events(token);
        }
        assertEquals(1, events.size());
        assertEquals(2050, events.get(0).get("Type").getAsInt());
    }
}
