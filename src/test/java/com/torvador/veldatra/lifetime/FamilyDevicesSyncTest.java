package com.torvador.veldatra.lifetime;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.device2.BroadcastActions;
import app.device2.DeviceSettings;

import com.jalvivex.core.model.DeviceModel;
import com.jalvivex.core.model.DeviceStateModel;
import com.jalvivex.core.model.DeviceStatusModel;
import com.jalvivex.core.storage.DeviceStorage;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import host.AndroidHostRunner;

import stubs.server.StandInServer;

/**
 * Family sync through the program's graph: the manifest's Application registers FamilyDevicesUpdater,
 * which fetches the family's devices from the server stand-in and keeps them in the devices table.
 */
@RunWith(AndroidHostRunner.class)
public class FamilyDevicesSyncTest {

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
    public void updateFamilyReplacesStoredDevicesWithTheServerList() throws Exception {
        String ownToken = server.deviceToken("parent-phone");
        String childToken = server.deviceToken("child-tablet");
        VeldaTraApplication application = VeldaTraApplication.getInstance2();
        DeviceSettings settings = application.getFeatureComponent().getDeviceSettings();
        DeviceStatusModel status = new DeviceStatusModel();
        status.setStatusId(1);
        settings.saveDeviceState(new DeviceStateModel(ownToken, status));
        DeviceStorage storage = new DeviceStorage(application.getFeatureComponent().getAppDaoSet().getDataHelper());
        storage.store(new DeviceModel("removed-device", "Old", 0, 1, null, 0, false, 0, 0, 0, 0, "", 0, 0));

        application.notificationService.fireNotification(BroadcastActions.ACTION_UPDATE_FAMILY);

        List<DeviceModel> stored = storage.loadGroupDevices();
        for (int i = 0; i < 100 && (stored.size() != 2 || storage.load("removed-device") != null); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            stored = storage.loadGroupDevices();
        }
        Set<String> tokens = new HashSet<>();
        for (DeviceModel device : stored) {
            tokens.add(device.getDeviceToken());
            assertEquals(1, device.getStatus());
        }
        assertEquals(new HashSet<>(List.of(ownToken, childToken)), tokens);
        assertEquals(2, storage.loadChildDevices().count());
    }
}
