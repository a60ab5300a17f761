/*
 * Wires license-related listeners and a license-status broadcast receiver into the event bus and
 * the context. Its collaborators are stored unchanged and handed to the listeners and receiver it
 * creates. No method keeps state between calls, so each call adds new registrations. The activator
 * calls the three public methods in order before publishing the ready-to-activate event.
 */
package knox.license;

import app.device2.DeviceSettings;

import logging.Logger2;

import com.jalvivex.core.admin.Notifications;
import com.jalvivex.core.admin.LicenseManager;

import onboarding.NetworkChecker;

import app.device4.EventReporter;
import app.device4.ProtectionController;

import com.jalvivex.core.notification.LifecycleNotifications;
import com.jalvivex.core.notification.NotificationService;

import app.component.BroadcastActions;

import license.AppUninstallListener;
import license.LicenseAdminListener;

import com.jalvivex.mdmsamsungelm.license.KnoxLicenseBroadcastReceiver;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;

public class KnoxLicenseRegistrar {
    private final Context context;
    private final Logger2 logger;
    private final DeviceSettings statusCache;
    private final NotificationService eventBus;
    private final ProtectionController deviceState;
    private final LicenseManager sessionRepository;
    /**
     * This EventReporter is passed only to the license broadcast receiver.
     */
    private final EventReporter receiverFactory;
    private final NetworkChecker settingsStore;
    private final Handler handler;

    public KnoxLicenseRegistrar(
            Context context,
            Logger2 logger,
            DeviceSettings statusCache,
            NotificationService eventBus,
            ProtectionController deviceState,
            LicenseManager sessionRepository,
            EventReporter receiverFactory,
            NetworkChecker settingsStore,
            Handler handler
    ) {
        this.context           = context;
        this.logger            = logger;
        this.statusCache       = statusCache;
        this.eventBus          = eventBus;
        this.deviceState       = deviceState;
        this.sessionRepository = sessionRepository;
        this.receiverFactory   = receiverFactory;
        this.settingsStore     = settingsStore;
        this.handler           = handler;
    }

    /**
     * One admin listener instance is shared by five actions, so any state it keeps is seen across
     * all of them; it is also the only object here that receives the handler.
     */
    public void registerListeners() {
        // Register admin listener
        LicenseAdminListener adminListener = new LicenseAdminListener(
                logger,
                sessionRepository,
                statusCache,
                deviceState,
                settingsStore,
                handler
        );
        eventBus.addListener(Notifications.ADMIN_STATE_CHANGED, adminListener);
        eventBus.addListener(Notifications.ADMIN_LICENSE_READY_TO_ACTIVATE, adminListener);
        eventBus.addListener(LifecycleNotifications.APPLICATION_STARTUP_ASYNC, adminListener);
        eventBus.addListener(app.device2.BroadcastActions.ACTION_DEVICE_STATE_UPDATED, adminListener);
        eventBus.addListener(BroadcastActions.userPresentAction, adminListener);

        // Register uninstall listener
        AppUninstallListener uninstallListener = new AppUninstallListener(statusCache, logger, context);
        eventBus.addListener(BroadcastActions.appUninstalledAction, uninstallListener);
    }

    public void registerLicenseListener() {
        // Builds a separate uninstall listener from the same three collaborators used in
        // registerListeners and subscribes it to the same uninstall action, so when both methods
        // run that action has two such listeners.
        AppUninstallListener listener = new AppUninstallListener(statusCache, logger, context);
        eventBus.addListener(BroadcastActions.appUninstalledAction, listener);
    }

    public void registerKnoxReceiver() {
        IntentFilter licenseFilter = new IntentFilter();
        // The filter holds this single action, so the receiver is invoked for license-status
        // broadcasts and no others.
        licenseFilter.addAction("com.samsung.android.knox.intent.action.KNOX_LICENSE_STATUS");

        KnoxLicenseBroadcastReceiver receiver =
                new KnoxLicenseBroadcastReceiver(statusCache, logger, eventBus, deviceState, receiverFactory);

        // RECEIVER_NOT_EXPORTED exists from API level 33, so the flagged overload is used there
        // and the two-argument overload on older releases.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, licenseFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, licenseFilter);
        }
    }
}
