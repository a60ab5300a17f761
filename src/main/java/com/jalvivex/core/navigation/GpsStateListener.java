/*
 * Turns GPS start and stop notifications into entries in the events manager. onNotification
 * matches the category against the two GPS constants and records event code 1201 or 1202 with an
 * empty payload. Every other category is ignored.
 */
package com.jalvivex.core.navigation;

import android.content.Context;
import android.os.Bundle;

import com.jalvivex.core.lifetime.Notifications;
import com.jalvivex.core.managers.EventsManager;
import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.resources.TextManager;
import com.jalvivex.core.settings.MobivementSettings;

public class GpsStateListener implements NotificationListener {
    private final Context context;
    private final EventsManager eventsManager;
    private final MobivementSettings mobivementSettings;
    private final TextManager textManager;

    public GpsStateListener(Context context, EventsManager eventsManager,
                            MobivementSettings mobivementSettings, TextManager textManager) {
        this.context = context;
        this.eventsManager = eventsManager;
        this.mobivementSettings = mobivementSettings;
        this.textManager = textManager;
    }

    @Override
    public void onNotification(String category, Bundle extras) {
        // Calling equals on the constant keeps a null category from throwing; it simply matches
        // neither branch.
        if (Notifications.GPS_STARTED.equals(category)) {
            eventsManager.addEvent(1201, "");
        } else if (Notifications.GPS_STOPPED.equals(category)) {
            eventsManager.addEvent(1202, "");
        }
    }
}
