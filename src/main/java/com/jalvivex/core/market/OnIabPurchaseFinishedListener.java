/*
 * Callback when a purchase flow ends, with its result and purchase.
 */
package com.jalvivex.core.market;

public interface OnIabPurchaseFinishedListener {
    public void onIabPurchaseFinished(IabResult result, Purchase info);
}
