/*
 * A notification listener whose handler ignores every key and payload and does nothing when it is
 * called.
 */
package com.jalvivex.core.localeventhandler;

import android.os.Bundle;

import com.jalvivex.core.notification.NotificationListener;

public class CustomKeyLocalAction implements NotificationListener {
    @Override
    public void onNotification(String s, Bundle bundle) {
    }
}
