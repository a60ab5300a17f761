/*
 * Static setters, each writing one dependency straight into a field of a UserSwitchReceiver, so
 * those fields must be reachable from this package. No value is checked, and a later call
 * overwrites the earlier value.
 */
package com.jalvivex.core.appmgmt;

import app.device2.DeviceSettings;
import app.device4.EventReporter;
import logging.Logger2;

public abstract class UserSwitchReceiverInjector {
    public static void setApplicationSettings(
            UserSwitchReceiver target,
            DeviceSettings value
    ) {
        target.applicationSettings = value;
    }

    public static void setEventsManager(
            UserSwitchReceiver target,
            EventReporter value
    ) {
        target.eventsManager = value;
    }

    public static void setLogger(
            UserSwitchReceiver target,
            Logger2 value
    ) {
        target.logger = value;
    }
}
