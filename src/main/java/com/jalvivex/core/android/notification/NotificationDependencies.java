/*
 * Holds an intent callback, a text manager and an Android handler together; all three are final
 * and private, so they are set once in the constructor and never reassigned.
 */
package com.jalvivex.core.android.notification;

import android.os.Handler;

import com.jalvivex.core.android.IntentCallback;

import com.jalvivex.core.resources.TextManager;

public class NotificationDependencies {

    public NotificationDependencies(IntentCallback context, TextManager preferences, Handler handler) {
        this.context = context;
        this.preferences = preferences;
        this.handler = handler;
    }

    private final IntentCallback context;
    private final TextManager preferences;
    private final Handler handler;
}
