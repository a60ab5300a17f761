/*
 * Builds a Play Billing client that sends purchase updates to the given listener, with pending
 * purchases enabled for one-time products.
 */
package com.torvador.veldatra.subscription;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * This is an object responsible for the creation of {@link BillingClient}.
 */
public abstract class BillingClientProvider {

    public static BillingClient createBillingClient(Context context,
                                                    PurchasesUpdatedListener listener) {

        // Each call returns a new client; startConnection has to succeed before it is used.
        return BillingClient.newBuilder(context)
                .setListener(listener)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
    }

}
