package com.torvador.veldatra.lifetime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.android.billingclient.api.BillingClient;
import com.torvador.veldatra.subscription.BillingManager;
import com.torvador.veldatra.subscription.SubscriptionManager;
import com.torvador.veldatra.subscription.SubscriptionType;

import host.AndroidHostRunner;
import host.SystemJobs;

import io.reactivex.observers.TestObserver;

import java.time.Instant;
import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The 12 h subscription re-check, handed by the system's job scheduler to the manifest's job service
 * as Android does when it is due, asks billing again; with no store the answer is "unavailable".
 * A state the manager applies is shared with the safe browser.
 */
@RunWith(AndroidHostRunner.class)
public class SubscriptionRecheckTest {

    @Test
    public void dueRecheckRunsThroughScheduleWorkerToABillingAnswer() throws Exception {
        VeldaTraApplication app = VeldaTraApplication.getInstance2();
        shadowOf(Looper.getMainLooper()).idle();
        TestObserver<SubscriptionManager.SubscriptionUpdate> updates = app.subscriptionManager.observeUpdates().test();
        UUID recheck = WorkManager.getInstance(app).getWorkInfosForUniqueWork("SubscriptionUpdateSchedule").get().get(0).getId();

        SystemJobs.runDue(app, recheck);
        // The worker and the app's callbacks run on their own threads and post to the main thread.
        for (int i = 0; i < 200 && !WorkManager.getInstance(app).getWorkInfoById(recheck).get().getState().isFinished(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(app).getWorkInfoById(recheck).get().getState());
        SubscriptionManager.SubscriptionUpdate answer = updates.values().get(updates.valueCount() - 1);
        assertEquals(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, answer.responseCode);
        assertFalse(answer.status.active);
    }

    @Test
    public void appliedSubscriptionStateIsBroadcastToTheSafeBrowser() {
        VeldaTraApplication app = VeldaTraApplication.getInstance2();
        shadowOf(Looper.getMainLooper()).idle();
        // The test's own purchase: billing here never reports one.
        BillingManager.OwnedProduct monthly = new BillingManager.OwnedProduct() {
            public String getProductId() { return SubscriptionType.MONTH.getSku(); }
            public Instant getPurchaseDate() { return Instant.now(); }
            public boolean isAutoRenewing() { return true; }
            public Instant getCancellationDate() { return null; }
        };

        app.subscriptionManager.onBillingUpdate(new BillingManager.PurchaseResult(
                BillingClient.BillingResponseCode.OK, Collections.singletonList(monthly)));

        String browser = app.getFeatureComponent().getWhiteLabelManager().getPackageName();
        Intent shared = null;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if ((browser + ".SUBSCRIPTION_STATE").equals(sent.getAction())) {
                shared = sent;
            }
        }
        assertNotNull("subscription state not shared", shared);
        assertEquals(browser, shared.getPackage());
        assertTrue(shared.getBooleanExtra("Active", false));
    }
}
