/*
 * Immutable record of a received message: the sender device's id and name, the arrival time and
 * the text, all set once in the constructor.
 */
package com.jalvivex.core.model;

import java.util.Date;

public class MessageModel {

    private final String deviceId;
    private final String deviceName;
    private final Date incomingTime;
    private final String message;

    /**
     * Values are stored as given, with no null checks.
     */
    public MessageModel(String deviceId, String deviceName, Date incomingTime, String message) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.incomingTime = incomingTime;
        this.message = message;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Date getIncomingTime() {
        return incomingTime;
    }

    public String getMessage() {
        return message;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
