package app.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.jalvivex.core.model.DeviceTokenModel;
import com.jalvivex.core.model.command.send.ServerCommandStatusModel;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import reliable.command.CommandCallback;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommandRestServiceTest {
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
        // As CoreModule builds the command transport.
        CommandRestService commands = new CommandRestService(backend.resolver, backend.executor, backend.restTemplate, backend.logger);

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
