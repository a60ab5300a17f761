/*
 * Adapts a Samsung IAP ProductVo to the app's AvailableProductDetails view. Each getter delegates
 * to the wrapped value object on every call.
 */
package com.torvador.veldatra.subscription;

import com.samsung.android.sdk.iap.lib.vo.ProductVo;

public class GalaxyAvailableProductDetails implements BillingClientWithLifecycle.AvailableProductDetails {

    private final ProductVo rawProductDetails;

    public GalaxyAvailableProductDetails(ProductVo rawProductDetails) {
        this.rawProductDetails = rawProductDetails;
    }

    @Override
    public String getProductId() {
        return rawProductDetails.getItemId();
    }

    @Override
    public double getPrice() {
        // The raw item price is returned unscaled, unlike the Play adapter, which divides its
        // micros value by a million.
        return rawProductDetails.getItemPrice();
    }

    @Override
    public String getPriceCurrencyCode() {
        return rawProductDetails.getCurrencyCode();
    }

    @Override
    public String getFormattedPrice() {
        return rawProductDetails.getItemPriceString();
    }

    @Override
    public String toString() {
        // The two fields are concatenated with no separator between them.
        return "GalaxyAvailableProductDetails{" +
                "productId=" + getProductId() +
                "formattedPrice=" + getFormattedPrice() +
                '}';
    }

}
