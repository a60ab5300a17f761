/*
 * Declares an accessor for the ScheduleManager and five inject methods; each inject method takes
 * one service, receiver or activity instance and is declared to return that same type.
 */
package com.jalvivex.core.modules;

import com.jalvivex.core.android.notification.NotificationEventsListenerService;
import com.jalvivex.core.appmgmt.UserSwitchReceiver;
import com.jalvivex.core.appmgmt.WindowChangeDetectingService;
import com.jalvivex.core.ui.AccessibilityPermissionMissingActivity;
import com.jalvivex.core.urlmgmt.UrlsManagementService;

import app.device.ScheduleManager;

public interface CoreComponent {
    ScheduleManager getScheduleManager();

    WindowChangeDetectingService inject(WindowChangeDetectingService service);
    NotificationEventsListenerService inject(NotificationEventsListenerService service);
    UrlsManagementService inject(UrlsManagementService service);
    UserSwitchReceiver inject(UserSwitchReceiver receiver);
    AccessibilityPermissionMissingActivity inject(AccessibilityPermissionMissingActivity activity);
}
