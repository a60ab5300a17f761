/*
 * Declares the two calls every analytics backend takes: events and screen views.
 */
package com.jalvivex.core.analytics;

import android.app.Activity;

import com.jalvivex.core.analytics.event.Event;

public interface AnalyticsManager {
    void sendEvent(Event event);
    void sendScreenView(Activity activity, String screenName);
}
