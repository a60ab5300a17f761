// Stand-in for the Samsung IAP SDK (com.samsung.android.sdk.iap.lib), which no registry serves.
// Written from this project's callers only.
package com.samsung.android.sdk.iap.lib.vo;

public class ProductVo {
    private final String itemId;
    private final double itemPrice;
    private final String currencyCode;
    private final String itemPriceString;

    public ProductVo(String itemId, double itemPrice, String currencyCode, String itemPriceString) {
        this.itemId = itemId;
        this.itemPrice = itemPrice;
        this.currencyCode = currencyCode;
        this.itemPriceString = itemPriceString;
    }

    public String getItemId() {
        return itemId;
    }

    public double getItemPrice() {
        return itemPrice;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getItemPriceString() {
        return itemPriceString;
    }
}
