/*
 * Implemented by fragments that supply a name for screen-view tracking.
 */
package com.jalvivex.core.analytics;

public interface TrackableScreen {
    String getScreenName();
}
