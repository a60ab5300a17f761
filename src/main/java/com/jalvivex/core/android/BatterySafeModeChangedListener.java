/*
 * Records an event each time a battery safe mode change notification arrives, logging the
 * notification name first. Extras are ignored, and the event carries no payload.
 */
package com.jalvivex.core.android;

import android.os.Bundle;

import com.jalvivex.core.Logger;
import com.jalvivex.core.managers.EventsManager;
import com.jalvivex.core.notification.NotificationListener;

public class BatterySafeModeChangedListener implements NotificationListener {
    private final Logger logger;
    private final EventsManager eventsManager;

    public BatterySafeModeChangedListener(
            final Logger logger,
            final EventsManager eventsManager
    ) {
        this.logger = logger;
        this.eventsManager = eventsManager;
    }

    @Override
    public void onNotification(String name, Bundle extras) {
        // Logged at info level, so these changes appear in normal logs, unlike the debug logging
        // used by the admin listeners.
        logger.info("[BatterySafeModeChangedListener] Received Notification: " + name);
        // 2006: battery safe mode changed event
        eventsManager.addEvent(2006, null);
    }
}
