/*
 * Scores text for toxicity by posting a ContentAnalyzerRequest to an analyze endpoint on the
 * provider's server URL. It works without BaseRestService, using its own executor, RestTemplate
 * and logger. analyze submits the work to the executor, calls sendRequest, and walks the response
 * down to a single number. Every failure, whether transport, serialization or a response of the
 * wrong shape, reaches the caller as onFatal; onError is never called here.
 */
package com.jalvivex.core.service.rest;

import com.jalvivex.core.Logger;
import com.jalvivex.core.model.ServiceModel;
import com.jalvivex.core.providers.UrlProvider;
import com.jalvivex.core.service.PerpectiveService;
import com.jalvivex.core.service.ServiceCallback;
import com.jalvivex.core.sms.perspective.ContentAnalyzerRequest;
import com.jalvivex.core.sms.perspective.ContentAnalyzerResult;

import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

public class RestPerspectiveService implements PerpectiveService {
    private static final String LOG_TAG = "RestPerspectiveService";

    private final String serverUrl;
    private final RestTemplate restTemplate;
    private final Logger logger;
    private final ExecutorService executor;

    public RestPerspectiveService(final UrlProvider urlProvider,
                                  final RestTemplate restTemplate,
                                  final Logger logger,
                                  final ExecutorService executor) {
        // The server URL is captured once; the endpoint path and query are appended to it on each
        // analyze call.
        this.serverUrl = urlProvider.getServerUrl();
        this.restTemplate = restTemplate;
        this.logger = logger;
        this.executor = executor;
    }

    @Override
    public void analyze(ContentAnalyzerRequest request, ServiceCallback<ContentAnalyzerResult, String> callback) {
        // The whole request runs as an executor task, so analyze returns at once and the callback
        // fires on an executor thread.
        executor.execute(() -> {
            try {
                JSONObject response = sendRequest(serverUrl + "/v1alpha1/comments:analyze?key=YOUR_API_KEY", request);
                // The score is read from attributeScores.TOXICITY.summaryScore.value; each level
                // is checked with has before it is read. For example,
                // {"attributeScores":{"TOXICITY":{"summaryScore":{"value":0.82}}}} yields a
                // ContentAnalyzerResult of 0.82. The null check covers postForObject returning no
                // body.
                if(response != null && response.has("attributeScores")) {
                    JSONObject attributeScores = response.getJSONObject("attributeScores");
                    if(attributeScores.has("TOXICITY")) {
                        JSONObject toxicity = attributeScores.getJSONObject("TOXICITY");
                        if(toxicity.has("summaryScore")) {
                            JSONObject summaryScore = toxicity.getJSONObject("summaryScore");
                            if(summaryScore.has("value")) {
                                double result = summaryScore.getDouble("value");
                                ContentAnalyzerResult res = new ContentAnalyzerResult(result);
                                callback.onSuccess(res);
                                // The return skips the throw below; reaching that throw means some
                                // level of the path was missing.
                                return;
                            }
                        }
                    }
                }
                // A missing key at any level becomes a JSONException, so it is reported through
                // the same onFatal path as a parse error.
                throw new JSONException("No toxicity score in response");
            } catch (RestServiceException e) {
                callback.onFatal(e);
            } catch (JSONException e) {
                callback.onFatal(e);
            }
        });
    }

    /**
     * Serializes the model with toJson, posts it and returns the parsed response, which may be
     * null. Transport errors, serialization errors and any other RuntimeException are logged and
     * wrapped in RestServiceException, so callers only have to catch that one checked type.
     */
    private JSONObject sendRequest(final String requestUrl, final ServiceModel serviceModel) throws RestServiceException {
        logger.debug("[%s][sendRequest] - start - url=%s", LOG_TAG, requestUrl);
        try {
            final JSONObject request = serviceModel.toJson();
            logger.debug("[%s][sendRequest] - json='%s'", LOG_TAG, request);
            // The JSONObject request is handed to RestTemplate as the body, and the reply is
            // converted to a JSONObject by the template's converters.
            final JSONObject rs = restTemplate.postForObject(requestUrl, request, JSONObject.class);
            logger.debug("[%s][sendRequest] - done", LOG_TAG);
            return rs;
        } catch (RestClientException rce) {
            logger.error("[%s][sendRequest] - error - rce: url='%s' e='%s'", LOG_TAG, requestUrl, rce);
            throw new RestServiceException((rce));
        } catch (JSONException ese) {
            logger.error("[%s][sendRequest] - error - ese: url=[%s] e=[%s] json=[%s]", LOG_TAG, requestUrl, ese);
            throw new RestServiceException((ese));
        } catch (RuntimeException e) {
            logger.error("[%s][sendRequest] - runtime error - ese: url='%s' e='%s'", LOG_TAG, requestUrl, e);
            throw new RestServiceException((e));
        }
    }
}
