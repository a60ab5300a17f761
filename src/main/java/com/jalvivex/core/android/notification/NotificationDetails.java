/*
 * Immutable value describing one posted notification: its key, source package and post time.
 */
package com.jalvivex.core.android.notification;

import java.time.Instant;

import lombok.Data;

@Data
public class NotificationDetails {
    public final String key;
    public final String appPackageName;
    public final Instant timePosted;
}
