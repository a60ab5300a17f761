/*
 * Content observer for one watcher's setting. For each change not flagged as a self change, it
 * posts monitoredSettingChanged asynchronously, with the owner's setting name in the extras.
 */
package com.jalvivex.core.android;

import android.database.ContentObserver;
import android.os.Bundle;

import app.component.BroadcastActions;
import com.jalvivex.core.notification.NotificationService;

public class SettingObserver extends ContentObserver {

    private final SettingWatcher owner;
    private final NotificationService eventBus;

    protected SettingObserver(SettingWatcher owner, NotificationService eventBus) {
        // With a null Handler, onChange is called on the delivering thread instead of being posted
        // to a looper.
        super(null);
        this.owner = owner;
        this.eventBus = eventBus;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (!selfChange) {
            Bundle extras = new Bundle(1);
            extras.putString(BroadcastActions.monitoredSettingChangedExtra, owner.getSettingName());
            eventBus.fireNotificationAsync(BroadcastActions.monitoredSettingChanged, extras);
        }
    }
}
