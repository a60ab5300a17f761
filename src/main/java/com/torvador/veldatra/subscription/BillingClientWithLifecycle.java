package com.torvador.veldatra.subscription;

import android.app.Activity;

import androidx.lifecycle.LifecycleObserver;

import io.reactivex.subjects.Subject;

import j$.time.Instant;

import java.util.List;

/**
 * Our own abstraction over the store billing APIs, so the rest of the app does not use them explicitly.
 */
public interface BillingClientWithLifecycle extends LifecycleObserver {

    /**
     * Provides access to the information of available purchases
     *
     * @return the provider of the available products details
     */
    Subject<List<AvailableProductDetails>> getAvailablePurchasesDetails();

    /**
     * Provides access to the data of the user's purchases.
     *
     * @return the provider of the updated purchase status
     */
    Subject<GPBillingResult> getPurchases();

    /**
     * Updates all the current owned products for the user
     */
    void updatePurchases();

    /**
     * Launches the purchase flow for the given product
     *
     * @param activity
     * @param sku
     */
    void launchBillingFlow(Activity activity, String sku);

    void onPurchasesUpdated(int responseCode, List<OwnedProduct> purchases);

    interface AvailableProductDetails {
        String getProductId();

        double getPrice();

        String getPriceCurrencyCode();

        String getFormattedPrice();
    }

    interface OwnedProduct {
        String getProductId();

        Instant getPurchaseDate();

        Instant getExpirationDate();

        boolean isAutoRenewing();
    }

    class GPBillingResult {
        public static final int RESPONSE_OK = 0;
        public final int response;
        public final List<OwnedProduct> purchaseList;

        public GPBillingResult(int response, List<OwnedProduct> purchaseList) {
            this.response = response;
            this.purchaseList = purchaseList;
        }
    }
}
