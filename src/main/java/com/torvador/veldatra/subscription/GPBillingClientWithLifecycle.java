/*
 * Google Play Billing implementation driven by lifecycle events. ON_CREATE builds a client,
 * connects, and then loads subscription product details and owned subscriptions; ON_DESTROY ends
 * the connection. Results are published through BehaviorSubjects, so late observers get the latest
 * value. Each public action is wrapped in a Runnable that runs at once when connected, or after a
 * reconnect succeeds. create must run first, because billingClient is assigned only there.
 */
package com.torvador.veldatra.subscription;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;
import logging.Logger2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class GPBillingClientWithLifecycle implements BillingManager {
    /**
     * Serialized, so onNext calls coming from different threads are delivered one at a time.
     */
    private final Subject purchaseResults = BehaviorSubject.create().toSerialized();
    private final BehaviorSubject productDetailsStore = BehaviorSubject.create();
    /**
     * Raw details used for billing-flow lookups; replaced at the same time as productDetailsStore
     * on every load, failure or failed connection.
     */
    private List productDetailsList = Collections.emptyList();

    private final Handler mainHandler;
    private final Context context;
    private final Logger2 logger;
    private BillingClient billingClient;
    /**
     * Decides whether an action runs directly or reconnects first. It is set by the connection
     * listener and reset by create and destroy.
     */
    private boolean connected;
    /**
     * Incremented for each purchase query, so that only the newest response is processed.
     */
    private long queryRequestCounter;

    public GPBillingClientWithLifecycle(Context context, Logger2 logger) {
        this.context = context.getApplicationContext();
        this.mainHandler = new Handler(context.getMainLooper());
        this.logger = logger;
    }

    private BillingClient createBillingClient() {
        // The purchases list passed to the listener is ignored. On OK or ITEM_ALREADY_OWNED, all
        // owned purchases are queried again from the main thread.
        return BillingClientProvider.createBillingClient(context, (billingResult, purchases) -> mainHandler.post(() -> {
            handlePurchaseResponse(billingResult.getResponseCode());
        }));
    }

    private ProductDetails findProductDetails(String productId) {
        // Matches ignoring case against the last loaded details; returns null before a load or
        // after a failure cleared them.
        for (ProductDetails productDetail : (List<ProductDetails>) productDetailsList) {
            if (productDetail.getProductId().equalsIgnoreCase(productId)) {
                return productDetail;
            }
        }
        return null;
    }

    /**
     * Collects only PURCHASED entries. A purchase with an empty product id stops the whole batch
     * with one ERROR result. Unacknowledged purchases are acknowledged asynchronously, with the
     * result only logged, while the OK result is published without waiting for it.
     */
    private void processPurchases(List purchases) {
        List<GPOwnedProduct> collectedPurchases = new ArrayList<>();
        for (Purchase purchase : (List<Purchase>) purchases) {
            int purchaseState = purchase.getPurchaseState();
            if (purchaseState == Purchase.PurchaseState.PURCHASED) {
                GPOwnedProduct detail = new GPOwnedProduct(purchase);
                if (detail.getProductId().isEmpty()) {
                    // purchase without a product id
                    notifyPurchasesError(BillingClient.BillingResponseCode.ERROR);
                    return;
                }

                collectedPurchases.add(detail);

                if (!purchase.isAcknowledged()) {
                    final AcknowledgePurchaseParams acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                    billingClient.acknowledgePurchase(
                            acknowledgePurchaseParams,
                            billingResult -> logger.debug("[GPBillingClientWithLifecycle] acknowledgePurchase finished with response %d", billingResult.getResponseCode()));
                }
            }
        }
        logger.debug("[GPBillingClientWithLifecycle] Loaded %d owned subscriptions", collectedPurchases.size());
        purchaseResults.onNext(new PurchaseResult(BillingClient.BillingResponseCode.OK, collectedPurchases));
    }

    private List wrapProductDetails(List list) {
        if (list == null) {
            return Collections.emptyList();
        }

        return (List) ((List<ProductDetails>) list).stream()
                .map(GPAvailableProduct::new)
                .collect(Collectors.toList());
    }

    private void notifyPurchasesError(int responseCode) {
        logger.error("[GPBillingClientWithLifecycle] notifyPurchasesError: response %d", responseCode);
        // Errors still emit a result, with an empty list, so observers always see the response
        // code.
        purchaseResults.onNext(new PurchaseResult(responseCode, Collections.emptyList()));
    }

    private void handlePurchaseResponse(int responseCode) {
        // ITEM_ALREADY_OWNED is handled like OK: both refresh owned purchases. A user cancel only
        // logs; any other code is published as an error.
        if(responseCode == BillingClient.BillingResponseCode.OK ||
                responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            queryExistingPurchases();
        } else if(responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            logger.debug("[GPBillingClientWithLifecycle] User canceled the purchase");
        } else {
            notifyPurchasesError(responseCode);
        }
    }

    /**
     * While not connected, each call starts its own connection attempt. Only the runnable passed
     * to that attempt runs when it succeeds.
     */
    private synchronized void ensureConnected(@Nullable Runnable onConnected) {
        if(connected) {
            if(onConnected != null) {
                onConnected.run();
            }
            return;
        }

        logger.debug("[GPBillingClientWithLifecycle] connecting...");

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                logger.debug("[GPBillingClientWithLifecycle] billing setup finished with response %d", billingResult.getResponseCode());
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    connected = true;
                    if(onConnected != null) {
                        onConnected.run();
                    }
                } else {
                    // On setup failure the cached details are cleared and an error result is
                    // published; the pending action does not run.
                    connected = false;
                    productDetailsStore.onNext(Collections.emptyList());
                    productDetailsList = Collections.emptyList();
                    notifyPurchasesError(billingResult.getResponseCode());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Only the flag is reset; the next public call reconnects when it needs to.
                connected = false;
                logger.debug("[GPBillingClientWithLifecycle] billing service disconnected");
            }
        });
    }

    private void refreshProductDetails() {
        Runnable loadDetails = () -> {
            QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                    .setProductList((List) SubscriptionType.getSkuList().stream()
                            .map(skuId -> QueryProductDetailsParams.Product.newBuilder()
                                            .setProductId(skuId)
                                            .setProductType(BillingClient.ProductType.SUBS)
                                            .build())
                                    .collect(Collectors.toList())
                            )
                        .build();

            billingClient.queryProductDetailsAsync(params, (billingResult, detailsResult) -> {
                if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK &&
                        detailsResult != null) {
                    List list = detailsResult.getProductDetailsList();
                    List availableProducts = wrapProductDetails(list);
                    // The store gets wrapped ProductInfo while the raw details go to
                    // productDetailsList. Both become empty on a failure or a null result.
                    productDetailsStore.onNext(availableProducts);
                    productDetailsList = list;
                    logger.debug("[GPBillingClientWithLifecycle] purchases info loaded: " + list);
                } else {
                    productDetailsStore.onNext(Collections.emptyList());
                    productDetailsList = Collections.emptyList();
                    logger.error("[GPBillingClientWithLifecycle] cannot load purchases info, code " + billingResult.getResponseCode());
                }
            });
        };

        if(!connected) {
            logger.error("[GPBillingClientWithLifecycle] billingClient is not ready to update details, trying to reconnect");
            ensureConnected(loadDetails);
        } else {
            loadDetails.run();
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void create() {
        billingClient = createBillingClient();
        logger.debug("[GPBillingClientWithLifecycle] billing client created");
        connected = false;

        // Details and purchases load only after the first successful connection.
        ensureConnected(() -> {
            refreshProductDetails();
            queryExistingPurchases();
        });
    }

    @Override
    public void queryExistingPurchases() {
        Runnable queryPurchases = () -> {
            // When a response arrives on the main thread, it is dropped if a newer query has
            // started. For example, with queries 1 and 2 in flight, the reply to 1 sees counter 2
            // and is ignored.
            final long requestId = ++queryRequestCounter;

            QueryPurchasesParams params =
                    QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build();
            billingClient.queryPurchasesAsync(
                    params,
                    (billingResult, purchases) -> mainHandler.post(() -> {
                        // drop responses of outdated queries
                        if(requestId != queryRequestCounter) {
                            return;
                        }
                        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK &&
                                purchases != null) {
                            processPurchases(purchases);
                        } else {
                            // An OK code that comes with a null list is reported as ERROR.
                            notifyPurchasesError(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK ? BillingClient.BillingResponseCode.ERROR : billingResult.getResponseCode());
                        }
                    }));
        };

        if(!connected) {
            logger.error("[GPBillingClientWithLifecycle] billingClient is not ready to query for existing purchases, trying to reconnect");
            ensureConnected(queryPurchases);
        } else {
            queryPurchases.run();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy() {
        if(connected) {
            billingClient.endConnection();
            connected = false;
            logger.debug("[GPBillingClientWithLifecycle] billing client connection ended");
        }
    }

    @Override
    public Observable<PurchaseResult> observePurchases() {
        // hide() exposes only the Observable, so callers cannot push values into the subject.
        return purchaseResults.hide();
    }

    @Override
    public void launchBillingFlow(Activity activity, String skuId) {
        Runnable startBillingFlow = () -> {
            logger.debug("[GPBillingClientWithLifecycle] Launching billing flow with sku: %1$s", skuId);
            // Uses the last loaded details; an unknown or not-yet-loaded sku logs an error and
            // launches nothing.
            ProductDetails productDetails = findProductDetails(skuId);
            if (productDetails == null) {
                logger.error("[GPBillingClientWithLifecycle] Can't find product details with productId: %1$s", skuId);
                return;
            }

            BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails);

            if((BillingClient.ProductType.SUBS).equals(productDetails.getProductType())) {
                if (productDetails.getSubscriptionOfferDetails() != null && !productDetails.getSubscriptionOfferDetails().isEmpty()) {
                    // Always takes the first offer's token.
                    String offerToken = productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
                    paramsBuilder.setOfferToken(offerToken);
                }
            }

            BillingFlowParams billingFlowParams =
                    BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(Collections.singletonList(paramsBuilder.build()))
                        .build();
            // This code is only logged; the purchase outcome arrives later through the listener
            // set in createBillingClient.
            BillingResult responseCode = billingClient.launchBillingFlow(activity, billingFlowParams);
            logger.debug("[GPBillingClientWithLifecycle] Launch Billing Flow Response Code: %d", responseCode.getResponseCode());
        };

        if(!connected) {
            logger.error("[GPBillingClientWithLifecycle] BillingClient is not ready to start billing flow, trying to reconnect");
            ensureConnected(startBillingFlow);
        } else {
            startBillingFlow.run();
        }
    }

    @Override
    public Observable<List<ProductInfo>> observeProductDetails() {
        // New observers get the last details list at once, or nothing until the first load
        // completes.
        return productDetailsStore.hide();
    }
}
