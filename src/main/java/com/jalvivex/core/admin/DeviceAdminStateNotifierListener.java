/*
 * Turns admin notifications into recorded events, then fires a report-events notification so the
 * new event is passed on. A disable request is recognised by the notification name alone. Any
 * other name is classified by the admin flag in the extras.
 */
package com.jalvivex.core.admin;

import android.os.Bundle;

import com.jalvivex.core.Logger;
import com.jalvivex.core.managers.EventsManager;
import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.notification.NotificationService;
import com.jalvivex.core.resources.TextManager;
import com.jalvivex.core.settings.ApplicationSettings;

public class DeviceAdminStateNotifierListener implements NotificationListener {
    private final ApplicationSettings applicationSettings;
    private final Logger logger;
    private final EventsManager eventsManager;
    private final TextManager textManager;
    private final NotificationService notificationService;

    public DeviceAdminStateNotifierListener(final ApplicationSettings applicationSettings,
                                            final Logger logger,
                                            final EventsManager eventsManager,
                                            final TextManager textManager,
                                            final NotificationService notificationService
    ) {
        this.applicationSettings = applicationSettings;
        this.logger = logger;
        this.eventsManager = eventsManager;
        this.textManager = textManager;
        this.notificationService = notificationService;
    }


    @Override
    public void onNotification(String name, Bundle extras) {
        logger.debug("[DeviceAdminStateNotifierListener] notification: %s", name);
        // Event codes: 1303 disable requested, 1301 activated, 1302 deactivated
        if (Notifications.ADMIN_DISABLE_REQUESTED.equals(name)) {
            eventsManager.addEvent(1303, "");
        } else {
            // A missing flag reads as false, which records the deactivated event.
            boolean isAdmin = extras.getBoolean(Notifications.ADMIN_IS_ENABLED);
            eventsManager.addEvent(isAdmin ? 1301 : 1302, "");
        }
        // This fire is synchronous, unlike the async fires in the other admin listeners, so the
        // reporting handlers run before this method returns and already see the event added above.
        notificationService.fireNotification(com.jalvivex.core.device.Notifications.REPORT_EVENTS);
    }
}
