/*
 * Uploads a log file to the LogUploadService endpoint. The file is Base64-encoded on the caller's
 * thread, wrapped with its key in a FileModel and posted asynchronously. Results are mirrored to
 * the Android log and passed to the caller's callback. A file that cannot be encoded is reported
 * as a failure before any request is made.
 */
package app.rest;

import app.policy.client.ServerAddressResolver;

import android.util.Log;

import app.util.Base64FileUtils;

import org.springframework.util.Assert;

import org.springframework.web.client.RestTemplate;

import logging.Logger2;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import model.FileModel;

import reliable.command.CommandCallback;
import reliable.command.FileDownloader;

public class LogUploadRestService extends BaseRestService implements FileDownloader
{
    /**
     * Its own reference to the logger, since the base class keeps its copy private.
     */
    private Logger2 logger2;
    public LogUploadRestService(ServerAddressResolver resolver, Executor executor, RestTemplate restClient, Logger2 logger) {
        super(resolver.getServicesUrl(), executor, restClient, logger);

        this.logger2 = logger;
    }

    @Override
    public void download(String key, File file, CommandCallback callback) {
        // Null arguments throw NullPointerException on the caller's thread before the file is
        // touched.
        if (key == null) {
            throw new NullPointerException("key is marked non-null but is null");
        } else if (file == null) {
            throw new NullPointerException("file is marked non-null but is null");
        } else if (callback == null) {
            throw new NullPointerException("callback is marked non-null but is null");
        } else {
            Assert.notNull(key, "key parameter can't be null.");
            Assert.notNull(file, "file parameter can't be null.");
            Assert.notNull(callback, "callback parameter can't be null.");

            try {
                // The whole file is read and encoded here, on the calling thread, before the
                // request is queued.
                String fileData = Base64FileUtils.encodeFileToBase64(file);

                FileModel model = new FileModel(key, fileData);
                logger2.debug("[RestLogUploadService] Start sending: " + key);
                executeAsync(
                        buildUrl("LogUploadService.svc/UploadLog"),
                                model,
                                new ResponseCallback() {
                                    @Override
                                    public void onSuccess(JSONObject responseJson) {
                                        Log.e("[RestLogUploadService]", "Success:" + responseJson.toString());
                                        // The caller gets null on success; the server's reply is
                                        // only logged.
                                        callback.onSuccess(null);
                                    }

                                    @Override
                                    public void onFailure(JSONObject responseJson, String result) {
                                        Log.e("[RestLogUploadService]", "onError:" + result);
                                        callback.onFailure(result);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Log.e("[RestLogUploadService]", "onError:" + e.getMessage());
                                        callback.onError(e);
                                    }
                        }
                );
            }
            catch (IOException ioe){
                // An encoding failure calls onFailure, not onError, synchronously on the caller's
                // thread, and nothing is sent.
                logger2.error("Failed to encode log file: " + ioe.getMessage());

                callback.onFailure("Failed to process log file.");
            }
        }
    }
}
