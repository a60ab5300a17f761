package app.policy.client;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.rest.StandInBackend;

import com.google.gson.JsonObject;
import com.jalvivex.core.model.DeviceStateModel;
import com.jalvivex.core.managers.login.LoginManagerCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import host.AndroidHostRunner;
import org.robolectric.annotation.Config;

@RunWith(AndroidHostRunner.class)
@Config(application = android.app.Application.class)
public class PolicyRepositoryTest {
    private StandInBackend backend;

    @After
    public void stopServer() {
        backend.server.stop();
    }

    @Test
    public void hardwarePolicyFromTheDeviceStateIsApplied() throws Exception {
        backend = new StandInBackend();
        String deviceToken = backend.server.deviceToken(backend.deviceSettings.getDeviceId());
        JsonObject policy = new JsonObject();
        policy.addProperty("Type", 10160);
        policy.addProperty("Properties", "{\"DisableCamera\":true}");
        backend.server.putPolicy(deviceToken, policy);
        // As CoreModule.provideUrlPolicyObserver builds and registers it.
        PolicyRepository repository = new PolicyRepository(backend.deviceSettings, backend.logger);
        backend.notificationService.addListener(app.device2.BroadcastActions.ACTION_DEVICE_STATE_UPDATED, repository);
        assertFalse(repository.get().isDisableCamera());

        backend.loginManager().login("family@example.com", "secret", new LoginManagerCallback() {
            @Override
            public void onDelay() {
            }

            @Override
            public void onSuccess(DeviceStateModel deviceStateModel) {
            }

            @Override
            public void onError(String message) {
            }
        });

        assertTrue(repository.get().isDisableCamera());
        assertFalse(repository.get().isDisableBluetooth());
    }
}
