/*
 * Posts a request model as JSON to a REST endpoint on an executor and turns the reply into one of
 * three callback outcomes. process or processO hands the work to the executor. processInternal
 * then calls sendRequest, which converts the model with convertRequestToJson and posts it through
 * the RestTemplate, and passes the reply to processResponse, which subclasses may override. A
 * reply flagged successful goes to onSuccess, one flagged failed goes to onError with its message,
 * and a RestServiceException ends in onFatal. A failure counter shared by all requests of one
 * instance tracks consecutive failures.
 */
package com.jalvivex.core.service.rest;

import com.jalvivex.core.Logger;
import com.jalvivex.core.model.ServiceModel;
import app.util.GsonProvider;

import java.util.concurrent.Executor;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

public abstract class BaseRestService {

    private static final String IS_SUCCESSFUL = "isSuccessful";
    private static final String IS_SUCCESSFUL_CAP = "IsSuccessful";
    private static final String RESULT_CODE = "resultCode";
    private static final String MESSAGE = "Message";
    private static final String CONTENT = "content";

    /**
     * processInternal logs an error before a request only when more than five failures in a row
     * precede it, that is from six consecutive failures on.
     */
    private static final int FAILURES_THRESHOLD = 5;

    private final String serviceRootUrl;
    private final Executor executor;
    private final RestTemplate restTemplate;
    private final Logger logger;

    /**
     * Counts consecutive failed requests on this instance. processInternal increments it on the
     * exceptions it counts and resets it to 0 whenever processResponse returns normally, including
     * after onError.
     */
    private int failures = 0;

    public BaseRestService(final String serviceRootUrl, final Executor executor,
                           final RestTemplate restTemplate, final Logger logger) {
        this.serviceRootUrl = serviceRootUrl;
        this.executor = executor;
        this.restTemplate = restTemplate;
        this.logger = logger;
    }

    /**
     * Joins root and path with one slash and trims nothing, so root R and path examine/domain give
     * R/examine/domain.
     */
    protected String getServiceUrl(final String path) {
        return String.format("%s/%s", serviceRootUrl, path);
    }

    protected void process(final String url, final ServiceModel model, final RestServiceCallback callback) {
        logger.debug("[%s][process] - start - url=%s", me(), url);

        // Work is handed to the executor, so callbacks run wherever it runs the task, not
        // necessarily on the caller's thread. Only RestServiceException is turned into onFatal
        // here.
        executor.execute(() -> {
            try {
                processInternal(url, model, callback);
            } catch (RestServiceException e) {
                callback.onFatal(e);
            }
        });
    }

    /**
     * Same flow as process but takes any object; convertRequestToJson then picks
     * ServiceModel.toJson or Gson by the model's runtime type.
     */
    protected void processO(final String url, final Object model, final RestServiceCallback callback) {
        logger.debug("[%s][process] - start - url=%s", me(), url);

        executor.execute(() -> {
            try {
                processInternal(url, model, callback);
            } catch (RestServiceException e) {
                callback.onFatal(e);
            }
        });
    }

    /**
     * Exceptions thrown by sendRequest, processResponse or the callbacks are counted here; a
     * RestServiceException from sendRequest is passed on as it is. OutOfMemoryError is wrapped but
     * never counted.
     */
    private void processInternal(final String url, final Object model, final RestServiceCallback callback) throws RestServiceException {
        try {
            if (failures > FAILURES_THRESHOLD) {
                logger.error("[BaseRestService][procesInternal] failed %d times in a row", failures);
            }

            JSONObject responseJson = sendRequest(url, model);

            // postForObject can return null for an empty body; throwing JSONException counts that
            // as a failure and routes it to onFatal.
            if (responseJson == null)
                throw new JSONException("[BaseRestService] Json object is null");

            processResponse(callback, responseJson);
        } catch (JSONException e) {
            failures++;
            throw new RestServiceException(e);
        } catch (HttpClientErrorException e) {
            failures++;
            throw new RestServiceException(e);
        } catch (HttpMessageNotReadableException e) {
            failures++;
            throw new RestServiceException(e);
        } catch (RestServiceException e) {
            failures++;
            throw e;
        } catch (OutOfMemoryError e) {
            logger.fatal(String.format("[%s][sendRequest] - out of memory error: url='%s'", me(), url), e);
            throw new RestServiceException(e);
        }

        // Reached only when processResponse returns normally, which covers both the onSuccess and
        // the onError outcome.
        failures = 0;
    }

    private JSONObject sendRequest(final String url, final Object model) throws RestServiceException {
        logger.debug("[%s][sendRequest] - start - url=%s", me(), url);

        JSONObject json;
        try {
            json = convertRequestToJson(model);
            logger.debug("[%s][sendRequest] - json='%s'", me(), json);

            // Request and reply are both JSONObject, so the RestTemplate needs a converter for
            // that type, such as JsonObjectMessageConverter.
            JSONObject response = restTemplate.postForObject(url, json, JSONObject.class);
            logger.debug("[%s][sendRequest] - done", me());
            return response;

        } catch (RestClientException rce) {
            // a TLS handshake failure is reported like any other request error
            if (isCertificateError(rce)) {
                logger.error("[%s][sendRequest] - ssl handshake failed: url='%s' e='%s'", me(), url, rce);
                throw new RestServiceException(rce);
            } else {
                logger.error("[%s][sendRequest] - error - rce: url='%s' e='%s'", me(), url, rce);
                throw new RestServiceException(rce);
            }
        } catch (JSONException jsonException) {
            logger.error("[%s][sendRequest] - error - ese: url=[%s] e=[%s] json=[%s]", me(), url, jsonException);
            throw new RestServiceException(jsonException);
        } catch (RuntimeException re) {
            logger.error("[%s][sendRequest] - runtime error - ese: url='%s' e='%s'", me(), url, re);
            throw new RestServiceException(re);
        }
    }

    /**
     * Looks only at the direct cause, so a handshake exception nested one level deeper yields
     * false.
     */
    private boolean isCertificateError(RestClientException rce) {
        if (rce.getCause() == null) {
            return false;
        }
        return rce.getCause() instanceof SSLHandshakeException;
    }

    protected JSONObject convertRequestToJson(final Object model) throws JSONException {
        JSONObject json;

        if (model instanceof ServiceModel) {
            ServiceModel serviceModel = (ServiceModel) model;
            json = serviceModel.toJson();
        } else {
            // Gson writes the model to text that is parsed again; a null model gives the text
            // null, which the JSONObject constructor rejects with JSONException.
            json = new JSONObject(GsonProvider.getGson().toJson(model));
        }

        return json;
    }

    protected void processResponse(final RestServiceCallback callback, final JSONObject responseJson) throws JSONException {
        if (null == callback) {
            throw new NullPointerException("callback is marked non-null but is null");
        }

        if (null == responseJson) {
            throw new NullPointerException("responseJson is marked non-null but is null");
        }

        logger.debug("[%s][processResponse] - start - responseJson=%s", me(), responseJson);

        boolean isSuccessful;
        String message;

        // the response json can be both IsSuccessful and resultCode, so covering all options
        if (responseJson.has(RESULT_CODE)) {
            // Precedence is resultCode, then isSuccessful, then IsSuccessful. Only 0 counts as
            // success, so resultCode 0 succeeds and 3 fails; a non-numeric value makes getInt
            // throw.
            isSuccessful = responseJson.getInt(RESULT_CODE) == 0;
        } else if (responseJson.has(IS_SUCCESSFUL)) {
            isSuccessful = responseJson.getBoolean(IS_SUCCESSFUL);
        } else {
            // If none of the three keys is present, getBoolean throws JSONException, which
            // processInternal counts and turns into onFatal.
            isSuccessful = responseJson.getBoolean(IS_SUCCESSFUL_CAP);
        }

        if (isSuccessful) {
            logger.debug("[%s][processResponse] - end - successful", me());
            callback.onSuccess(responseJson);
        } else {
            // content wins over Message. A failed reply with IsSuccessful false and Message x
            // reaches onError with x, but one with neither key makes getString throw and ends in
            // onFatal.
            if (responseJson.has(CONTENT))
                message = responseJson.getString(CONTENT);
            else
                message = responseJson.getString(MESSAGE);

            logger.error("[%s][processResponse] - end - error - [%s]; response: [%s]", me(), message, responseJson);
            callback.onError(responseJson, message);
        }
    }

    /**
     * Uses the runtime subclass name, so log lines name the concrete service, for example
     * RestDeviceService.
     */
    private String me() {
        return this.getClass().getSimpleName();
    }

}
