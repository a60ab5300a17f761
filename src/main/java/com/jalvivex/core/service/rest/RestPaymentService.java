/*
 * Posts a PaymentModel to the ReportPayment endpoint under the service root and reports only
 * success or failure to the caller.
 */
package com.jalvivex.core.service.rest;

import com.jalvivex.core.Logger;
import com.jalvivex.core.model.PaymentModel;
import com.jalvivex.core.providers.UrlProvider;
import com.jalvivex.core.service.PaymentService;
import com.jalvivex.core.service.ServiceCallback;

import java.util.concurrent.Executor;

import lombok.NonNull;

import org.springframework.web.client.RestTemplate;

public class RestPaymentService extends BaseRestService implements PaymentService {

    private static final String REPORT_PAYMENT_URL_PART = "PaymentService.svc/ReportPayment";

    public RestPaymentService(UrlProvider urlProvider, Executor executor, RestTemplate restTemplate, Logger logger) {
        super(urlProvider.getServiceRootUrl(), executor, restTemplate, logger);
    }

    public void reportPayment(@NonNull PaymentModel model, @NonNull ServiceCallback<Void, String> callback) {
        process(getServiceUrl(REPORT_PAYMENT_URL_PART), model, RestServiceCallbacks.noResult(callback));
    }
}
