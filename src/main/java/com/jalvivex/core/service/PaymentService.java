/*
 * Reports a PaymentModel. The callback signals only completion, with no result value.
 */
package com.jalvivex.core.service;

import com.jalvivex.core.model.PaymentModel;

public interface PaymentService {
    void reportPayment(PaymentModel request, ServiceCallback<Void, String> callback);
}
