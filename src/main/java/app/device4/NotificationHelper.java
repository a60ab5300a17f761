/*
 * Builds and posts Android notifications on two channels: a high-importance information channel
 * and a low-importance background-work channel. Creating an instance registers both channels, and
 * the static builders refer to them only by their string ids. Those ids must stay the same in
 * createChannels and in the builders. Background notifications are ongoing and open the restart
 * intent from createPendingIntent. publish turns a NotificationMessage into an auto-cancelling
 * information notification that opens the message's own intent, with sound and vibration applied
 * only when the message asks for them.
 */
package app.device4;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.jalvivex.core.lifetime.BaseApplication;
import com.jalvivex.core.model.NotificationMessage;

import com.torvador.veldatra.R;

public class NotificationHelper {
    /**
     * Android reads this as alternating off/on durations in milliseconds: no delay, 150 on, 50
     * off, 75 on, 50 off.
     */
    private static final long[] vibrationPattern = {0, 150, 50, 75, 50};
    private final Context context;
    private final NotificationManager notificationManager;
    private final NotificationManagerCompat notificationCompat;

    public NotificationHelper(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationCompat = NotificationManagerCompat.from(context);
        // Channels are registered in the constructor, so a notification built on these channel ids
        // should be posted only after an instance has been created.
        createChannels();
    }

    /**
     * Priority -1 is NotificationCompat's low priority, matching the low-importance channel on
     * older systems; setOngoing keeps the user from swiping it away.
     */
    public static NotificationCompat.Builder buildBackgroundNotification(Context context) {
        return new NotificationCompat.Builder(context, "background_work_channel")
                .setPriority(-1)
                .setSmallIcon(BaseApplication.getInstance().getFeatureComponent().getNotificationIcon())
                .setContentText(context.getString(BaseApplication.getInstance().getFeatureComponent().getBrandName()))
                .setOngoing(true)
                .setContentIntent(createPendingIntent(context));
    }

    private void createChannels() {
        // Re-creating a channel with the same id on every construction only updates the name and
        // importance of the existing registration.
        NotificationChannel channelAlert = new NotificationChannel("information_channel", context.getString(R.string.informationChannelName), NotificationManager.IMPORTANCE_HIGH);
        notificationManager.createNotificationChannel(channelAlert);

        NotificationChannel channelSilent = new NotificationChannel("background_work_channel", context.getString(R.string.backgroundWorkChannelName), NotificationManager.IMPORTANCE_LOW);
        notificationManager.createNotificationChannel(channelSilent);
    }

    public static PendingIntent createPendingIntent(Context context) {
        int flags;
        // From Android 12 (S) a PendingIntent must state whether it is mutable, so FLAG_IMMUTABLE
        // is added only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            flags = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        // The fixed request code 100 means every call targets the same PendingIntent slot, and
        // FLAG_UPDATE_CURRENT refreshes its extras instead of creating a new one.
        return PendingIntent.getActivity(context, 100,
                BaseApplication.getInstance().createRestartIntent(context), flags);
    }

    public static NotificationCompat.Builder buildInformationNotification(Context context) {
        return new NotificationCompat.Builder(context, "information_channel")
                .setPriority(1)
                .setSmallIcon(BaseApplication.getInstance().getFeatureComponent().getNotificationIcon());
    }

    /**
     * Posts the message on the information channel under its own id; tapping it starts the
     * message's intent.
     */
    public void publish(NotificationMessage message, CharSequence ticker) {
        // Lights are always on; sound is added by OR-ing DEFAULT_SOUND only when the message asks
        // for it.
        int defaults = message.isSound() ? Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND : Notification.DEFAULT_LIGHTS;
        // The message id doubles as request code, so messages with different ids keep separate
        // PendingIntents rather than overwriting one another's intent.
        PendingIntent contentIntent = PendingIntent.getActivity(context, message.getId(), message.getIntent(),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = buildInformationNotification(context)
                .setTicker(ticker)
                .setWhen(System.currentTimeMillis())
                .setDefaults(defaults)
                .setAutoCancel(true)
                .setContentTitle(message.getTitle())
                .setContentText(message.getMessage())
                .setContentIntent(contentIntent)
                .build();
        // Cancelling first makes the same id alert again as a new notification instead of silently
        // updating the one already shown.
        if (message.isCancelPrevious()) {
            notificationCompat.cancel(message.getId());
        }
        if (message.shouldVibrate()) {
            // Set on the built Notification rather than through the builder, so it applies only
            // when shouldVibrate is true.
            notification.vibrate = vibrationPattern;
        }
        notificationCompat.notify(message.getId(), notification);
    }
}
