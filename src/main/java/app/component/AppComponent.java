/*
 * Holds the app-wide services that a concrete subclass creates and passes to the constructor, and
 * leaves the pieces it does not store to that subclass through the abstract getters. The
 * constructor keeps each argument in a final field, and the concrete getters return those same
 * references, so every caller of getExecutor or getLogger, for example, shares one instance.
 * Values the base class does not store, such as the icons, device settings, protection controller
 * and privacy policy Uri, come only from the subclass overrides.
 */
package app.component;

import android.net.Uri;

import app.device2.DeviceSettings;
import app.device2.WhiteLabelManager;
import app.device3.DeviceManager;
import com.jalvivex.core.managers.DashboardUrlChecker;
import app.device4.EventReporter;
import app.device4.InternetConnectionManager;
import app.device4.ProtectionController;
import logging.Logger2;
import whatsnew.WhatsNewProvider;
import com.jalvivex.core.notification.NotificationService;
import app.storage.AppDaoSet;
import app.storage.BaseDaoHolder;
import com.jalvivex.core.resources.TextManager;
import app.control.AppStatsHelper;
import reliable.command.ReliableCommandApi;

import com.jalvivex.core.android.ForegroundNotificationProvider;
import com.jalvivex.core.android.OverlayPermissionManager;
import com.jalvivex.core.android.SyncedStringList;
import com.jalvivex.core.ui.UiListener;

import java.util.concurrent.ExecutorService;

public abstract class AppComponent
{
    private final int provisioningType;
    private final Logger2 logger;
    private final NotificationService notificationService;
    private final TextManager textManager;
    private final ExecutorService executor;
    private final SyncedStringList runningServices;
    private final WhiteLabelManager whiteLabelManager;
    private final AppStatsHelper appStatsHelper;
    private final OverlayPermissionManager overlayPermissionManager;
    private final InternetConnectionManager internetConnectionManager;
    private final UiListener uiListener;
    private final AppDaoSet appDaoSet;
    private final DeviceManager deviceManager;
    private final ForegroundNotificationProvider foregroundNotificationProvider;
    private final WhatsNewProvider whatsNewProvider;
    private final ReliableCommandApi reliableCommandApi;
    private final EventReporter eventReporter;

    /**
     * Assigns each argument straight to its field with no null check, so a null passed here is not
     * rejected at construction and is later returned as null by the matching getter.
     */
    public AppComponent(int provisioningType, Logger2 logger, NotificationService notificationService, TextManager textManager,
                        ExecutorService executor,
                        SyncedStringList runningServices, WhiteLabelManager whiteLabelManager, AppStatsHelper appStatsHelper,
                        OverlayPermissionManager overlayPermissionManager, InternetConnectionManager internetConnectionManager,
                        UiListener uiListener, AppDaoSet appDaoSet, DeviceManager deviceManager,
                        ForegroundNotificationProvider foregroundNotificationProvider, WhatsNewProvider whatsNewProvider,
                        ReliableCommandApi reliableCommandApi, EventReporter eventReporter)
    {
        this.provisioningType = provisioningType;
        this.logger = logger;
        this.notificationService = notificationService;
        this.textManager = textManager;
        this.executor = executor;
        this.runningServices = runningServices;
        this.whiteLabelManager = whiteLabelManager;
        this.appStatsHelper = appStatsHelper;
        this.overlayPermissionManager = overlayPermissionManager;
        this.internetConnectionManager = internetConnectionManager;
        this.uiListener = uiListener;
        this.appDaoSet = appDaoSet;
        this.deviceManager = deviceManager;
        this.foregroundNotificationProvider = foregroundNotificationProvider;
        this.whatsNewProvider = whatsNewProvider;
        this.reliableCommandApi = reliableCommandApi;
        this.eventReporter = eventReporter;
    }

    /**
     * The abstract getters are implemented by each concrete subclass. The base class neither
     * stores nor caches what they return, so each call runs the override again.
     */
    public abstract int getBrandName();
    public abstract DeviceSettings getDeviceSettings();
    public abstract BaseDaoHolder getDaoHolder();
    /**
     * This and the other non-abstract getters return the reference stored by the constructor.
     * Repeated calls give the same object, and all callers share its state.
     */
    public ReliableCommandApi getReliableCommandApi() { return reliableCommandApi; }
    public abstract int getCopyrightFormat();
    public abstract DashboardUrlChecker getDashboardUrlChecker();
    public DeviceManager getDeviceManager() { return this.deviceManager; }
    public abstract ProtectionController getProtectionController();
    public EventReporter getEventReporter() { return this.eventReporter; }
    /**
     * The executor is shared by everyone who asks for it. Shutting it down through this reference
     * stops it for all other users as well.
     */
    public ExecutorService getExecutor() { return this.executor; }
    public ForegroundNotificationProvider getForegroundNotificationProvider() { return this.foregroundNotificationProvider; }
    public InternetConnectionManager getInternetConnectionManager() { return this.internetConnectionManager; }
    public Logger2 getLogger() { return logger; }
    public UiListener getUiListener() { return uiListener; }
    /**
     * The app's icon (a mipmap resource id).
     */
    public abstract int getAppIcon();
    /**
     * Small icon of the app's notifications (a drawable resource id).
     */
    public abstract int getNotificationIcon();
    public NotificationService getNotificationService(){ return this.notificationService; }
    public abstract Uri getPrivacyPolicyUri();
    public SyncedStringList getRunningServices() { return this.runningServices; }
    /**
     * The subclass answers this; it is not read from the AppDaoSet passed to the constructor. The
     * stored field and this result are separate values unless the subclass returns that same
     * object.
     */
    public abstract AppDaoSet getAppDaoSet();

    public TextManager getTextManager() {
        return textManager;
    }

    public WhatsNewProvider getWhatsNewProvider() { return this.whatsNewProvider; }

    public WhiteLabelManager getWhiteLabelManager() { return whiteLabelManager; }
}
