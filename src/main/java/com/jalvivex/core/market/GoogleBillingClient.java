/*
 * Wraps the Play Billing client as a lazily created singleton that connects, queries product
 * details for the fixed SKUS list and consumes verified one-time purchases. init() must supply the
 * context, settings and logger before connect(), because connect() logs and builds the
 * BillingClient from the stored context. connect() rebuilds the per-SKU LiveData maps and starts
 * the connection; onBillingSetupFinished() then queries product details, and
 * onProductDetailsResponse() publishes them and resolves the pending callback. Purchase updates
 * flow through processPurchases(), which verifies signatures, posts SKU states and consumes
 * purchased items, with a bounded number of delayed retries on a server error.
 */
package com.jalvivex.core.market;

import app.device2.WhiteLabelManager;

import logging.Logger2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.lifecycle.LifecycleObserver;

import billing.BillingConnectionCallback;
import billing.DevicePurchase;
import billing.ProductDetailsLiveData;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mobivement.jalvivex.com.core1.R;

import security.Security;

public class GoogleBillingClient implements LifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener, ProductDetailsResponseListener {
    private static final String TAG = "Jalvivex:" + GoogleBillingClient.class.getSimpleName();

    /**
     * Product IDs queried as in-app products and used as keys of both SKU maps; a purchase SKU
     * missing from this list is logged as unknown and skipped.
     */
    static final String[] SKUS = {
            "boomerang_1yr_license",
            "boomerang_1yr_renewal",
            "boomerang_1yr_10device",
            "boomerang_1yr_10device_renewal",
            "boomerang_1yr_10device_upgrade",
    };

    /**
     * Returns the single instance held by InstanceHolder, created on the first call; it still
     * needs init() before connect().
     */
    public static GoogleBillingClient getInstance() {
        return GoogleBillingClient.InstanceHolder.get();
    }

    /**
     * Null until the first connect(), and rebuilt on every connect() that runs while not
     * connected.
     */
    private com.android.billingclient.api.BillingClient billingClient;

    /**
     * Maps each SKU to a MutableLiveData of SkuState, written by setSkuState() and
     * updateSkuStates().
     */
    private final Map skuLiveDataMap = new HashMap<>();
    /**
     * Maps each SKU to a MutableLiveData of ProductDetails; gaining an observer can trigger a
     * fresh query, see initSkuLiveData().
     */
    private final Map refreshingSkuLiveDataMap = new HashMap<>();

    // how often can the query of play store be refreshed
    // until permitted - live data will be shown from storage without sending new request
    private long lastFetchTime = -CACHE_LIVE_HOURS;
    /**
     * Despite the name, a duration in milliseconds: 4 × 1000 × 60 × 60 = 14,400,000 ms, or four
     * hours, compared against SystemClock.elapsedRealtime() differences. lastFetchTime starts at
     * its negative, so elapsed + 14,400,000 exceeds the window and the first freshness check
     * always queries.
     */
    private static final long CACHE_LIVE_HOURS = (long) (4L * 1000L * 60L * 60L);

    /**
     * Latest SKU-to-ProductDetails map posted after a successful query; connect() hands its
     * current value to callers once connected.
     */
    private final ProductDetailsLiveData productDetailsLiveData = new ProductDetailsLiveData();

    /**
     * Callback of the connect() in progress; a later connect() replaces it, and success or error
     * reporting clears it.
     */
    private BillingConnectionCallback pendingCallback;

    /**
     * Set only after setup succeeds and cleared on setup failure or disconnect; it gates both
     * connect() and consumePurchase().
     */
    private Boolean connected = false;
    /**
     * Purchase tokens with a consume request in flight, used to drop duplicate requests.
     */
    private Set processingPurchases = new HashSet();

    private Context context;
    private Logger2 logger;

    private List pendingTokens;
    private WhiteLabelManager settings;
    /**
     * retryCount counts delayed consume retries after a server error, bounded by maxRetries; see
     * the check in the consume result handler.
     */
    private final int maxRetries = 5;
    private int retryCount = 0;

    public GoogleBillingClient() { }

    /**
     * Must run before connect() or any purchase handling, which use these fields without null
     * checks.
     */
    public void init(Context context, WhiteLabelManager settings, Logger2 logger) {
        this.context = context;
        this.settings = settings;
        this.logger = logger;
    }

    private enum SkuState {
        SKU_STATE_UNPURCHASED, SKU_STATE_PENDING, SKU_STATE_PURCHASED,
        SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
    }

    /**
     * Checks the purchase's original JSON against its signature with the public key from settings;
     * processPurchases() skips any purchase that fails.
     */
    private boolean verifyPurchase(Purchase purchase) {
        String data = purchase.getOriginalJson();
        String signature = purchase.getSignature();

        return Security.verifyPurchase(
                settings.getPublicKey(),
                data,
                signature
        );
    }

    /**
     * purchasesResult holds Purchase objects and operation holds SKU strings to reconcile. Each
     * known SKU of every purchase is recorded as seen; a purchase in state 1 is signature-checked,
     * has its SKU states posted and is then consumed, while other states only post their SKU
     * states. onPurchasesUpdated() passes null for operation, so the final reconciliation is
     * skipped there.
     */
    private void processPurchases(List purchasesResult, List operation) {
        HashSet purchasedSkuList = new HashSet<>();
        if (purchasesResult != null) {
            for (Purchase purchase : (List<Purchase>) purchasesResult) {
                logger.d(TAG + "Processing purchase : %s, sku: %s" + purchase.getOrderId(), purchase.getSkus().get(0));
                for (String sku : (ArrayList<String>) purchase.getSkus()) {
                    androidx.lifecycle.MutableLiveData skuStateLiveData = (androidx.lifecycle.MutableLiveData) skuLiveDataMap.get(sku);

                    if (skuStateLiveData == null) {
                        logger.e(TAG + " Error: Unknown SKU " + sku +
                                ". Check to make sure SKU matches SKUS in the Play developer console.");
                        continue;
                    }

                    purchasedSkuList.add(sku);
                }


                // Global check to make sure all purchases are signed correctly.
                int purchaseState = purchase.getPurchaseState();
                // State 1 is the purchased state in updateSkuStates(); only such purchases are
                // verified and consumed, and a failed signature skips both the state update and
                // the consume.
                if (purchaseState == 1) {
                    if (!verifyPurchase(purchase)) {
                        logger.e(TAG + " Error: Invalid signature on purchase. Check to make sure " +
                                "your public key is correct.");
                        continue;
                    }


                    updateSkuStates(purchase);

                    // Consuming makes the one-time product buyable again; on success its SKUs are
                    // set back to unpurchased.
                    consumePurchase(purchase);

                } else {
                    logger.e(TAG + " Error purchase state: %d" + purchaseState);

                    updateSkuStates(purchase);
                }
            }
        } else {
            logger.e(TAG + " Error: Empty purchase list.");
            Log.d(TAG, "Empty purchase list.");
        }

            // Reconciles a query: for example, with operation [A, B] and only A among the
            // purchases, B is posted as unpurchased.
            if (operation != null) {
                for (String sku : (List<String>) operation) {
                if (!purchasedSkuList.contains(sku)) {
                    setSkuState(sku, SkuState.SKU_STATE_UNPURCHASED);
                }
            }
        }


    }

    /**
     * Requests details for all SKUS as in-app products in one call; the answer arrives in
     * onProductDetailsResponse() because this object is the listener. billingClient must already
     * be set by connect().
     */
    private void queryProductDetails() {
        List products = new ArrayList();

        for (String sku : SKUS) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(sku).setProductType("inapp").build());
        }

        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
        billingClient.queryProductDetailsAsync(params, this);
    }

    /**
     * postValue() delivers on the main thread later, and several posts before delivery reach
     * observers only as the last value; unknown SKUs are logged and ignored.
     */
    private void setSkuState(String sku, SkuState skuState) {
        androidx.lifecycle.MutableLiveData skuStateLiveData = (androidx.lifecycle.MutableLiveData) skuLiveDataMap.get(sku);

        if (skuStateLiveData == null) {
            logger.e(TAG + " Error: Unknown SKU " + sku +
                    ". Check to make sure SKU matches SKUS in the Play developer console.");
            return;
        }

        skuStateLiveData.postValue(skuState);
    }

    /**
     * Posts one state, derived from the purchase state and its acknowledgement, to each known SKU
     * of the purchase; unknown SKUs and unknown states are only logged.
     */
    private void updateSkuStates(Purchase purchase) {
        for (String sku : (ArrayList<String>) purchase.getSkus()) {
            androidx.lifecycle.MutableLiveData skuStateLiveData = (androidx.lifecycle.MutableLiveData) skuLiveDataMap.get(sku);

            if (skuStateLiveData == null) {
                logger.e(TAG + " Error: Unknown SKU " + sku +
                        ". Check to make sure SKU matches SKUS in the Play developer console.");
                continue;
            }

            int purchaseState = purchase.getPurchaseState();

            switch (purchaseState) {
                case 2:
                    skuStateLiveData.postValue(SkuState.SKU_STATE_PENDING);
                    break;

                case 0:
                    skuStateLiveData.postValue(SkuState.SKU_STATE_UNPURCHASED);
                    break;

                case 1:
                    if (purchase.isAcknowledged()) {
                        skuStateLiveData.postValue(SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED);
                    } else {
                        skuStateLiveData.postValue(SkuState.SKU_STATE_PURCHASED);
                    }
                    break;

                default:
                    logger.e(TAG + " Error: Purchase in unknown state: " + purchase.getPurchaseState());
            }
        }
    }

    /**
     * Replaces both maps with fresh LiveData for each SKU, so observers still holding LiveData
     * from an earlier connect() no longer receive updates.
     */
    private void initSkuLiveData(List  skuList) {
        skuLiveDataMap.clear();
        refreshingSkuLiveDataMap.clear();

        for (String sku : (List<String>) skuList) {
            androidx.lifecycle.MutableLiveData skuLiveData = new androidx.lifecycle.MutableLiveData();

            // onActive() runs when the first active observer attaches. With a fetch at elapsed 0
            // h, an observer at 5 h triggers a query and one at 3 h does not. Stamping the time
            // before querying keeps other SKU LiveData activated soon after from sending duplicate
            // queries.
            androidx.lifecycle.MutableLiveData skuStateLiveData = new androidx.lifecycle.MutableLiveData() {
                @Override
                protected void onActive() {
                    if (SystemClock.elapsedRealtime() - lastFetchTime > CACHE_LIVE_HOURS) {
                        lastFetchTime = SystemClock.elapsedRealtime();
                        logger.d(TAG + " Skus not fresh, requerying");
                        queryProductDetails();
                    }
                }
            };

            skuLiveDataMap.put(sku, skuLiveData);
            refreshingSkuLiveDataMap.put(sku, skuStateLiveData);
        }

    }

    /**
     * Connects first if needed and re-enters on success. A token already in processingPurchases is
     * skipped, and the token is removed again when the async result arrives, whatever its code.
     */
    final void consumePurchase(Purchase purchase) {
        logger.d(TAG + " Consume purchase: " + purchase.getSkus().stream().findFirst());
        if (!connected) {
            connect(new BillingConnectionCallback() {
                @Override
                public void onError(String message) {
                    // There is no listener to report the failure to, so this fails.
                    purchase.getOrderId();
                    throw null;
                }

                @Override
                public void onSuccess(Map productDetails) {
                    consumePurchase(purchase);
                }
            });

            return;
        }

        // Keyed by purchase.getPurchaseToken(). A repeat call while a request is in flight returns without a
        // second request.
        if (processingPurchases.contains(purchase.getPurchaseToken())) {
            logger.d(TAG + " Already processing - skip");
            return;
        }

        // Recorded before consumeAsync so that a re-entry between the request and its result, such
        // as from a purchase update, is dropped.
        processingPurchases.add(purchase.getPurchaseToken());


        billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), (billingResult, purchaseToken) -> {
            logger.d(TAG + " Consume purchase finished with result: " + billingResult.getDebugMessage());
            // Released before the result is examined, so that a retry posted below is not stopped
            // by the duplicate check.
            processingPurchases.remove(purchase.getPurchaseToken());

            // Code 0 delivers the entitlement and resets the SKUs, code 6 schedules a retry, and
            // any other code is only logged.
            if (billingResult.getResponseCode() == 0) {
                logger.d(TAG + " Consumption successful. Delivering entitlement.");

                for (String sku : (ArrayList<String>) purchase.getSkus()) {
                    Iterator iterator = pendingTokens.iterator();

                    if (iterator.hasNext()) {
                        android.support.v4.media.a_2.a(iterator.next());
                        throw null;
                    } else {
                        logger.d(TAG + " Not found in started. Empty device token.");
                        DevicePurchase token = new DevicePurchase("", purchase);
                    }
                }

                for (String sku : (ArrayList<String>) purchase.getSkus()) {
                    setSkuState(sku, SkuState.SKU_STATE_UNPURCHASED);
                }
            } else if (billingResult.getResponseCode() == 6) {
                logger.d(TAG + " Server error. Retry consuming...");

                // Checked before incrementing: with maxRetries 5, retries are scheduled at counts
                // 0 through 5, and the seventh consecutive server error logs, resets the count and
                // gives up.
                if (retryCount > maxRetries) {
                    retryCount = 0;
                    String error = "Error while consuming: [" + billingResult.getResponseCode() + "] " +
                            billingResult.getDebugMessage();
                    logger.e(TAG + " Error: " + error);
                    return;
                }

                retryCount++;

                // Retries on the main looper after one second; the runnable calls
                // consumePurchase() again, which re-checks the connection and the duplicate set.
                new Handler(Looper.getMainLooper()).postDelayed(new ConsumeRetryRunnable(this, purchase),1000L);

            } else {
                String error = "Error while consuming: [" + billingResult.getResponseCode() + "] " +
                        billingResult.getDebugMessage();
                logger.e(TAG + " Error: " + error);
            }

            logger.d(TAG + " End consumption flow.");
        });

    }

    /**
     * When already connected, it answers at once with the last published product-details map,
     * which is null before any successful query. Otherwise it stores the callback, rebuilds the
     * SKU LiveData and a new BillingClient with pending one-time purchases enabled, and starts the
     * connection; the outcome arrives through onBillingSetupFinished().
     */
    public void connect(BillingConnectionCallback callback) {
        if (connected) {
            callback.onSuccess((Map) productDetailsLiveData.getValue());
            return;
        }

        pendingCallback = callback;

        logger.d(TAG + " start.");

        initSkuLiveData(Arrays.asList(SKUS));

        PendingPurchasesParams pendingPurchasesParams = PendingPurchasesParams.newBuilder()
                .enableOneTimeProducts()
                .build();

        billingClient = com.android.billingclient.api.BillingClient.newBuilder(context)
                .setListener(this)
                .enablePendingPurchases(pendingPurchasesParams)
                .build();
        billingClient.startConnection(this);
    }

    /**
     * Receives the results of purchase flows: code 0 processes the purchases without a
     * reconciliation list, code 1 is logged as a user cancel, and others are logged with their
     * debug message.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        logger.d(TAG + " onPurchasesUpdated. Purchases size: " + (purchases != null ? purchases.size() : 0));

        switch (billingResult.getResponseCode()) {
            case 0:
                processPurchases(purchases, null /* no query params */);
                break;
            case 1:
                logger.e(TAG + " User cancelled.");
                break;
            default:
                logger.e(TAG + " Error: " + "BillingResult [" + billingResult.getResponseCode() + "]: " +
                        billingResult.getDebugMessage());
        }
    }

    /**
     * A nonzero code reports the error once to the pending callback and leaves the client
     * disconnected.
     */
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        logger.d(TAG + " onBillingSetupFinished: " + responseCode + " " + debugMessage);

        if (responseCode != 0) {
            if (pendingCallback != null) {
                pendingCallback.onError(billingResult.getDebugMessage());
                pendingCallback = null;
            }

            connected = false;
            return;
        }

        // connected becomes true right after the query is sent. The pending callback waits for
        // onProductDetailsResponse().
        queryProductDetails();

        connected = true;

    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult productDetails) {
        // On success, it posts each known ProductDetails to its SKU LiveData, publishes the
        // collected map and completes the pending connect(); unknown product IDs are logged and
        // left out of the map. On failure, only the error is reported.
        int responseCode = billingResult.getResponseCode();

        if (responseCode == 0) {
            List skuList = productDetails.getProductDetailsList();
            Map skuDetailsMap = new HashMap();

            for (ProductDetails skuDetails : (List<ProductDetails>) skuList) {
                String sku = skuDetails.getProductId();
                androidx.lifecycle.MutableLiveData skuStateLiveData = (androidx.lifecycle.MutableLiveData) refreshingSkuLiveDataMap.get(sku);

                if (skuStateLiveData != null) {
                    skuStateLiveData.postValue(skuDetails);
                    skuDetailsMap.put(sku, skuDetails);
                } else {
                    logger.e(TAG + " Unknown product: " + sku);
                }
            }

            productDetailsLiveData.postValue(skuDetailsMap);

            if (pendingCallback != null) {
                pendingCallback.onSuccess(skuDetailsMap);
                pendingCallback = null;
            }
        } else {
            logger.e(TAG + " onProductDetailsResponse error: " + billingResult.getDebugMessage());

            if (pendingCallback != null) {
                pendingCallback.onError(billingResult.getDebugMessage());
                pendingCallback = null;
            }
        }

        // A success stamps the fetch time, so onActive() waits four hours; a failure resets it to
        // the negative window, so the next activation queries again.
        if (responseCode == 0) {
            lastFetchTime = SystemClock.elapsedRealtime();
        } else {
            lastFetchTime = (long) -CACHE_LIVE_HOURS;
        }

    }

    @Override
    public void onBillingServiceDisconnected() {
        logger.d(TAG + " onBillingServiceDisconnected.");

        // Clearing the flag makes the next connect() or consumePurchase() build a new
        // BillingClient instead of using the disconnected one.
        connected = false;

        // The callback is notified but not cleared, so a later onBillingSetupFinished() or onProductDetailsResponse() can call it again.
        if (pendingCallback != null) {
            pendingCallback.onError(context.getString(R.string.billingDisconnectedMessage));
        }

    }

    /**
     * Lazy holder for the singleton; get() creates the instance on its first call without locking.
     */
    private abstract static class InstanceHolder {

        public static GoogleBillingClient instance;

        public static GoogleBillingClient get() {
            if (instance == null) {
                instance = new GoogleBillingClient();
            }

            return instance;
        }
    }
}
