/*
 * Sends a comment-analysis request as JSON on a background executor and passes the toxicity
 * summary score back through a callback. onFileReceived builds the analyze URL from the server
 * address. sendRequest posts the request's JSON with RestTemplate and wraps client, JSON and
 * runtime failures in RestServiceException. The task then walks the reply down attributeScores,
 * TOXICITY, summaryScore and value.
 */
package app.rest;

import app.policy.client.ServerAddressResolver;

import logging.Logger2;

import com.jalvivex.core.service.rest.RestServiceException;

import org.springframework.web.client.RestTemplate;

import com.jalvivex.core.model.ServiceModel;
import com.jalvivex.core.sms.perspective.ContentAnalyzerRequest;
import com.jalvivex.core.sms.perspective.ContentAnalyzerResult;

import reliable.command.CommandCallback;

import reliable.command.FileCommandListener;

import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.web.client.RestClientException;

public class CommentAnalyzerService implements FileCommandListener {

    private final String serverUrl;
    private final RestTemplate restClient;
    private final Logger2 logger;
    private final ExecutorService executor;

    public CommentAnalyzerService(ServerAddressResolver resolver, RestTemplate restClient, Logger2 logger, ExecutorService executor) {
        // Read once here, so any later change in what the resolver reports is not seen by this
        // service.
        this.serverUrl = resolver.getServerUrl();
        this.restClient = restClient;
        this.logger = logger;
        this.executor = executor;
    }

    /**
     * Returns the parsed reply body, which RestTemplate may give as null, and the caller checks
     * for that. Every failure, including one from toJson, reaches the caller as
     * RestServiceException, so the caller needs only one catch for request errors.
     */
    private JSONObject sendRequest(String url, ServiceModel serializable) throws RestServiceException {
        logger.debug("[%s][sendRequest] - start - url=%s", "RestPerspectiveService", url);
        try {
            JSONObject json = serializable.toJson();
            logger.debug("[%s][sendRequest] - json='%s'", "RestPerspectiveService", json);
            JSONObject response = restClient.postForObject(url, json, JSONObject.class);
            logger.debug("[%s][sendRequest] - done", "RestPerspectiveService");
            return response;
        } catch (RestClientException rce) {
            logger.error("[%s][sendRequest] - error - rce: url='%s' e='%s'", "RestPerspectiveService", url, rce);
            throw new RestServiceException(rce);
        } catch (JSONException ese) {
            logger.error("[%s][sendRequest] - error - ese: url=[%s] e=[%s] json=[%s]", "RestPerspectiveService", url, ese);
            throw new RestServiceException(ese);
        } catch (RuntimeException e) {
            logger.error("[%s][sendRequest] - runtime error - ese: url='%s' e='%s'", "RestPerspectiveService", url, e);
            throw new RestServiceException(e);
        }
    }

    @Override
    public void onFileReceived(ContentAnalyzerRequest request, CommandCallback callback) {
        // All network work runs on the executor, so onFileReceived returns at once and the
        // callback is invoked on an executor thread.
        executor.execute(() -> {
            try {
                String urlForCreate = serverUrl + "/v1alpha1/comments:analyze?key=YOUR_API_KEY";
                JSONObject response = sendRequest(urlForCreate, request);
                // Each level is checked with has before it is read, so a reply that lacks any key
                // falls through to the error below instead of throwing.
                if (response != null && response.has("attributeScores")) {
                    JSONObject attributeScores = response.getJSONObject("attributeScores");
                    if (attributeScores.has("TOXICITY")) {
                        JSONObject toxicity = attributeScores.getJSONObject("TOXICITY");
                        if (toxicity.has("summaryScore")) {
                            JSONObject summaryScore = toxicity.getJSONObject("summaryScore");
                            if (summaryScore.has("value")) {
                                double value = summaryScore.getDouble("value");
                                // Example: for
                                // {"attributeScores":{"TOXICITY":{"summaryScore":{"value":0.82}}}}
                                // the callback receives a result holding 0.82, and return skips
                                // the no-score error.
                                callback.onSuccess(new ContentAnalyzerResult(value));
                                return;
                            }
                        }
                    }
                }
                // Reached when the reply is null or any expected key is missing. An empty object
                // {} also ends here.
                callback.onError(new JSONException("No toxicity score in response"));
            } catch (RestServiceException rse) {
                callback.onError(rse);
            } catch (JSONException jse) {
                callback.onError(jse);
            }
        });
    }
}
