/*
 * Defines the network-state notification category, built on this class's canonical name, and its
 * extras key.
 */
package com.jalvivex.core.network;

public class Notifications {
    public static final String NETWORK_STATE_CHANGED =  Notifications.class.getCanonicalName() + ".NETWORK_STATE_CHANGED";
    public static final String NETWORK_STATE_EXTRAS = "NETWORK_STATE_EXTRAS";
}
