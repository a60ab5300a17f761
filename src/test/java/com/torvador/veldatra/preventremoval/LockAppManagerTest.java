package com.torvador.veldatra.preventremoval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import app.device2.SharedPreferencesDeviceSettings;
import app.device2.WhiteLabelManager;
import app.policy.client.ServerAddressResolver;
import app.rest.JsonHttpMessageConverter;
import app.veldatra.settings.VeldaTraSettings;

import com.google.gson.JsonObject;
import com.jalvivex.core.logger.LoggerComposite;
import com.jalvivex.core.notification.NotificationService;
import com.torvador.veldatra.R;
import com.torvador.veldatra.provider.GooglePlayComplianceNecessityProviderImpl;
import com.torvador.veldatra.subscription.PlayLicenseKeyProvider;

import device.info.DeviceBuildInfo;

import java.util.List;
import java.util.concurrent.Executors;

import logging.Logger2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.springframework.web.client.RestTemplate;

import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LockAppManagerTest {

    private final StandInServer server = new StandInServer();

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void tokenRequestedNowIsMailedAndUnlocksPreventRemoval() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The manifest's server address, pointed at the stand-in's free port.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData.putString("serverAddress", "http://127.0.0.1:" + server.start(0));

        // Built as VeldaTraModule and CoreModule build them.
        Logger2 logger = new LoggerComposite();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        WhiteLabelManager whiteLabelManager = new PlayLicenseKeyProvider(context, logger);
        VeldaTraSettings settings = new VeldaTraSettings(context, new NotificationService(logger, Runnable::run),
                new SharedPreferencesDeviceSettings(context, logger, prefs, null, new DeviceBuildInfo(context, logger), null, whiteLabelManager),
                whiteLabelManager, logger, prefs, new GooglePlayComplianceNecessityProviderImpl());
        RestTemplate restTemplate = new RestTemplate();
        restTemplate.getMessageConverters().add(new JsonHttpMessageConverter());
        DelayedTokenClient tokenClient = new DelayedTokenClient(new ServerAddressResolver(context, logger, whiteLabelManager),
                Executors.newSingleThreadExecutor(), restTemplate, logger);
        LockAppManager lockAppManager = new LockAppManager(context, tokenClient, new UnlockPinManager(settings, logger), settings);

        lockAppManager.lockForever();
        assertTrue(lockAppManager.isLockActive());
        assertEquals(LockAppManager.LockMode.TOKEN, lockAppManager.getLockMode());

        lockAppManager.requestToken("sam@example.com", "", 0);

        List<JsonObject> outbox = server.outbox();
        for (int i = 0; i < 100 && outbox.isEmpty(); i++) {
            Thread.sleep(50);
            outbox = server.outbox();
        }
        assertEquals(1, outbox.size());
        JsonObject mail = outbox.get(0);
        assertEquals("sam@example.com", mail.get("To").getAsString());
        assertEquals(context.getString(R.string.prevent_uninstall_token_subject), mail.get("Subject").getAsString());
        String pin = settings.getPin();
        assertEquals(context.getString(R.string.prevent_uninstall_token_body, pin), mail.get("Message").getAsString());
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // No "request failed" toast: the server accepted the request.
        assertNull(ShadowToast.getLatestToast());

        assertFalse(lockAppManager.verifyPin("WRONG").valid);
        assertTrue(lockAppManager.verifyPin(pin.toLowerCase()).valid);
        lockAppManager.unlock();
        assertFalse(lockAppManager.isLockActive());
    }
}
