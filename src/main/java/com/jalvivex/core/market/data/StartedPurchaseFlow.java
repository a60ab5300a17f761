package com.jalvivex.core.market.data;

import com.jalvivex.core.market.PurchaseOption;

/**
 * Records the device and the option that a purchase flow was started for.
 */
public class StartedPurchaseFlow {
    //Device token the purchase applies to
    public String deviceToken;
    //Selected purchase option
    public PurchaseOption purchaseOption;

    public StartedPurchaseFlow(String deviceToken, PurchaseOption purchaseOption) {
        this.deviceToken = deviceToken;
        this.purchaseOption = purchaseOption;
    }
}
