/*
 * Presents a billing Purchase as an OwnedProduct, using its first product id, its purchase time as
 * an Instant and its auto-renew flag. The cancellation date is always null.
 */
package com.torvador.veldatra.subscription;

import com.android.billingclient.api.Purchase;

import java.time.Instant;
import java.util.List;

import lombok.NonNull;

class GPOwnedProduct implements BillingManager.OwnedProduct {

    private final Purchase purchase;

    public GPOwnedProduct(@NonNull Purchase purchase) {
        this.purchase = purchase;
    }

    @Override
    public String getProductId() {
        List l = purchase.getProducts();
        // With no products the id is empty, which processPurchases treats as an error for the
        // batch.
        if(l.isEmpty()) {
            return "";
        }
        return (String) l.get(0);
    }

    @Override
    public Instant getPurchaseDate() {
        // Purchase time is in epoch milliseconds.
        return Instant.ofEpochMilli(purchase.getPurchaseTime());
    }

    @Override
    public boolean isAutoRenewing() {
        return purchase.isAutoRenewing();
    }

    @Override
    public Instant getCancellationDate() {
        return null;
    }

    @Override
    public String toString() {
        return "GPOwnedProduct{" +
                "productId=" + getProductId() +
                "purchaseDate=" + getPurchaseDate() +
                '}';
    }
}
