package reliable.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.ConnectivityManager;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import app.device.ScheduleClock;
import app.device.ScheduleManager;
import app.rest.CommandRestService;
import app.rest.StandInBackend;

import com.google.gson.JsonObject;
import com.jalvivex.core.model.DeviceTokenModel;
import com.jalvivex.core.model.command.send.ServerCommandStatusModel;

import java.util.concurrent.Executors;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import host.AndroidHostRunner;
import org.robolectric.annotation.Config;

import device.info.DeviceBuildInfo;

import network.NetworkState;

@RunWith(AndroidHostRunner.class)
@Config(application = android.app.Application.class)
public class ReliableCommandServiceTest {
    private StandInBackend backend;

    @After
    public void stopServer() {
        backend.server.stop();
    }

    @Test
    public void commandIsFetchedAndItsStatusReported() throws Exception {
        backend = new StandInBackend();
        String deviceToken = backend.server.deviceToken("device-1");
        JsonObject queued = new JsonObject();
        queued.addProperty("Token", 42);
        queued.addProperty("Type", 20);
        queued.addProperty("Payload", "{}");
        backend.server.queueCommand(deviceToken, queued);
        // WorkManager is one per process; another test of the run may have set it up already.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(backend.context, new Configuration.Builder().setExecutor(backend.executor).build());
        }
        // As CoreModule builds it: the retrying service over the command transport.
        ReliableCommandService commands = new ReliableCommandService(backend.context,
                new CommandRestService(backend.resolver, backend.executor, backend.restTemplate, backend.logger),
                new NetworkState(backend.context.getSystemService(ConnectivityManager.class)),
                new ScheduleManager(backend.context, backend.logger, new ScheduleClock(), new DeviceBuildInfo(backend.context, backend.logger), backend.executor),
                backend.logger, Executors.newSingleThreadExecutor());

        JSONObject[] fetched = new JSONObject[1];
        commands.getCommands(new DeviceTokenModel(deviceToken), new CommandCallback<JSONObject, String>() {
            @Override
            public void onSuccess(JSONObject result) {
                fetched[0] = result;
            }

            @Override
            public void onFailure(String error) {
            }

            @Override
            public void onError(Throwable error) {
            }
        });
        JSONObject command = fetched[0].getJSONArray("Commands").getJSONObject(0);
        assertEquals(20, command.getInt("Type"));

        boolean[] reported = new boolean[1];
        commands.reportCommandStatus(new ServerCommandStatusModel(deviceToken, command.getLong("Token"), true, "done"),
                new CommandCallback<Void, String>() {
                    @Override
                    public void onSuccess(Void result) {
                        reported[0] = true;
                    }

                    @Override
                    public void onFailure(String error) {
                    }

                    @Override
                    public void onError(Throwable error) {
                    }
                });

        assertTrue(reported[0]);
        JsonObject status = backend.server.device(deviceToken).getAsJsonObject("LastCommandStatus");
        assertEquals(42, status.get("Token").getAsLong());
        assertEquals("done", status.get("Result").getAsString());
    }
}
