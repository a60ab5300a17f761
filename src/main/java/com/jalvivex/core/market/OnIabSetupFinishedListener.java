/*
 * Callback when billing setup ends, carrying only its IabResult.
 */
package com.jalvivex.core.market;

public interface OnIabSetupFinishedListener {
    public void onIabSetupFinished(IabResult result);
}
