/*
 * Callback after consuming several purchases, with lists of purchases and results.
 */
package com.jalvivex.core.market;

import java.util.List;

public interface OnConsumeMultiFinishedListener {
    public void onConsumeMultiFinished(List<Purchase> purchases, List<IabResult> results);
}
