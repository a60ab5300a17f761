/*
 * Mutable pair linking a device token string to a Google Play Billing Purchase, both exposed as
 * public fields.
 */
package com.jalvivex.core.market;

import com.android.billingclient.api.Purchase;

public class DevicePurchase {
    public String deviceToken;

    public Purchase purchase;

    public DevicePurchase(String deviceToken, Purchase purchase) {
        this.deviceToken = deviceToken;
        this.purchase = purchase;
    }
}
