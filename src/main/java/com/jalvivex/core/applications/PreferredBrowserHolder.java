/*
 * Keeps the preferred browser in a private preferences file as the enum's id, with SPIN as the
 * default when nothing is saved. As a notification listener, it resets the choice to SPIN when
 * CLEAR_FIREPHOENIX_POLICY arrives.
 */
package com.jalvivex.core.applications;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.jalvivex.core.lifetime.Notifications;
import com.jalvivex.core.notification.NotificationListener;

public class PreferredBrowserHolder implements NotificationListener {

    private static final String PREFS_NAME = "preferred_browser";
    private static final String KEY_PREFERRED_BROWSER = "preferred_browser";

    private final SharedPreferences sharedPreferences;

    public PreferredBrowserHolder(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public PreferredBrowser getPreferredBrowser() {
        // If the stored id matches no enum value, fromId throws, so stored ids must stay in step
        // with PreferredBrowser.
        return PreferredBrowser.fromId(sharedPreferences.getInt(KEY_PREFERRED_BROWSER, PreferredBrowser.SPIN.id));
    }

    public void setPreferredBrowser(PreferredBrowser browser) {
        // apply() writes to disk in the background, and reads through these preferences see the
        // new value at once.
        sharedPreferences.edit().putInt(KEY_PREFERRED_BROWSER, browser.id).apply();
    }

    @Override
    public void onNotification(String notificationName, Bundle notificationData) {
        if (Notifications.CLEAR_FIREPHOENIX_POLICY.equals(notificationName)) {
            setPreferredBrowser(PreferredBrowser.SPIN);
        }
    }
}
