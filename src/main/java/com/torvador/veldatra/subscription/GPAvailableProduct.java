package com.torvador.veldatra.subscription;

import com.android.billingclient.api.ProductDetails;

import lombok.NonNull;

class GPAvailableProduct implements BillingManager.ProductInfo {
    private final ProductDetails productDetails;

    public GPAvailableProduct(@NonNull ProductDetails productDetails) {
        this.productDetails = productDetails;
    }

    /**
     * Scans offers in order and returns the first phase with a positive micros amount, skipping
     * zero-priced phases. Returns null when there is none.
     */
    private ProductDetails.PricingPhase findPaidPricingPhase() {
        if(productDetails.e() == null || productDetails.e().isEmpty()) {
            return null;
        }

        for(ProductDetails.SubscriptionOfferDetails e : productDetails.e()) {
            if(e.b() == null || e.b().a().isEmpty()) {
                continue;
            }

            for(ProductDetails.PricingPhase phase : e.b().a()) {
                if(phase.b() > 0) {
                    return phase;
                }
            }
        }

        return null;
    }

    @Override
    public String getProductId() {
        return productDetails.c();
    }

    @Override
    public String getFormattedPrice() {
        if(productDetails.a() != null) {
            return productDetails.a().a();
        }

        ProductDetails.PricingPhase phase = findPaidPricingPhase();
        if(phase != null) {
            return phase.a();
        }

        // Empty string when no price is found at all.
        return "";
    }

    @Override
    public double getPrice() {
        long priceMicros;
        if(productDetails.a() != null) {
            priceMicros = productDetails.a().c();
        } else {
            ProductDetails.PricingPhase phase = findPaidPricingPhase();
            if (phase != null) {
                priceMicros = phase.b();
            } else {
                return 0;
            }
        }

        // Converts micros to currency units, e.g. 4990000 micros gives 4.99.
        return priceMicros / 1e6;
    }

    @Override
    public String toString() {
        return "GPAvailableProductDetails{" +
                "productId=" + getProductId() +
                "formattedPrice=" + getFormattedPrice() +
                '}';
    }
}
