/*
 * Adapts billing ProductDetails to ProductInfo. The price comes from the one-time offer when there
 * is one, otherwise from the first paid subscription pricing phase.
 */
package com.torvador.veldatra.subscription;

import com.android.billingclient.api.ProductDetails;

import lombok.NonNull;

class GPAvailableProduct implements BillingManager.ProductInfo {
    private final ProductDetails productDetails;

    public GPAvailableProduct(@NonNull ProductDetails productDetails) {
        this.productDetails = productDetails;
    }

    /**
     * Walks offers and their phases in order and returns the first phase priced above zero, so
     * free trial phases are skipped. For example, phases of 0 and 4,990,000 micros yield the
     * second phase. Returns null when nothing is paid.
     */
    private ProductDetails.PricingPhase findPaidPricingPhase() {
        if(productDetails.getSubscriptionOfferDetails() == null || productDetails.getSubscriptionOfferDetails().isEmpty()) {
            return null;
        }

        for(ProductDetails.SubscriptionOfferDetails e : productDetails.getSubscriptionOfferDetails()) {
            if(e.getPricingPhases() == null || e.getPricingPhases().getPricingPhaseList().isEmpty()) {
                continue;
            }

            for(ProductDetails.PricingPhase phase : e.getPricingPhases().getPricingPhaseList()) {
                if(phase.getPriceAmountMicros() > 0) {
                    return phase;
                }
            }
        }

        return null;
    }

    @Override
    public String getProductId() {
        return productDetails.getProductId();
    }

    @Override
    public String getFormattedPrice() {
        if(productDetails.getOneTimePurchaseOfferDetails() != null) {
            return productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
        }

        ProductDetails.PricingPhase phase = findPaidPricingPhase();
        if(phase != null) {
            return phase.getFormattedPrice();
        }

        // Returns empty text, not null, when no price is found.
        return "";
    }

    @Override
    public double getPrice() {
        long priceMicros;
        if(productDetails.getOneTimePurchaseOfferDetails() != null) {
            priceMicros = productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros();
        } else {
            ProductDetails.PricingPhase phase = findPaidPricingPhase();
            if (phase != null) {
                priceMicros = phase.getPriceAmountMicros();
            } else {
                return 0;
            }
        }

        // Converts micros to currency units, so 4,990,000 micros becomes 4.99. With no price at
        // all, the method returns 0.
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
