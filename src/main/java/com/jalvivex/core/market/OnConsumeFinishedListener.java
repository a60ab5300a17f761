/*
 * Callback for consuming one purchase, with that purchase and its result.
 */
package com.jalvivex.core.market;

public interface OnConsumeFinishedListener {
    public void onConsumeFinished(Purchase purchase, IabResult result);
}
