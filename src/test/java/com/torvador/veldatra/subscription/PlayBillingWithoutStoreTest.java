package com.torvador.veldatra.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.jalvivex.core.logger.LoggerComposite;

import io.reactivex.observers.TestObserver;

import java.time.Clock;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.AndroidHostRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The real Play Billing client on a device without the store: no purchase is seen, so the
 * subscription stays unpaid.
 */
@RunWith(AndroidHostRunner.class)
@Config(application = android.app.Application.class)
public class PlayBillingWithoutStoreTest {

    @Test
    public void withoutTheStoreNoSubscriptionIsOwned() {
        GPBillingClientWithLifecycle billing =
                new GPBillingClientWithLifecycle(RuntimeEnvironment.getApplication(), new LoggerComposite());
        TestObserver<BillingManager.PurchaseResult> purchases = billing.observePurchases().test();

        billing.create();
        shadowOf(Looper.getMainLooper()).idle();

        BillingManager.PurchaseResult result = purchases.values().get(0);
        assertNotEquals(BillingClient.BillingResponseCode.OK, result.responseCode);
        assertTrue(result.purchases.isEmpty());
        SubscriptionStatus status = SubscriptionStatus.fromPurchases(result.purchases, Clock.systemUTC());
        assertFalse(status.active);
        assertFalse(status.premium);
        assertEquals(null, status.subscriptionType);
    }
}
