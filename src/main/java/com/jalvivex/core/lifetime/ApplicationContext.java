/*
 * Extends the shared application context with a background speed tracker. The constructor hands
 * fifteen values to BaseApplicationContext and keeps the tracker itself, exposing it through a
 * getter. The class stays abstract, so a subclass must still implement every abstract method of
 * the base class before an instance can exist.
 */
package com.jalvivex.core.lifetime;

import com.jalvivex.core.Logger;
import com.jalvivex.core.android.ForegroundNotificationHolder;
import com.jalvivex.core.android.OverlayManager;
import com.jalvivex.core.android.ServicesMonitor;
import com.jalvivex.core.applications.UsageAccessHelper;
import app.device3.DeviceManager;
import com.jalvivex.core.managers.InternetConnectionManager;
import com.jalvivex.core.navigation.tracking.BackgroundSpeedTracker;
import com.jalvivex.core.notification.NotificationService;
import com.jalvivex.core.resources.TextManager;
import app.device2.WhiteLabelManager;
import com.jalvivex.core.storage.StorageProvider;
import com.jalvivex.core.ui.MenuHandler;
import com.jalvivex.core.ui.whatsnew.WhatsNewProvider;

import java.util.concurrent.ExecutorService;

public abstract class ApplicationContext extends BaseApplicationContext {

    public BackgroundSpeedTracker getBackgroundSpeedTracker() {
        return backgroundSpeedTracker;
    }

    /**
     * The field is final and assigned only in the constructor, so getBackgroundSpeedTracker
     * returns the same reference for the whole life of the context; a null argument is stored and
     * returned as null.
     */
    private final BackgroundSpeedTracker backgroundSpeedTracker;

    public ApplicationContext(
        int platform,
        Logger logger,
        NotificationService notificationService,
        TextManager textManager,
        ExecutorService executorService,
        ServicesMonitor servicesMonitor,
        BackgroundSpeedTracker backgroundSpeedTracker,
        WhiteLabelManager whitelabelManager,
        UsageAccessHelper appStatsHelper,
        OverlayManager overlayManager,
        InternetConnectionManager internetConnectionManager,
        MenuHandler menuHandler,
        StorageProvider storageProvider,
        DeviceManager deviceManager,
        ForegroundNotificationHolder foregroundNotificationHolder,
        WhatsNewProvider whatsNewProvider
    ) {
        // Java requires the super call first, so the base fields are set before the tracker.
        // backgroundSpeedTracker sits between servicesMonitor and whitelabelManager in this
        // parameter list and is left out of the call, so the two constructors' argument orders
        // differ.
        super(
            platform,
            logger,
            notificationService,
            textManager,
            executorService,
            servicesMonitor,
            whitelabelManager,
            appStatsHelper,
            overlayManager,
            internetConnectionManager,
            menuHandler,
            storageProvider,
            deviceManager,
            foregroundNotificationHolder,
            whatsNewProvider
        );
        this.backgroundSpeedTracker = backgroundSpeedTracker;
    }
}
