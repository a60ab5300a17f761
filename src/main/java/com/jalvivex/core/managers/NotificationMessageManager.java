/*
 * Publishes and cancels app notifications on two channels: a high-importance information channel
 * and a low-importance background-work channel. The constructor registers both channels, so from
 * API 26 on the notifications built by the static builders have a channel to land on. publish
 * turns a NotificationMessage into a notification on the information channel, wraps the message's
 * intent in a PendingIntent, and posts it under the message id. cancel removes a notification by
 * that same id. The static helpers need no instance, so other code can use them to build
 * background-work notifications.
 */
package com.jalvivex.core.managers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.jalvivex.core.lifetime.BaseApplication;
import com.jalvivex.core.model.NotificationMessage;

import mobivement.jalvivex.com.core1.R;

public class NotificationMessageManager {
    private final static String INFORMATION_NOTIFICATIONS_CHANNEL_ID = "information_channel";
    private final static String BACKGROUND_WORK_NOTIFICATIONS_CHANNEL_ID = "background_work_channel";
    private final static int REQUEST_CODE = 69908;
    /**
     * Timing pattern in milliseconds, as the platform reads it: wait 0, vibrate 150, pause 50,
     * vibrate 75, pause 50. That gives two short pulses.
     */
    private static final long[] VIBRATE_PATTERN = new long[]{
            0,
            150,
            50,
            75,
            50
    };

    private final NotificationManagerCompat notificationManagerCompat;
    private final NotificationManager notificationManager;
    private final Context context;

    /**
     * Starts a builder on the information channel with high priority, which decides how
     * prominently it shows on devices without channels. The icon comes from the application
     * singleton, not from the passed context.
     */
    public static NotificationCompat.Builder informationNotificationBuilder(Context context) {
        return new NotificationCompat.Builder(context, INFORMATION_NOTIFICATIONS_CHANNEL_ID)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSmallIcon(BaseApplication.getInstance().getContext().getNotificationIcon());
    }

    /**
     * Low-priority, local-only builder for long-running work. Its text comes from the text
     * manager, and tapping it relaunches the app through getAppLaunchPendingIntent. Callers can
     * still override any field before build().
     */
    public static NotificationCompat.Builder backgroundWorkNotificationBuilder(Context context) {
        return new NotificationCompat.Builder(context, BACKGROUND_WORK_NOTIFICATIONS_CHANNEL_ID)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setSmallIcon(BaseApplication.getInstance().getContext().getNotificationIcon())
                .setContentText(BaseApplication.getInstance().getContext().getTextManager().getForegroundJobNotificationText())
                .setLocalOnly(true)
                .setContentIntent(getAppLaunchPendingIntent(context));
    }

    /**
     * Uses the fixed request code 100, so calls with matching restart intents share one
     * PendingIntent, and FLAG_UPDATE_CURRENT refreshes its extras. FLAG_IMMUTABLE is required when
     * targeting Android 12 and up.
     */
    public static PendingIntent getAppLaunchPendingIntent(Context context) {
        Intent notificationIntent = BaseApplication.getInstance().createRestartIntent(context);
        return PendingIntent.getActivity(context, 100,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public NotificationMessageManager(Context context) {
        this.context = context;

        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.notificationManagerCompat = NotificationManagerCompat.from(context);

        createChannels();
    }

    private void createChannels() {
        // Channels exist only from API 26; below that, each builder's priority governs how a
        // notification shows.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;

        NotificationChannel informationNotificationChannel = new NotificationChannel(
                INFORMATION_NOTIFICATIONS_CHANNEL_ID,
                context.getString(R.string.information_notification_channel_name),
                NotificationManager.IMPORTANCE_HIGH);

        // Creating a channel whose id already exists only refreshes its name and keeps any
        // importance the user changed, so running this on each construction does not reset the
        // user's choice.
        notificationManager.createNotificationChannel(informationNotificationChannel);

        NotificationChannel backgroundWorkNotificationChannel = new NotificationChannel(
                BACKGROUND_WORK_NOTIFICATIONS_CHANNEL_ID,
                context.getString(R.string.background_work_notification_channel_name),
                NotificationManager.IMPORTANCE_LOW);

        notificationManager.createNotificationChannel(backgroundWorkNotificationChannel);
    }

    public void publish(final NotificationMessage message, final CharSequence ticker) {
        int flags;

        // Auto-cancel and other messages start from two different preset default masks. Sound is
        // then OR-ed in as DEFAULT_SOUND, so a message with sound but without auto-cancel ends up
        // as 38 | DEFAULT_SOUND.
        if (message.isAutoCancel())
            flags = 54;
        else
            flags = 38;

        if (message.isSound())
            flags |= Notification.DEFAULT_SOUND;

        int id = message.getId();
        // Only the PendingIntent request code falls back to REQUEST_CODE when the id is 0; the
        // cancel and notify calls below still use message.getId() unchanged.
        if(id == 0)
            id = REQUEST_CODE;

        // A distinct request code per message id keeps messages from sharing one PendingIntent.
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent.
        PendingIntent contentIntent = PendingIntent.getActivity(context, id,
                message.getIntent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Starting from the information builder puts every published message on the
        // high-importance channel with high priority.
        NotificationCompat.Builder notificationBuilder = informationNotificationBuilder(context);

        notificationBuilder.setSmallIcon(BaseApplication.getInstance().getContext().getNotificationIcon());
        notificationBuilder.setTicker(ticker);
        // Stamps the post time, so the shade orders and labels the notification as just posted.
        notificationBuilder.setWhen(System.currentTimeMillis());
        notificationBuilder.setDefaults(flags);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentTitle(message.getTitle());
        notificationBuilder.setContentText(message.getMessage());
        notificationBuilder.setContentIntent(contentIntent);

        Notification notification = notificationBuilder.build();

        // Cancelling first removes the notification with this id, so the new one is posted fresh
        // rather than updated in place.
        if (message.isCancelPrevious())
            notificationManagerCompat.cancel(message.getId());
        // The vibrate field is set on the already built Notification; from API 26 on, the
        // channel's own settings govern vibration instead.
        if(message.shouldVibrate()){
            notification.vibrate = VIBRATE_PATTERN;
        }
        // Posting under an id that is still showing replaces that notification.
        notificationManagerCompat.notify(message.getId(), notification);
    }

    /**
     * The id must match the one passed to publish as the message id, not the REQUEST_CODE
     * fallback.
     */
    public void cancel(final int id) {
        notificationManagerCompat.cancel(id);
    }
}
