// Stand-in for the Samsung IAP SDK (com.samsung.android.sdk.iap.lib), which no registry serves.
// Written from this project's callers only.
package com.samsung.android.sdk.iap.lib.vo;

/** The result of a payment; this stand-in never completes one, so none is made. */
public class PurchaseVo {
}
