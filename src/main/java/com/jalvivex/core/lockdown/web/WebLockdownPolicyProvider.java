/*
 * Lazily builds and caches a WebLockdownPolicy from the current 10110 policy in the application
 * settings. clear drops both the cached object and its files on disk, so the next get parses the
 * policy afresh.
 */
package com.jalvivex.core.lockdown.web;

import android.content.Context;
import android.os.Handler;

import com.jalvivex.core.Logger;
import com.jalvivex.core.files.FileLoader;
import com.jalvivex.core.managers.InternetConnectionManager;
import com.jalvivex.core.model.PolicyModel;
import com.jalvivex.core.notification.NotificationService;
import com.jalvivex.core.settings.ApplicationSettings;

import javax.inject.Provider;

import org.json.JSONException;

public class WebLockdownPolicyProvider implements Provider<WebLockdownPolicy> {

    private final Logger logger;
    private final Context context;
    private final ApplicationSettings applicationSettings;
    private final FileLoader fileLoader;
    private final InternetConnectionManager internetConnectionManager;
    private final Handler handler;
    private final NotificationService notificationService;

    private WebLockdownPolicy webLockdownPolicy;

    public WebLockdownPolicyProvider(Context context, FileLoader fileLoader, Logger logger,
                                     ApplicationSettings applicationSettings,
                                     InternetConnectionManager internetConnectionManager,
                                     Handler handler,
                                     NotificationService notificationService) {
        this.context = context;
        this.fileLoader = fileLoader;
        this.logger = logger;
        this.applicationSettings = applicationSettings;
        this.internetConnectionManager = internetConnectionManager;
        this.handler = handler;
        this.notificationService = notificationService;
    }

    @Override
    public WebLockdownPolicy get() {
        // Returns null when there is no policy or its properties fail to parse. In both cases
        // nothing is cached, so the next call tries again.
        if (webLockdownPolicy == null) {
            PolicyModel policyModel = applicationSettings.getDeviceState().getStatus().getPolicy(10110);

            if (policyModel == null) {
                return null;
            }

            try {
                webLockdownPolicy = new WebLockdownPolicy(policyModel, fileLoader, logger, context,
                        internetConnectionManager, handler, notificationService);
            } catch (JSONException e) {
                logger.fatal("Cannot parse lockdown policy", e);
            }
        }

        return webLockdownPolicy;
    }

    public void clear() {
        get();

        if (webLockdownPolicy != null) {
            webLockdownPolicy.clear();
        }

        // Dropping the instance makes the next get read the settings again and pick up any new
        // properties.
        webLockdownPolicy = null;
    }
}
