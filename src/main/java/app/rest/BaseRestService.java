/*
 * Gives each REST service subclass one asynchronous path. executeAsync hands a body and callback
 * to the executor, and sendRequest posts the body as JSON to a URL built from the base URL.
 * processResponse then reads a success flag from the reply and calls onSuccess or onFailure.
 * Transport, parse or server-side errors are wrapped in RestServiceException and reach the
 * callback's onError. A consecutive-failure counter is shared by all requests made through one
 * instance.
 */
package app.rest;

import logging.Logger2;

import app.util.GsonProvider;

import com.jalvivex.core.service.rest.RestServiceException;

import java.util.concurrent.Executor;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.RestClientException;

import org.springframework.web.client.RestTemplate;

import com.jalvivex.core.model.ServiceModel;

public abstract class BaseRestService {
    private final String baseUrl;
    private final Executor executor;
    private final RestTemplate restClient;
    private final Logger2 logger;
    /**
     * Consecutive failed requests for this instance. Each catch in sendRequest except the
     * out-of-memory one raises it, and it resets to 0 after any request that finishes without
     * exception, including one the server reports as failed.
     */
    private int failureCount = 0;
    public BaseRestService(
            String baseUrl,
            Executor executor,
            RestTemplate restClient,
            Logger2 logger) {
        this.baseUrl = baseUrl;
        this.executor = executor;
        this.restClient = restClient;
        this.logger = logger;
    }

    /**
     * Checks only the immediate cause, so an SSLHandshakeException nested deeper is logged as an
     * ordinary client error.
     */
    private boolean isSslHandshakeFailure(RestClientException e) {
        if (e.getCause() == null) {
            return false;
        }
        return e.getCause() instanceof SSLHandshakeException;
    }

    private String getServiceName() {
        return this.getClass().getSimpleName();
    }

    private void sendRequest(String fullUrl, Object body, ResponseCallback responseCallback) throws RestServiceException {
        try {
            // This check only logs, and the request still goes out. After six failures in a row
            // the count is 6, and every later attempt logs until one succeeds.
            if (failureCount > 5) {
                logger.error("[BaseRestService][procesInternal] failed %d times in a row", failureCount);
            }
            JSONObject jsonResult = executeRequest(fullUrl, body);
            // A null reply is treated as a parse failure, so it is counted and wrapped like any
            // other bad reply.
            if (jsonResult == null) {
                throw new JSONException("[BaseRestService] Json object is null");
            }
            processResponse(responseCallback, jsonResult);
        } catch (JSONException e) {
            failureCount++;
            throw new RestServiceException(e);
        } catch (HttpClientErrorException e) {
            failureCount++;
            throw new RestServiceException(e);
        } catch (HttpMessageNotReadableException e) {
            failureCount++;
            throw new RestServiceException(e);
        } catch (RestServiceException e) {
            failureCount++;
            throw e;
        } catch (OutOfMemoryError e) {
            logger.fatal(String.format("[%s][sendRequest] - out of memory error: url='%s'", getServiceName(), fullUrl), e);
            throw new RestServiceException(e);
        }
        failureCount = 0;
    }

    /**
     * Returns the converted reply, which sendRequest still checks for null. Every failure is
     * logged and rethrown as RestServiceException, so callers see only that type.
     */
    private JSONObject executeRequest(String fullUrl, Object body) throws RestServiceException {
        logger.debug("[%s][sendRequest] - start - url=%s", getServiceName(), fullUrl);
        try {
            JSONObject jsonBody = toJsonObject(body);
            logger.debug("[%s][sendRequest] - json='%s'", getServiceName(), jsonBody);
            JSONObject jsonObject = restClient.postForObject(
                    fullUrl,
                    jsonBody,
                    JSONObject.class);
            logger.debug("[%s][sendRequest] - done", getServiceName());
            return jsonObject;
        } catch (RestClientException e) {
            if (isSslHandshakeFailure(e)) {
                logger.error("[%s][sendRequest] - ssl handshake failed: %s - url=%s", getServiceName(), e, fullUrl);
            } else {
                logger.error("[%s][sendRequest] - error - rce: url='%s' e='%s'", getServiceName(), fullUrl, e);
            }
            throw new RestServiceException(e);
        } catch (JSONException e) {
            logger.error("[%s][sendRequest] - error - ese: url=[%s] e=[%s] json=[%s]", getServiceName(), fullUrl, e);
            throw new RestServiceException(e);
        } catch (RuntimeException e) {
            logger.error("[%s][sendRequest] - runtime error - ese: url='%s' e='%s'", getServiceName(), fullUrl, e);
            throw new RestServiceException(e);
        }
    }


    /**
     * ServiceModel bodies build their own JSON. Any other object goes through Gson and is
     * reparsed into a JSONObject.
     */
    protected JSONObject toJsonObject(Object value) throws JSONException {
        if (value instanceof ServiceModel) {
            return ((ServiceModel) value).toJson();
        } else {
            return new JSONObject(GsonProvider.getGson().toJson(value));
        }
    }

    /**
     * Joins with a single slash: base 'svc' and 'CommandService.svc/GetCommands' give
     * 'svc/CommandService.svc/GetCommands'. A trailing slash on the base would be doubled.
     */
    protected String buildUrl(String methodName) {
        return String.format("%s/%s", baseUrl, methodName);
    }

    /**
     * Returns at once; the request and every callback method run on the executor's thread. A
     * RestServiceException from sendRequest goes to onError, and that includes a JSONException
     * thrown by the callback's own onSuccess.
     */
    protected void executeAsync(
            String fullUrl,
            ServiceModel jsonSerializableBody,
            ResponseCallback responseCallback) {
        logger.debug("[%s][process] - start - url=%s", getServiceName(), fullUrl);
        executor.execute(() -> {
            try {
                sendRequest(fullUrl, jsonSerializableBody, responseCallback);
            } catch (RestServiceException e) {
                responseCallback.onError(e);
            }
        });
    }

    protected void processResponse(ResponseCallback callback, JSONObject responseJson) throws JSONException {
        if (callback == null) {
            throw new NullPointerException("callback is marked non-null but is null");
        }
        if (responseJson == null) {
            throw new NullPointerException("responseJson is marked non-null but is null");
        }
        logger.debug("[%s][processResponse] - start - responseJson=%s", getServiceName(), responseJson);
        // Picks the flag in this order: resultCode (success only when 0), else isSuccessful, else
        // IsSuccessful. For example, {resultCode:3} fails while {IsSuccessful:true} succeeds. If
        // none of the three keys exists, getBoolean throws JSONException, which sendRequest counts
        // and routes to onError.
        boolean isSuccess = responseJson.has("resultCode")
                ? responseJson.getInt("resultCode") == 0
                : responseJson.has("isSuccessful")
                ? responseJson.getBoolean("isSuccessful")
                : responseJson.getBoolean("IsSuccessful");
        if (isSuccess) {
            logger.debug("[%s][processResponse] - end - successful", getServiceName());
            callback.onSuccess(responseJson);
        } else {
            String errorMessage;
            // The failure text comes from content, else Message. If neither key exists, the
            // JSONException ends in onError rather than onFailure.
            if (responseJson.has("content")) {
                errorMessage = responseJson.getString("content");
            } else {
                errorMessage = responseJson.getString("Message");
            }
            logger.error("[%s][processResponse] - end - error - [%s]; response: [%s]", getServiceName(), errorMessage, responseJson);
            callback.onFailure(responseJson, errorMessage);
        }
    }
}
