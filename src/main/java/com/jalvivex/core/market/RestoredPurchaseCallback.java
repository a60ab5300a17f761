/*
 * Callback with restored taking a DevicePurchase and a parameterless finish.
 */
package com.jalvivex.core.market;

public interface RestoredPurchaseCallback {
    public void restored(DevicePurchase purchase);

    public void finish();
}
