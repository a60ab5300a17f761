/*
 * Implements the billing abstraction over the Samsung in-app purchase helper and republishes its
 * callbacks through two BehaviorSubjects, so subscribers that attach later still receive the
 * latest product list and purchase result. Construction fetches product details and the owned list
 * once. The owned-list path runs updatePurchases, then the helper's onGetOwnedProducts callback,
 * mapRawOwnedList, onPurchasesUpdated and finally handlePurchases, which emits. A purchase started
 * with launchBillingFlow ends in onPayment, which on success re-runs that owned-list path.
 * Non-success responses never emit, so the subjects keep their last value.
 */
package com.torvador.veldatra.subscription;

import android.app.Activity;
import android.content.Context;

import com.samsung.android.sdk.iap.lib.helper.IapHelper;
import com.samsung.android.sdk.iap.lib.listener.OnGetOwnedListListener;
import com.samsung.android.sdk.iap.lib.listener.OnPaymentListener;
import com.samsung.android.sdk.iap.lib.vo.ErrorVo;
import com.samsung.android.sdk.iap.lib.vo.OwnedProductVo;
import com.samsung.android.sdk.iap.lib.vo.ProductVo;
import com.samsung.android.sdk.iap.lib.vo.PurchaseVo;
import com.jalvivex.core.Logger;
import com.jalvivex.core.network.NetworkState;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class GalaxyBillingClientWithLifecycle implements BillingClientWithLifecycle, OnGetOwnedListListener, OnPaymentListener {

    /**
     * Shared with GalaxyOwnedProduct, which parses the store's purchase and subscription-end
     * strings with it; the US locale keeps parsing independent of the device language.
     */
    static final DateFormat PURCHASE_TIME_DATE_FORMAT = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.US);
    private final IapHelper iapHelper;
    private final NetworkState networkState;
    private final Logger logger;
    private BehaviorSubject<GPBillingResult> purchases = BehaviorSubject.create();
    private BehaviorSubject<List<AvailableProductDetails>> availableDetails = BehaviorSubject.create();

    public GalaxyBillingClientWithLifecycle(Context context, NetworkState networkState, Logger logger) {
        iapHelper = IapHelper.getInstance(context);
        this.networkState = networkState;
        iapHelper.setOperationMode(GalaxyIapOperationModeProvider.getOperationMode());
        this.logger = logger;

        // These calls run after every field is set, because updatePurchases reads networkState and
        // the callbacks log through logger.
        updateAvailablePurchasesDetails();
        updatePurchases();
    }

    @Override
    public Subject<GPBillingResult> getPurchases() {
        return this.purchases;
    }

    @Override
    public Subject<List<AvailableProductDetails>> getAvailablePurchasesDetails() {
        return this.availableDetails;
    }

    @Override
    public void updatePurchases() {
        // When offline the call returns silently without emitting, so subscribers keep the
        // previous result until a later call goes through.
        if (!networkState.isConnected()) {
            return;
        }

        iapHelper.getOwnedList("all", this);
    }

    private void updateAvailablePurchasesDetails() {

        iapHelper.getProductsDetails("", (errorVo, productVoList) ->
        {
            // 0 means no error
            if (errorVo.getErrorCode() == 0) {
                // A null product list is still published, as an empty list from mapRawDetails.
                availableDetails.onNext(mapRawDetails(productVoList));
            }
        });
    }

    private List<AvailableProductDetails> mapRawDetails(List<ProductVo> productVoList) {
        return (productVoList == null) ? Collections.emptyList() : Collection$_EL.stream(productVoList)
                .map((rawProduct) -> (AvailableProductDetails) new GalaxyAvailableProductDetails(rawProduct))
                .collect(Collectors.toList());
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<OwnedProduct> purchases) {
        // Codes 0, 1 and -1003 carry the meanings given in their log messages; only 0 publishes,
        // and every other code is logged as an error without emitting.
        switch (responseCode) {
            case 0:
                logger.info("[GalaxyBillingClientWithLifecycle] Purchase loaded successfully");
                handlePurchases(purchases);
                break;
            case -1003:
                logger.info("[GalaxyBillingClientWithLifecycle] The user already owns this item");
                break;
            case 1:
                logger.info("[GalaxyBillingClientWithLifecycle] User canceled the purchase");
                break;
            default:
                logger.error("See error code in IapHelper: %d", responseCode);
        }
    }

    /**
     * Publishes the owned products to the purchases subscribers
     */
    private void handlePurchases(List<OwnedProduct> purchases) {
        // Publishes a RESPONSE_OK result even for an empty list, which subscribers see as owning
        // nothing.
        logger.info("[GalaxyBillingClientWithLifecycle] handlePurchases: %1$s purchase(s)", Arrays.toString(purchases.toArray(new GalaxyOwnedProduct[0])));
        this.purchases.onNext(new GPBillingResult(GPBillingResult.RESPONSE_OK, purchases));
    }

    @Override
    public void launchBillingFlow(Activity activity, String sku) {
        // The outcome of the purchase arrives later in onPayment on this instance.
        iapHelper.startPayment(sku, "", true, this);
    }

    @Override
    public void onPayment(ErrorVo result, PurchaseVo purchaseVo) {
        // On success the owned list is fetched again instead of using purchaseVo, so subscribers
        // learn of the purchase through the normal getPurchases stream.
        if (result.getErrorCode() == 0) {
            updatePurchases();
        } else {
            logger.error("[GalaxyBillingClientWithLifecycle] error while payment flow: %s", result.dump());
        }
    }

    @Override
    public void onGetOwnedProducts(ErrorVo errorVo, ArrayList<OwnedProductVo> ownedList) {
        // The error code is forwarded unchanged, and a null ownedList is first turned into an
        // empty list.
        List<OwnedProduct> ownedProducts = mapRawOwnedList(ownedList);
        onPurchasesUpdated(errorVo.getErrorCode(), ownedProducts);
    }

    private List<OwnedProduct> mapRawOwnedList(ArrayList<OwnedProductVo> ownedList) {
        return (ownedList == null) ? Collections.emptyList() : Collection$_EL.stream(ownedList)
                .map((rawProduct) -> (OwnedProduct) new GalaxyOwnedProduct(rawProduct))
                .collect(Collectors.toList());
    }

}
