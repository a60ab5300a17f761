/*
 * Runnable that repeats a consume request for one purchase on the given billing client;
 * GoogleBillingClient posts it with a delay after a server error.
 */
package com.jalvivex.core.market;

import com.android.billingclient.api.Purchase;

class ConsumeRetryRunnable implements Runnable {
    final GoogleBillingClient client;
    final Purchase purchase;

    ConsumeRetryRunnable(GoogleBillingClient client, Purchase purchase) {
        this.client = client;
        this.purchase = purchase;
    }

    @Override
    public void run() {
        client.consumePurchase(purchase);
    }
}
