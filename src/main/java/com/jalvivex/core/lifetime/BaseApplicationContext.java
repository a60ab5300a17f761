/*
 * Bundles the application-wide services into one object. The constructor stores each argument in a
 * final field, and a matching getter returns it unchanged for the object's lifetime. Nothing is
 * checked or created here, so whatever the caller passes, null included, is what the getters hand
 * out. Values tied to a concrete application, such as its name, icons, version, settings, security
 * manager and privacy policy link, are left to subclasses as abstract methods.
 */
package com.jalvivex.core.lifetime;

import android.net.Uri;

import com.jalvivex.core.Logger;
import com.jalvivex.core.android.ForegroundNotificationHolder;
import com.jalvivex.core.android.OverlayManager;
import com.jalvivex.core.android.ServicesMonitor;
import com.jalvivex.core.applications.UsageAccessHelper;
import app.device3.DeviceManager;
import com.jalvivex.core.managers.DashboardUrlChecker;
import com.jalvivex.core.managers.DeviceSecurityManager;
import com.jalvivex.core.managers.InternetConnectionManager;
import com.jalvivex.core.notification.NotificationService;
import com.jalvivex.core.resources.TextManager;
import com.jalvivex.core.settings.ApplicationSettings;
import app.device2.WhiteLabelManager;
import com.jalvivex.core.storage.BaseStorageProvider;
import com.jalvivex.core.storage.StorageProvider;
import com.jalvivex.core.ui.MenuHandler;
import com.jalvivex.core.ui.whatsnew.WhatsNewProvider;

import java.util.concurrent.ExecutorService;

public abstract class BaseApplicationContext {

    /**
     * Returns the int passed to the constructor; this class attaches no meaning of its own to the
     * number.
     */
    public int getPlatform() {
        return platform;
    }

    public Logger getLogger() {
        return logger;
    }

    public NotificationService getNotificationService() {
        return notificationService;
    }

    public TextManager getTextManager() {
        return textManager;
    }

    public ExecutorService getExecutorService() {
        return executorService;
    }

    public ServicesMonitor getServicesMonitor() {
        return servicesMonitor;
    }

    public WhiteLabelManager getWhitelabelManager() {
        return whitelabelManager;
    }

    public UsageAccessHelper getAppStatsHelper() {
        return appStatsHelper;
    }

    public OverlayManager getOverlayManager() {
        return overlayManager;
    }

    public InternetConnectionManager getInternetConnectionManager() {
        return internetConnectionManager;
    }

    public MenuHandler getMenuHandler() {
        return menuHandler;
    }

    /**
     * Returns the StorageProvider given to the constructor, whereas getBaseStorageProvider below
     * comes from each subclass; this class does not link the two.
     */
    public StorageProvider getStorageProvider() { return storageProvider; }

    public DeviceManager getDeviceManager() {
        return deviceManager;
    }

    public ForegroundNotificationHolder getForegroundNotificationHolder() {
        return foregroundNotificationHolder;
    }

    public WhatsNewProvider getWhatsNewProvider() {
        return whatsNewProvider;
    }

    /**
     * Each field is assigned exactly once, in the constructor, and has no setter. The references
     * read through the getters therefore never change after construction, though the objects they
     * point to may change their own state.
     */
    private final int platform;
    private final Logger logger;
    private final NotificationService notificationService;
    private final TextManager textManager;
    private final ExecutorService executorService;
    private final ServicesMonitor servicesMonitor;
    private final WhiteLabelManager whitelabelManager;
    private final UsageAccessHelper appStatsHelper;
    private final OverlayManager overlayManager;
    private final InternetConnectionManager internetConnectionManager;
    private final MenuHandler menuHandler;
    private final StorageProvider storageProvider;
    private final DeviceManager deviceManager;
    private final ForegroundNotificationHolder foregroundNotificationHolder;
    private final WhatsNewProvider whatsNewProvider;

    /**
     * ApplicationContext calls this constructor with fifteen positional arguments in exactly this
     * order, leaving out its own speed tracker.
     */
    public BaseApplicationContext(
        int platform,
        Logger logger,
        NotificationService notificationService,
        TextManager textManager,
        ExecutorService executorService,
        ServicesMonitor servicesMonitor,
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
        this.platform = platform;
        this.logger = logger;
        this.notificationService = notificationService;
        this.textManager = textManager;
        this.executorService = executorService;
        this.servicesMonitor = servicesMonitor;
        this.whitelabelManager = whitelabelManager;
        this.appStatsHelper = appStatsHelper;
        this.overlayManager = overlayManager;
        this.internetConnectionManager = internetConnectionManager;
        this.menuHandler = menuHandler;
        this.storageProvider = storageProvider;
        this.deviceManager = deviceManager;
        this.foregroundNotificationHolder = foregroundNotificationHolder;
        this.whatsNewProvider = whatsNewProvider;
    }

    /**
     * These return plain int values (getAppName, getIcon and getNotificationIcon included), so the
     * meaning of each number is set by the subclass that implements it.
     */
    public abstract int getCopyrightTextTemplate();
    public abstract int getAppName();
    public abstract int getIcon();
    public abstract String getAppVersionName();
    public abstract DashboardUrlChecker getDashboardUrlChecker();
    public abstract BaseStorageProvider getBaseStorageProvider();
    public abstract DeviceSecurityManager getDeviceSecurityManager();
    public abstract ApplicationSettings getApplicationSettings();
    public abstract int getNotificationIcon();
    public abstract Uri getPrivacyPolicyLink();
}
