package app.accountability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.util.GsonProvider;
import app.rest.StandInBackend;
import app.veldatra.settings.VeldaTraSettings;

import com.google.gson.JsonObject;
import com.torvador.veldatra.preventremoval.PinCheckResult;

import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import host.AndroidHostRunner;
import org.robolectric.annotation.Config;

@RunWith(AndroidHostRunner.class)
@Config(application = android.app.Application.class)
public class PartnerAccountabilityStoreTest {

    private StandInBackend backend;

    @After
    public void stopServer() {
        backend.server.stop();
    }

    @Test
    public void invitedPartnerConfirmsAndValidatesTheUnlockToken() throws Exception {
        // The manifest's server address pointed at the stand-in; built as VeldaTraModule and CoreModule build them.
        backend = new StandInBackend();
        Context context = backend.context;
        VeldaTraSettings settings = backend.veldaTraSettings();
        PartnerApiClient api = new PartnerApiClient(backend.resolver.getServerUrl() + "/api",
                Executors.newSingleThreadExecutor(), backend.restTemplate, backend.logger, settings, GsonProvider.getGson());
        PartnerAccountabilityStore store = new PartnerAccountabilityStore(context, api, settings, GsonProvider.getGson());

        store.createInvitation("Sam", "sam@example.com", "Please keep me honest", "partner@example.com").blockingAwait();

        List<JsonObject> sent = backend.server.received("PartnerInvitation/Add");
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
        backend.server.confirmPartner("partner@example.com");
        assertTrue(store.fetchPartnerInfo().blockingGet().accepted);
        assertTrue(store.getPartnerInfo().accepted);
        store.checkInvitation().blockingAwait();
        assertEquals(2, backend.server.received("PartnerInvitation/Add").size());

        // The partner is e-mailed an unlock token; it is valid once.
        store.addToken().blockingAwait();
        List<JsonObject> outbox = backend.server.outbox();
        JsonObject tokenMail = outbox.get(outbox.size() - 1);
        assertEquals("partner@example.com", tokenMail.get("To").getAsString());
        PinCheckResult first = store.validateToken(tokenMail.get("Message").getAsString()).blockingGet();
        assertTrue(first.valid);
        PinCheckResult again = store.validateToken(tokenMail.get("Message").getAsString()).blockingGet();
        assertFalse(again.valid);
        assertTrue(again.persisted);
    }
}
