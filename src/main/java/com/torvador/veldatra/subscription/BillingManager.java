/*
 * Billing abstraction that is also a lifecycle observer. Callers start purchase queries and
 * billing flows, then read the results through Observables of purchase results and product info.
 * The OwnedProduct and ProductInfo interfaces keep billing library types hidden from callers.
 */
package com.torvador.veldatra.subscription;

import android.app.Activity;

import androidx.lifecycle.LifecycleObserver;

import com.android.billingclient.api.BillingClient;

import io.reactivex.Observable;

import java.time.Instant;
import java.util.List;

import lombok.NonNull;

public interface BillingManager extends LifecycleObserver {

    void queryExistingPurchases();

    Observable<PurchaseResult> observePurchases();

    void launchBillingFlow(Activity activity, String skuId);

    Observable<List<ProductInfo>> observeProductDetails();

    interface OwnedProduct {
        String getProductId();

        Instant getPurchaseDate();

        boolean isAutoRenewing();

        Instant getCancellationDate();
    }

    interface ProductInfo {
        String getProductId();

        String getFormattedPrice();

        double getPrice();
    }

    class PurchaseResult {
        public final int responseCode;
        /**
         * This is a raw list. GPBillingClientWithLifecycle fills it with OwnedProduct objects, and
         * uses an empty list for errors.
         */
        public final List purchases;

        public PurchaseResult(@BillingClient.BillingResponseCode int responseCode,
                              @NonNull List purchaseList) {
            this.responseCode = responseCode;
            this.purchases = purchaseList;
        }
    }

}
