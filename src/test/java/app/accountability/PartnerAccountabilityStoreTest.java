package app.accountability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.device2.SharedPreferencesDeviceSettings;
import app.device2.WhiteLabelManager;
import app.policy.client.ServerAddressResolver;
import app.rest.JsonHttpMessageConverter;
import app.util.GsonProvider;
import app.veldatra.settings.VeldaTraSettings;

import com.google.gson.JsonObject;
import com.jalvivex.core.logger.LoggerComposite;
import com.jalvivex.core.notification.NotificationService;
import com.torvador.veldatra.preventremoval.PinCheckResult;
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
import org.springframework.web.client.RestTemplate;

import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PartnerAccountabilityStoreTest {

    private final StandInServer server = new StandInServer();

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void invitedPartnerConfirmsAndValidatesTheUnlockToken() throws Exception {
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
        PartnerApiClient api = new PartnerApiClient(new ServerAddressResolver(context, logger, null).getServerUrl() + "/api",
                Executors.newSingleThreadExecutor(), restTemplate, logger, settings, GsonProvider.getGson());
        PartnerAccountabilityStore store = new PartnerAccountabilityStore(context, api, settings, GsonProvider.getGson());

        store.createInvitation("Sam", "sam@example.com", "Please keep me honest", "partner@example.com").blockingAwait();

        List<JsonObject> sent = server.received("PartnerInvitation/Add");
        assertEquals(1, sent.size());
        assertEquals(settings.getDeviceId(), sent.get(0).get("UserDeviceId").getAsString());
        assertEquals("Sam", sent.get(0).get("UserFullName").getAsString());
        assertEquals("sam@example.com", sent.get(0).get("UserEmail").getAsString());
        assertEquals("partner@example.com", sent.get(0).get("PartnerEmail").getAsString());
        assertEquals("Please keep me honest", sent.get(0).get("PersonalNote").getAsString());
        assertEquals("partner@example.com", store.getPartnerInfo().name);
        assertFalse(store.getPartnerInfo().accepted);

        // Status refresh before and after the partner confirms; resend sends the stored invitation.
        assertFalse(store.fetchPartnerInfo().blockingGet().accepted);
        server.confirmPartner("partner@example.com");
        assertTrue(store.fetchPartnerInfo().blockingGet().accepted);
        assertTrue(store.getPartnerInfo().accepted);
        store.checkInvitation().blockingAwait();
        assertEquals(2, server.received("PartnerInvitation/Add").size());

        // The partner is e-mailed an unlock token; it is valid once.
        store.addToken().blockingAwait();
        List<JsonObject> outbox = server.outbox();
        JsonObject tokenMail = outbox.get(outbox.size() - 1);
        assertEquals("partner@example.com", tokenMail.get("To").getAsString());
        PinCheckResult first = store.validateToken(tokenMail.get("Message").getAsString()).blockingGet();
        assertTrue(first.valid);
        PinCheckResult again = store.validateToken(tokenMail.get("Message").getAsString()).blockingGet();
        assertFalse(again.valid);
        assertTrue(again.persisted);
    }
}
