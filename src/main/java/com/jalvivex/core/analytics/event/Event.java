/*
 * Holds an event name and an optional Bundle of parameters for analytics managers; the
 * one-argument constructor leaves params null.
 */
package com.jalvivex.core.analytics.event;

import android.os.Bundle;

public class Event {
    public final String eventName;
    public final Bundle params;

    public Event(String eventName) {
        this(eventName,null);
    }

    public Event(String eventName, Bundle params) {
        this.eventName = eventName;
        this.params = params;
    }
}
