/*
 * Base for watchers of a single system setting, where a subclass supplies the setting name and its
 * content URI. setEnabled stores the flag under that name as 1 or 0, then registers a
 * SettingObserver on the URI. Later changes to the setting therefore reach the event bus.
 */
package com.jalvivex.core.android;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.jalvivex.core.managers.ManagerException;

import logging.Logger2;
import com.jalvivex.core.notification.NotificationService;
import app.device4.EventReporter;

public abstract class SettingWatcher {
    private final Logger2 logger;
    private final AndroidSettingsManager preferences;
    private SettingObserver observer;
    private Uri uri;
    private boolean initialized;
    private final Context context;

    protected SettingWatcher(Context context, Logger2 logger, AndroidSettingsManager preferenceStore, Handler eventHandler, EventReporter eventReporter, NotificationService eventBus) {
        this.logger = logger;
        this.preferences = preferenceStore;
        this.observer = new SettingObserver(this, eventBus);
        this.uri = null;
        this.context = context;
    }

    protected void registerObserver() {
        ContentResolver contentResolver = this.context.getContentResolver();
        // Unregistering before registering keeps a single registration when setEnabled is called
        // more than once. Nothing is registered while getUri returns null.
        if (this.observer != null && getUri() != null) {
            contentResolver.unregisterContentObserver(this.observer);
            contentResolver.registerContentObserver(getUri(), false, this.observer);
        }
    }

    protected abstract String getSettingName();

    protected abstract Uri getUri();

    protected void saveValue(boolean value) {
        try {
            this.preferences.putInt(this.getSettingName(), value?1:0);
        } catch (ManagerException ex) {
            this.logger.error("Cannot set preferences: %s", ex.getMessage());
        }
    }

    public void setEnabled(boolean value) {
        this.initialized = true;
        this.saveValue(value);
        this.registerObserver();
    }
}
