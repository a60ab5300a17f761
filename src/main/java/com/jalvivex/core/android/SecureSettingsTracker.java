/*
 * Base for trackers of Settings.Secure values. It only supplies the observed URI, derived from the
 * tracker's name, and leaves the rest to SettingsTracker.
 */
package com.jalvivex.core.android;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

import com.jalvivex.core.Logger;
import com.jalvivex.core.managers.EventsManager;
import com.jalvivex.core.notification.NotificationService;

public abstract class SecureSettingsTracker extends SettingsTracker {

    protected SecureSettingsTracker(Context context, Logger logger, AndroidSettingsManager androidSettingsManager, Handler uiCallbackHandler, EventsManager eventsManager, NotificationService notificationService) {
        super(context, logger, androidSettingsManager, uiCallbackHandler, eventsManager, notificationService);
    }

    @Override
    protected Uri getObserverUri() {
        // getName() must be a Settings.Secure key, since the URI is built from it.
        return Settings.Secure.getUriFor(getName());
    }
}
