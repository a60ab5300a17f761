// Stand-in for the Samsung IAP SDK (com.samsung.android.sdk.iap.lib), which no registry serves.
// Written from this project's callers only.
package com.samsung.android.sdk.iap.lib.listener;

import com.samsung.android.sdk.iap.lib.vo.ErrorVo;
import com.samsung.android.sdk.iap.lib.vo.PurchaseVo;

public interface OnPaymentListener {
    void onPayment(ErrorVo error, PurchaseVo purchase);
}
