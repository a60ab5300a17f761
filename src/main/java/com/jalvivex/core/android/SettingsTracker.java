/*
 * Keeps one integer setting, named by the subclass through getName, in step with an on/off flag,
 * and watches it for changes. start marks the tracker as guarding, writes 1 or 0 through
 * AndroidSettingsManager, and registers a SettingsObserver on the Settings.System URI for the same
 * name. stop writes 0, unregisters the observer and then clears the guarding flag. Reads count any
 * positive stored value as enabled.
 */
package com.jalvivex.core.android;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

import com.jalvivex.core.Logger;
import com.jalvivex.core.managers.EventsManager;
import com.jalvivex.core.managers.ManagerException;
import com.jalvivex.core.notification.NotificationService;

public abstract class SettingsTracker {

    private final Logger logger;
    private final Context context;
    private final AndroidSettingsManager androidSettingsManager;
    private SettingsObserver preferenceObserver;
    private Uri observerUri;
    private boolean isGuarding;

    protected SettingsTracker(Context context, Logger logger, AndroidSettingsManager androidSettingsManager, Handler handler, EventsManager eventsManager, NotificationService notificationService) {
        this.logger = logger;
        this.androidSettingsManager = androidSettingsManager;
        this.preferenceObserver = new SettingsObserver(this, notificationService);
        this.observerUri = null;
        this.context = context;
    }

    public boolean getGuarding() {
        return this.isGuarding;
    }

    /**
     * Any value above 0 counts as enabled, so 1 or 2 give true and 0 or a negative value give
     * false. If the manager throws, the failure is logged as fatal and the method returns false.
     */
    public boolean isPreferenceEnabled() {
        boolean preferenceEnabled = false;

        try {
            if (this.androidSettingsManager.getInt(this.getName()) > 0) {
                preferenceEnabled = true;
            }
        } catch (ManagerException e) {
            this.logger.fatal("Cannot get preference", e);
        }

        return preferenceEnabled;
    }

    /**
     * Subclasses may override this to watch a different URI. A null result makes addObserver skip
     * registration.
     */
    protected Uri getObserverUri() {
        return Settings.System.getUriFor(this.getName());
    }

    /**
     * Errors are logged and swallowed, so the caller cannot tell whether the write took effect.
     */
    protected void setPreferenceEnabled(boolean isEnabled) {
        try {
            this.androidSettingsManager.putInt(this.getName(), isEnabled ? 1 : 0);
        } catch (ManagerException e) {
            this.logger.error("Cannot set preferences: %s", e.getMessage());
        }

    }

    public void start(boolean isEnabled) {
        this.isGuarding = true;
        this.setPreferenceEnabled(isEnabled);
        this.addObserver();
    }

    public void stop() {
        this.setPreferenceEnabled(false);
        this.removeObserver();
        this.isGuarding = false;
    }

    protected Context getContext() {
        return this.context;
    }

    /**
     * Unregistering first keeps repeated start calls from leaving the same observer registered
     * twice.
     */
    protected void addObserver() {
        ContentResolver contentResolver = this.context.getContentResolver();
        if (this.preferenceObserver != null && this.getObserverUri() != null) {
            contentResolver.unregisterContentObserver(this.preferenceObserver);
            contentResolver.registerContentObserver(this.getObserverUri(), false, this.preferenceObserver);
        }

    }

    protected void removeObserver() {
        ContentResolver contentResolver = this.context.getContentResolver();
        if (this.preferenceObserver != null) {
            contentResolver.unregisterContentObserver(this.preferenceObserver);
        }

    }

    protected abstract String getName();
}
