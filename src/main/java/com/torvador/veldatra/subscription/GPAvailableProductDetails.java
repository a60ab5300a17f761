/*
 * Adapts a Play Billing SkuDetails record to the app's AvailableProductDetails view. Each getter
 * reads from the wrapped record on every call, and no values are copied out of it.
 */
package com.torvador.veldatra.subscription;

import com.android.billingclient.api.SkuDetails;

import lombok.NonNull;

class GPAvailableProductDetails implements BillingClientWithLifecycle.AvailableProductDetails {

    @NonNull
    private final SkuDetails skuDetails;

    public GPAvailableProductDetails(@NonNull SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    @Override
    public String getProductId() {
        return skuDetails.getSku();
    }

    @Override
    public double getPrice() {
        // The store reports prices in micros, which are millionths of the currency unit, so
        // 1990000 becomes 1.99.
        return skuDetails.getPriceAmountMicros() / 1000000.0;
    }

    @Override
    public String getPriceCurrencyCode() {
        return skuDetails.getPriceCurrencyCode();
    }

    @Override
    public String getFormattedPrice() {
        return skuDetails.getPrice();
    }

    @NonNull
    @Override
    public String toString() {
        // The two fields are joined with no separator between them.
        return "GPAvailableProductDetails{" +
                "productId=" + getProductId() +
                "formattedPrice=" + getFormattedPrice() +
                '}';
    }

}
