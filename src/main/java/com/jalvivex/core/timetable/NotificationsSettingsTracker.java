/*
 * Subclass of SecureSettingsTracker whose only job is to fix which setting is tracked. Every
 * constructor argument goes to the base class unchanged.
 */
package com.jalvivex.core.timetable;

import android.content.Context;
import android.os.Handler;

import com.jalvivex.core.Logger;
import com.jalvivex.core.android.AndroidSettingsManager;
import com.jalvivex.core.android.SecureSettingsTracker;
import com.jalvivex.core.managers.EventsManager;
import com.jalvivex.core.notification.NotificationService;

public class NotificationsSettingsTracker extends SecureSettingsTracker {

    public NotificationsSettingsTracker(Context context,
                                        Logger logger,
                                        AndroidSettingsManager androidSettingsManager,
                                        Handler mainHandler,
                                        EventsManager eventsManager,
                                        NotificationService notificationService) {
        super(context, logger, androidSettingsManager, mainHandler, eventsManager, notificationService);
    }

    /**
     * Returns the same literal that NotificationAppAccessListener checks in its extras. The string
     * is written out in both classes rather than shared, so editing one leaves the other
     * unchanged.
     */
    @Override
    public String getName() {
        return "enabled_notification_policy_access_packages";
    }
}
