/*
 * Connects the Samsung ELM license pieces to the app's notification bus and to Android broadcasts.
 * The constructor only stores shared collaborators. Each bind method builds new listener or
 * receiver objects from them and registers those, so nothing is registered until a bind method
 * runs, and every call registers fresh instances. bindAdmin routes admin, startup, device-state
 * and user-present notifications to one LicenseAdminListener. bindAppListener adds an uninstall
 * listener, and bindLicenseReceiver registers a receiver for Knox license status broadcasts.
 * bindAdmin also registers its own uninstall listener, so calling it together with bindAppListener
 * gives two separate instances for the same notification.
 */
package com.jalvivex.mdmsamsungelm;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

import com.jalvivex.core.Logger;
import com.jalvivex.core.admin.LicenseManager;
import com.jalvivex.core.admin.Notifications;
import com.jalvivex.core.managers.DeviceSecurityManager;
import com.jalvivex.core.managers.EventsManager;
import com.jalvivex.core.notification.LifecycleNotifications;
import com.jalvivex.core.notification.NotificationService;
import com.jalvivex.core.settings.ApplicationSettings;
import com.jalvivex.core.ui.whatsnew.WhatsNewProvider;
import com.jalvivex.mdmsamsungelm.license.ApplicationUninstallListener;
import com.jalvivex.mdmsamsungelm.license.KnoxLicenseBroadcastReceiver;
import com.jalvivex.mdmsamsungelm.license.LicenseAdminListener;

public class SamsungElmBinder{

    private final Context context;
    private final Logger logger;
    private final ApplicationSettings applicationSettings;
    private final NotificationService notificationService;
    private final DeviceSecurityManager deviceSecurityManager;
    private final LicenseManager licenseManager;
    private final EventsManager eventsManager;
    private final WhatsNewProvider whatsNewProvider;
    /**
     * Passed only to LicenseAdminListener, which uses it to run delayed license activation.
     */
    private final Handler handler;

    public SamsungElmBinder(Context context, Logger logger, ApplicationSettings applicationSettings,
                            NotificationService notificationService,
                            DeviceSecurityManager deviceSecurityManager,
                            LicenseManager licenseManager,
                            EventsManager eventsManager,
                            WhatsNewProvider whatsNewProvider,
                            Handler handler)
    {
        this.context = context;
        this.logger = logger;
        this.applicationSettings = applicationSettings;
        this.notificationService = notificationService;
        this.deviceSecurityManager = deviceSecurityManager;
        this.licenseManager = licenseManager;
        this.eventsManager = eventsManager;
        this.whatsNewProvider = whatsNewProvider;
        this.handler = handler;
    }

    /**
     * Must run before ADMIN_LICENSE_READY_TO_ACTIVATE is fired, otherwise that notification
     * reaches no LicenseAdminListener; SamsungElmLauncher keeps this order.
     */
    public void bindAdmin() {
        // A single instance handles all five notifications below, so its synchronized
        // onNotification processes them one at a time rather than in parallel.
        LicenseAdminListener licenseAdminListener = new LicenseAdminListener(logger, licenseManager, applicationSettings,
                deviceSecurityManager, whatsNewProvider, handler);

        notificationService.addListener(Notifications.ADMIN_STATE_CHANGED, licenseAdminListener);
        notificationService.addListener(Notifications.ADMIN_LICENSE_READY_TO_ACTIVATE, licenseAdminListener);
        notificationService.addListener(LifecycleNotifications.APPLICATION_STARTUP_ASYNC, licenseAdminListener);
        notificationService.addListener(com.jalvivex.core.settings.Notifications.DEVICE_STATE_UPDATED, licenseAdminListener);
        notificationService.addListener(com.jalvivex.core.lifetime.Notifications.ACTION_USER_PRESENT, licenseAdminListener);

        ApplicationUninstallListener applicationUninstallListener = new ApplicationUninstallListener(applicationSettings, logger, context);
        notificationService.addListener(com.jalvivex.core.lifetime.Notifications.ACTION_APP_UNINSTALLED, applicationUninstallListener);
    }

    public void bindAppListener() {
        ApplicationUninstallListener applicationUninstallListener = new ApplicationUninstallListener(applicationSettings, logger, context);
        notificationService.addListener(com.jalvivex.core.lifetime.Notifications.ACTION_APP_UNINSTALLED, applicationUninstallListener);
    }

    public void bindLicenseReceiver() {
        // The filter holds a single action, so the receiver gets only Knox license status
        // broadcasts.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.samsung.android.knox.intent.action.KNOX_LICENSE_STATUS");
        KnoxLicenseBroadcastReceiver knoxBroadcastReceiver = new KnoxLicenseBroadcastReceiver(applicationSettings, logger,
                notificationService, deviceSecurityManager, eventsManager);
        // With a null scheduler, Android calls the receiver on the main thread of the process.
        context.registerReceiver(knoxBroadcastReceiver, intentFilter, null, null);
    }
}
