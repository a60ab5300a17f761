package com.jalvivex.core.market;

/**
 * Reports a purchase flow's progress; an error carries the user id with its message.
 */
public interface GoogleBillingClientPurchaseStateListener {

    /**
     * In Progress
     */
    void onStart();

    /**
     * Purchase has been finished
     */
    void onFinish(DevicePurchase devicePurchase);

    /**
     * Purchase has been finished with error
     */
    void onFinishWithError(String userId, String errorMessage);

    /**
     * Purchase was cancelled
     */
    void onCancel();
}
