/*
 * Wraps PendingIntent.getForegroundService, whose intent starts the target service as a foreground
 * service when it is sent.
 */
package app.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public abstract class PendingIntents {
    public static PendingIntent getForegroundServicePendingIntent(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getForegroundService(context, requestCode, intent, flags);
    }
}
