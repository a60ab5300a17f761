// Stand-in for the Samsung IAP SDK (com.samsung.android.sdk.iap.lib), which no registry serves.
// Written from this project's callers only.
package com.samsung.android.sdk.iap.lib.vo;

public class OwnedProductVo {
    private final String itemId;
    private final String purchaseDate;
    private final String subscriptionEndDate;

    public OwnedProductVo(String itemId, String purchaseDate, String subscriptionEndDate) {
        this.itemId = itemId;
        this.purchaseDate = purchaseDate;
        this.subscriptionEndDate = subscriptionEndDate;
    }

    public String getItemId() {
        return itemId;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public String getSubscriptionEndDate() {
        return subscriptionEndDate;
    }
}
