package com.jalvivex.core.managers.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.rest.StandInBackend;

import com.jalvivex.core.model.DeviceStateModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import host.AndroidHostRunner;
import org.robolectric.annotation.Config;

@RunWith(AndroidHostRunner.class)
@Config(application = android.app.Application.class)
public class LoginManagerTest {
    private StandInBackend backend;

    @After
    public void stopServer() {
        backend.server.stop();
    }

    /** The outcome of a login: null on success, else why it did not complete. */
    static String login(StandInBackend backend, String userName) {
        String[] error = new String[1];
        backend.loginManager().login(userName, "secret", new LoginManagerCallback() {
            @Override
            public void onDelay() {
                error[0] = "delayed";
            }

            @Override
            public void onSuccess(DeviceStateModel deviceStateModel) {
            }

            @Override
            public void onError(String message) {
                error[0] = message;
            }
        });
        return error[0];
    }

    @Test
    public void loginStoresTheDeviceStateTheServerAnswers() throws Exception {
        backend = new StandInBackend();

        assertNull(login(backend, "family@example.com"));

        String deviceToken = backend.server.deviceToken(backend.deviceSettings.getDeviceId());
        assertEquals(deviceToken, backend.deviceSettings.getDeviceState().getDeviceToken());
        assertEquals("family@example.com", backend.server.device(deviceToken).get("GroupName").getAsString());
    }
}
