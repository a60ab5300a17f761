/*
 * Turns on license handling once a qualifying status code is known. The constructor subscribes the
 * instance to authentication-completed and application-startup events. Each notification,
 * whichever it is, calls activate. Within the range, activate has the registrar wire its listeners
 * and receiver, then fires the ready-to-activate event asynchronously.
 */
package knox.license;

import license.OemLicenseLauncher;

import com.jalvivex.core.device.Notifications;

import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.notification.LifecycleNotifications;
import com.jalvivex.core.notification.NotificationService;

import android.os.Bundle;

public class KnoxLicenseActivator implements NotificationListener, OemLicenseLauncher {
    private final KnoxLicenseRegistrar registrar;
    private final NotificationService eventBus;
    /**
     * Fixed at construction and checked on each activation; for example 40000 passes the range
     * test, while 32767 and 65537 do not.
     */
    private final int statusCode;

    public KnoxLicenseActivator(
            KnoxLicenseRegistrar registrar,
            NotificationService eventBus,
            int statusCode
    ) {
        this.registrar  = registrar;
        this.eventBus   = eventBus;
        this.statusCode = statusCode;

        eventBus.addListener(Notifications.AUTHENTICATION_COMPLETED, this);
        eventBus.addListener(LifecycleNotifications.APPLICATION_STARTUP, this);
    }

    private void activate() {
        // Only status codes from 32768 to 65536 enable the Knox license handling
        if (statusCode >= 32768 && statusCode <= 65536) {
            // Listeners are registered before ADMIN_LICENSE_READY_TO_ACTIVATE is published so the admin
            // listener subscribed here receives that event.
            registrar.registerListeners();
            registrar.registerLicenseListener();
            registrar.registerKnoxReceiver();
            eventBus.fireNotificationAsync(com.jalvivex.core.admin.Notifications.ADMIN_LICENSE_READY_TO_ACTIVATE);
        }
    }

    /**
     * The action and data are ignored, so each delivery of either subscribed event repeats the
     * registrations.
     */
    @Override
    public void onNotification(String action, Bundle data) {
        activate();
    }
}
