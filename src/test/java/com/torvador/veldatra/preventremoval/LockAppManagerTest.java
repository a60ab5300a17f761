package com.torvador.veldatra.preventremoval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.rest.StandInBackend;
import app.veldatra.settings.VeldaTraSettings;

import com.google.gson.JsonObject;
import com.torvador.veldatra.R;

import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import host.AndroidHostRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(AndroidHostRunner.class)
@Config(application = android.app.Application.class)
public class LockAppManagerTest {

    private StandInBackend backend;

    @After
    public void stopServer() {
        backend.server.stop();
    }

    @Test
    public void tokenRequestedNowIsMailedAndUnlocksPreventRemoval() throws Exception {
        // The manifest's server address pointed at the stand-in; built as VeldaTraModule and CoreModule build them.
        backend = new StandInBackend();
        Context context = backend.context;
        VeldaTraSettings settings = backend.veldaTraSettings();
        DelayedTokenClient tokenClient = new DelayedTokenClient(backend.resolver,
                Executors.newSingleThreadExecutor(), backend.restTemplate, backend.logger);
        LockAppManager lockAppManager = new LockAppManager(context, tokenClient, new UnlockPinManager(settings, backend.logger), settings);

        lockAppManager.lockForever();
        assertTrue(lockAppManager.isLockActive());
        assertEquals(LockAppManager.LockMode.TOKEN, lockAppManager.getLockMode());

        lockAppManager.requestToken("sam@example.com", "", 0);

        List<JsonObject> outbox = backend.server.outbox();
        for (int i = 0; i < 100 && outbox.isEmpty(); i++) {
            Thread.sleep(50);
            outbox = backend.server.outbox();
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
