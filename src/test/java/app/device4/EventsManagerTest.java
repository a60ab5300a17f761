package app.device4;

import static org.junit.Assert.assertEquals;

import app.rest.DeviceRestService;
import app.rest.StandInBackend;
import app.storage.AppDaoSet;

import com.google.gson.JsonObject;
import com.jalvivex.core.model.DeviceStateModel;
import com.jalvivex.core.model.DeviceStatusModel;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import host.AndroidHostRunner;
import org.robolectric.annotation.Config;

@RunWith(AndroidHostRunner.class)
@Config(application = android.app.Application.class)
public class EventsManagerTest {
    private StandInBackend backend;

    @After
    public void stopServer() {
        backend.server.stop();
    }

    @Test
    public void loggedEventIsReportedAndStorageCleared() throws Exception {
        backend = new StandInBackend();
        String deviceToken = backend.server.deviceToken("device-2");
        DeviceStatusModel status = new DeviceStatusModel();
        status.setStatusId(1);
        backend.deviceSettings.saveDeviceState(new DeviceStateModel(deviceToken, status));
        backend.deviceSettings.setUserMode(true, System.currentTimeMillis());
        AppDaoSet storage = new AppDaoSet(backend.context, backend.logger);
        // As CoreModule.provideDeviceStateManager builds it, reporting through DeviceService.
        EventsManager eventsManager = new EventsManager(backend.context,
                new DeviceRestService(backend.resolver, backend.executor, backend.restTemplate, backend.logger),
                backend.logger, backend.deviceSettings, storage.getEventLogDao(), backend.executor);

        eventsManager.logAndReport(2040, "token updated");

        List<JsonObject> events = backend.server.events(deviceToken);
        assertEquals(1, events.size());
        assertEquals(2040, events.get(0).get("Type").getAsInt());
        assertEquals(0, storage.getEventLogDao().getStoredEvents().size());
    }
}
