/*
 * Waits for authentication or application startup. Then, on platforms in a fixed code range, it
 * wires up ELM licensing through SamsungElmBinder and asks for license activation.
 */
package com.jalvivex.mdmsamsungelm;

import android.os.Bundle;

import com.jalvivex.core.device.Notifications;
import com.jalvivex.core.notification.LifecycleNotifications;
import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.notification.NotificationService;

public class SamsungElmLauncher implements NotificationListener {
    private final SamsungElmBinder binder;
    private final NotificationService notificationService;
    private final int platform;

    public SamsungElmLauncher(SamsungElmBinder binder, NotificationService notificationService,
                              int platform) {
        this.binder = binder;
        this.notificationService = notificationService;
        this.platform = platform;

        notificationService.addListener(Notifications.AUTHENTICATION_COMPLETED, this);
        notificationService.addListener(LifecycleNotifications.APPLICATION_STARTUP, this);
    }

    @Override
    public void onNotification(String notification, Bundle data) {
        bind();
    }

    /**
     * Bounds are inclusive: 32768 and 65536 proceed, while 32767 and 65537 return before anything
     * is bound.
     */
    private void bind() {
        // Only platforms in this range use the Samsung ELM license
        if (platform < 32768 || platform > 65536) {
            return;
        }

        binder.bindAdmin();
        binder.bindAppListener();
        binder.bindLicenseReceiver();
        notificationService.fireNotificationAsync(com.jalvivex.core.admin.Notifications.ADMIN_LICENSE_READY_TO_ACTIVATE);

    }
}
