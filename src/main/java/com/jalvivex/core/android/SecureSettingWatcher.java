/*
 * Watches a secure system setting. getUri resolves the subclass's setting name in Settings.Secure,
 * so the observer that SettingWatcher registers follows that secure setting.
 */
package com.jalvivex.core.android;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

import logging.Logger2;
import com.jalvivex.core.notification.NotificationService;
import app.device4.EventReporter;

public abstract class SecureSettingWatcher extends SettingWatcher {
    protected SecureSettingWatcher(Context context, Logger2 logger, AndroidSettingsManager preferenceStore, Handler handler, EventReporter eventReporter, NotificationService eventBus) {
        super(context, logger, preferenceStore, handler, eventReporter, eventBus);
    }

    @Override
    protected Uri getUri() {
        return Settings.Secure.getUriFor(this.getSettingName());
    }
}
