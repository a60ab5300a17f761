/*
 * Declares an in-app billing helper that covers setup, inventory queries, consuming purchases and
 * launching purchase flows. The async calls report back through the listener interfaces in this
 * package, while the blocking inventory queries return an Inventory or throw IabException.
 */
package com.jalvivex.core.market;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

public interface BillingHelper {
    void startSetup(OnIabSetupFinishedListener onIabSetupFinishedListener);

    void dispose();

    boolean handleActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Returns the Inventory directly and reports failure by IabException instead of through a
     * listener.
     */
    Inventory queryInventory(boolean querySkuDetails, List<String> moreSkus) throws IabException;

    Inventory queryInventory(boolean querySkuDetails, List<String> moreSkus, List<String> moreSubsSkus) throws IabException;

    void queryInventoryAsync(QueryInventoryFinishedListener queryInventoryFinishedListener);

    void queryInventoryAsync(boolean querySkuDetails, List<String> moreSkus, QueryInventoryFinishedListener queryInventoryFinishedListener);

    void consumeAsync(Purchase purchase, OnConsumeFinishedListener onConsumeFinishedListener);

    void consumeAsync(List<Purchase> purchases, OnConsumeMultiFinishedListener onConsumeMultiFinishedListener);

    /**
     * The shorter overload takes no item type and no extra data.
     */
    void launchPurchaseFlow(Activity act, String sku,
                            int requestCode, OnIabPurchaseFinishedListener listener);

    void launchPurchaseFlow(Activity act, String sku, String itemType,
                            int requestCode, OnIabPurchaseFinishedListener listener, String extraData);
}
