/*
 * Opens a DataHelper on the pre-startup lifecycle notification and closes it on the post-shutdown
 * one; any other notification name is ignored.
 */
package com.jalvivex.core.database;

import android.os.Bundle;

import com.jalvivex.core.notification.LifecycleNotifications;
import com.jalvivex.core.notification.NotificationListener;

public class DataHelperNotificationListener implements NotificationListener {
    private final DataHelper dataHelper;

    public DataHelperNotificationListener(final DataHelper dataHelper) {
        // Null is rejected at construction, so onNotification never has to check the field.
        if (dataHelper == null) {
            throw new NullPointerException("dataHelper is marked non-null but is null");
        }
        this.dataHelper = dataHelper;
    }

    @Override
    public void onNotification(String notificationName, Bundle extras) {
        // The constant is on the left of equals, so a null notificationName matches nothing
        // instead of throwing.
        if (LifecycleNotifications.APPLICATION_PRE_STARTUP.equals(notificationName)) {
            dataHelper.open();
        } else if (LifecycleNotifications.APPLICATION_POST_SHUTDOWN.equals(notificationName)) {
            dataHelper.close();
        }
    }
}
