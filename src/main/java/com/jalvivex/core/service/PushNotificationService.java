/*
 * Sends push notifications for a user token. Unlike the other services it takes no callback. Only
 * the first method names a target device, and all three pass a type, a name and a parameter map.
 */
package com.jalvivex.core.service;

import java.util.Map;

public interface PushNotificationService {
    void sendPushNotificationToTargetDevice(String userToken, String targetDeviceId, int type, String name, Map<String, Object> params);

    void sendPushNotificationToParents(String userToken, int type, String name, Map<String, Object> params);

    void sendPushNotificationToAllFamily(String userToken, int type, String name, Map<String, Object> params);
}
