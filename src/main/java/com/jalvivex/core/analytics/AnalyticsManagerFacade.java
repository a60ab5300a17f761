/*
 * Sends each event and screen view on to every backend passed to the constructor, so callers only
 * ever talk to one analytics manager.
 */
package com.jalvivex.core.analytics;

import android.app.Activity;

import com.jalvivex.core.analytics.event.Event;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class AnalyticsManagerFacade implements AnalyticsManager {

    private Set<AnalyticsManager> managers;

    public AnalyticsManagerFacade(AnalyticsManager... managers) {
        // A HashSet drops a backend passed twice, and backends are called in no set order.
        this.managers = new HashSet<>();
        this.managers.addAll(Arrays.asList(managers));
    }

    @Override
    public void sendEvent(Event event) {
        for (AnalyticsManager am : managers) {
            am.sendEvent(event);
        }
    }

    @Override
    public void sendScreenView(Activity activity, String screenName) {
        for (AnalyticsManager am : managers) {
            am.sendScreenView(activity, screenName);
        }

    }
}
