package com.torvador.veldatra.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import app.accountability.PartnerAccountabilityStore;
import app.veldatra.settings.VeldaTraSettings;

import com.google.gson.JsonObject;
import com.torvador.veldatra.R;
import com.torvador.veldatra.preventremoval.DelayedTokenService;
import com.torvador.veldatra.ui.accountability.DisablePreventRemovalActivity;
import com.torvador.veldatra.ui.accountability.LockSettingsPasscodeActivity;
import com.torvador.veldatra.ui.accountability.LockSettingsPasscodeActivityTest;
import com.torvador.veldatra.ui.unlocktoken.GetUnlockTokenActivity;

import androidx.work.WorkManager;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import host.AndroidHostRunner;
import host.SystemJobs;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.StandInServer;

/**
 * Prevent removal unlocked from the main menu in each lock mode, under the manifest's
 * Application and the stand-in server.
 */
@RunWith(AndroidHostRunner.class)
public class PreventRemovalUnlockTest {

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
    public void passcodeModeUnlocksWithThePasscode() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Set up as the configuration screen ends its passcode flow: a new passcode, then the lock.
        LockSettingsPasscodeActivity set = Robolectric.buildActivity(LockSettingsPasscodeActivity.class,
                LockSettingsPasscodeActivity.createSetPasscodeIntent(main)).setup().get();
        LockSettingsPasscodeActivityTest.type(set, "2580");
        LockSettingsPasscodeActivityTest.type(set, "2580");
        main.lockAppManager.lockForever();

        ShadowActivity.IntentForResult verify = openPreventRemoval(main);
        LockSettingsPasscodeActivity screen = Robolectric.buildActivity(LockSettingsPasscodeActivity.class,
                verify.intent).setup().get();
        LockSettingsPasscodeActivityTest.type(screen, "2580");
        shadowOf(main).receiveResult(verify.intent, shadowOf(screen).getResultCode(), null);

        assertFalse(main.lockAppManager.isLockActive());
        assertFalse(main.applicationSettings.hasPasscode());
    }

    @Test
    public void tokenModeUnlocksWithTheMailedToken() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Set up as the configuration screen ends its token flow.
        main.applicationSettings.setProtectionFlow(VeldaTraSettings.ProtectionFlow.TOKEN);
        main.applicationSettings.setAccountabilityModeConfigured(true);
        main.lockAppManager.lockForever();

        Intent unlockIntent = openPreventRemoval(main).intent;
        DisablePreventRemovalActivity unlock = Robolectric.buildActivity(DisablePreventRemovalActivity.class,
                unlockIntent).setup().get();
        assertTrue(unlock.findViewById(R.id.duration_view).isShown());
        unlock.findViewById(R.id.action_button).performClick();
        GetUnlockTokenActivity tokenScreen = Robolectric.buildActivity(GetUnlockTokenActivity.class,
                shadowOf(unlock).getNextStartedActivity()).setup().get();
        ((EditText) tokenScreen.findViewById(R.id.email)).setText("sam@example.com");
        int sent = server.outbox().size();
        tokenScreen.findViewById(R.id.actionText).performClick();

        // The request waits out the delay in the service Android starts; then the scheduled status
        // update sends the token.
        ServiceController<DelayedTokenService> service = Robolectric.buildService(DelayedTokenService.class,
                shadowOf(main.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(main.accountabilityManager.getDelay());
        for (int i = 0; i < 3 && server.outbox().size() <= sent; i++) {
            runStatusUpdate(service);
        }
        JsonObject mail = awaitMail(sent);
        assertEquals("sam@example.com", mail.get("To").getAsString());

        unlock = Robolectric.buildActivity(DisablePreventRemovalActivity.class, unlockIntent).setup().get();
        String message = mail.get("Message").getAsString();
        ((EditText) unlock.findViewById(R.id.password)).setText(message.substring(message.lastIndexOf(' ') + 1));
        unlock.findViewById(R.id.confirm_button).performClick();
        awaitResult(unlock);
        assertFalse(main.lockAppManager.isLockActive());
    }

    @Test
    public void partnerModeUnlocksWithThePartnersToken() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PartnerAccountabilityStore partners = ((BlockOptionsFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.block_options_container)).partnerAccountabilityManager;
        // Set up as the partner screen does, with the partner's acceptance.
        partners.createInvitation("Sam", "sam@example.com", "", "partner@example.com").blockingAwait();
        server.confirmPartner("partner@example.com");
        partners.fetchPartnerInfo().blockingGet();
        main.applicationSettings.setAccountabilityModeConfigured(true);
        main.lockAppManager.lockForever();

        Intent unlockIntent = openPreventRemoval(main).intent;
        DisablePreventRemovalActivity unlock = Robolectric.buildActivity(DisablePreventRemovalActivity.class,
                unlockIntent).setup().get();
        assertTrue(unlock.findViewById(R.id.action_button).isShown());
        assertFalse(unlock.findViewById(R.id.duration_view).isShown());
        int sent = server.outbox().size();
        unlock.findViewById(R.id.action_button).performClick();
        JsonObject mail = awaitMail(sent);
        assertEquals("partner@example.com", mail.get("To").getAsString());

        unlock = Robolectric.buildActivity(DisablePreventRemovalActivity.class, unlockIntent).setup().get();
        ((EditText) unlock.findViewById(R.id.password)).setText(mail.get("Message").getAsString());
        unlock.findViewById(R.id.confirm_button).performClick();
        awaitResult(unlock);
        assertFalse(main.lockAppManager.isLockActive());
    }

    /** The main menu's prevent-removal item; returns the unlock screen it opened. */
    private static ShadowActivity.IntentForResult openPreventRemoval(MainActivity main) {
        shadowOf(main).clickMenuItem(R.id.action_prevent_removal);
        return shadowOf(main).getNextStartedActivityForResult();
    }

    /**
     * The due status update as the system runs it: the job WorkManager scheduled goes to its
     * SystemJobService, and the service starts it makes are delivered to the service.
     */
    private static void runStatusUpdate(ServiceController<DelayedTokenService> service) throws Exception {
        Application app = service.get().getApplication();
        SystemJobs.runDue(app, WorkManager.getInstance(app)
                .getWorkInfosForUniqueWork("DelayedTokenService_UpdateStatus").get().get(0).getId());
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent start;
            while ((start = shadowOf(app).getNextStartedService()) != null) {
                service.withIntent(start).startCommand(0, 2);
            }
            Thread.sleep(50);
        }
    }

    /** The newest mail, once there are more than the given number. */
    private static JsonObject awaitMail(int sent) throws InterruptedException {
        for (int i = 0; i < 100 && server.outbox().size() <= sent; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        List<JsonObject> outbox = server.outbox();
        return outbox.get(outbox.size() - 1);
    }

    private static void awaitResult(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100 && shadowOf(activity).getResultCode() != Activity.RESULT_OK; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
