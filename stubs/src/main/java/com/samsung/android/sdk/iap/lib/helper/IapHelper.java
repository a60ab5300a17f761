// Stand-in for the Samsung IAP SDK (com.samsung.android.sdk.iap.lib), which no registry serves.
// Written from this project's callers only. It answers as a billing service
// with nothing bought: no owned products, no products on offer, and every payment fails.
package com.samsung.android.sdk.iap.lib.helper;

import android.content.Context;

import com.samsung.android.sdk.iap.lib.listener.OnGetOwnedListListener;
import com.samsung.android.sdk.iap.lib.listener.OnGetProductsDetailsListener;
import com.samsung.android.sdk.iap.lib.listener.OnPaymentListener;
import com.samsung.android.sdk.iap.lib.vo.ErrorVo;
import com.samsung.android.sdk.iap.lib.vo.OwnedProductVo;
import com.samsung.android.sdk.iap.lib.vo.ProductVo;

import java.util.ArrayList;

public class IapHelper {
    /** No error. */
    public static final int IAP_ERROR_NONE = 0;
    /** No payment can be made through this stand-in. */
    public static final int IAP_ERROR_PAYMENT_UNAVAILABLE = -1000;

    private HelperDefine.OperationMode operationMode = HelperDefine.OperationMode.OPERATION_MODE_PRODUCTION;

    private IapHelper() {
    }

    public static IapHelper getInstance(Context context) {
        return new IapHelper();
    }

    public void setOperationMode(HelperDefine.OperationMode mode) {
        operationMode = mode;
    }

    /** Nothing is owned, whatever the product type asked for. */
    public void getOwnedList(String productType, OnGetOwnedListListener listener) {
        listener.onGetOwnedProducts(new ErrorVo(IAP_ERROR_NONE, ""), new ArrayList<OwnedProductVo>());
    }

    public void getProductsDetails(String productIds, OnGetProductsDetailsListener listener) {
        listener.onGetProducts(new ErrorVo(IAP_ERROR_NONE, ""), new ArrayList<ProductVo>());
    }

    /** The payment does not go through, so nothing becomes owned. */
    public void startPayment(String itemId, String passThroughParam, boolean showSuccessDialog, OnPaymentListener listener) {
        listener.onPayment(new ErrorVo(IAP_ERROR_PAYMENT_UNAVAILABLE, "payment unavailable (" + operationMode + "): " + itemId), null);
    }
}
