/*
 * Adapts a Samsung OwnedProductVo to the OwnedProduct view. It parses the item's date strings on
 * every call, using the shared format from GalaxyBillingClientWithLifecycle.
 */
package com.torvador.veldatra.subscription;

import com.samsung.android.sdk.iap.lib.vo.OwnedProductVo;

import j$.$r8$backportedMethods$utility$Date$toInstant$dispatchHolder;
import j$.time.Instant;

public class GalaxyOwnedProduct implements BillingClientWithLifecycle.OwnedProduct {
    private final OwnedProductVo rawProductData;

    public GalaxyOwnedProduct(OwnedProductVo rawProductData) {
        this.rawProductData = rawProductData;
    }

    @Override
    public String getProductId() {
        return rawProductData.getItemId();
    }

    @Override
    public boolean isAutoRenewing() {
        // Every item reports itself as auto-renewing, which makes
        // Subscription.mayPurchaseExpireSoon return false for these products.
        return true;
    }

    @Override
    public Instant getPurchaseDate() {
        try {
            return $r8$backportedMethods$utility$Date$toInstant$dispatchHolder.toInstant(GalaxyBillingClientWithLifecycle.PURCHASE_TIME_DATE_FORMAT.parse(rawProductData.getPurchaseDate()));
        } catch (Exception e) {
            // Any parse failure falls back to the current instant, so a missing or malformed date
            // reads as now.
            return Instant.now();
        }
    }

    @Override public Instant getExpirationDate() {
        try {
            return $r8$backportedMethods$utility$Date$toInstant$dispatchHolder.toInstant(GalaxyBillingClientWithLifecycle.PURCHASE_TIME_DATE_FORMAT.parse(rawProductData.getSubscriptionEndDate()));
        } catch (Exception e) {
            // Unlike the purchase date, a failure here yields null, which Subscription treats as
            // unknown and replaces with an estimate.
            return null;
        }
    }

    @Override
    public String toString() {
        return "GPOwnedProduct{" +
                "productId=" + getProductId() +
                "purchaseDate=" + getPurchaseDate() +
                '}';
    }
}
