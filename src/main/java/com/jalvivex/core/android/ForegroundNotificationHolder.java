/*
 * Holds the notification used for foreground work. The first time it is asked for, it builds a
 * default one lazily from the shared background-work builder with big text style, unless one was
 * set before.
 */
package com.jalvivex.core.android;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.jalvivex.core.managers.NotificationMessageManager;

public class ForegroundNotificationHolder {
    /**
     * A fixed ID, so posting again with it replaces the same notification instead of adding
     * another one.
     */
    public static final int FOREGROUND_NOTIFICATION_ID = 9;

    private final Context context;
    private Notification foregroundNotification;

    public ForegroundNotificationHolder(final Context context) {
        this.context = context;
    }

    public Notification getForegroundNotification() {
        if (foregroundNotification == null) {
            foregroundNotification = NotificationMessageManager.backgroundWorkNotificationBuilder(context)
                    .setStyle(new NotificationCompat.BigTextStyle())
                    .build();
        }

        return foregroundNotification;
    }

    public void setForegroundNotification(Notification foregroundNotification) {
        this.foregroundNotification = foregroundNotification;
    }
}
