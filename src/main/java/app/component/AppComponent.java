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

/**
 * Holds the shared collaborators passed in at construction. The concrete getters return those same
 * references for the object's whole lifetime. The abstract getters are supplied by each subclass
 * and do not come from the constructor arguments.
 */
public abstract class AppComponent
{
    private final int serviceId;
    private final Logger2 preferences;
    private final NotificationService settings;
    private final TextManager network;
    private final ExecutorService executor;
    private final SyncedStringList deviceInfo;
    private final WhiteLabelManager session;
    private final AppStatsHelper licenseManager;
    private final OverlayPermissionManager notifier;
    private final InternetConnectionManager accountManager;
    private final UiListener dialogManager;
    private final AppDaoSet scheduler;
    private final DeviceManager policyManager;
    private final ForegroundNotificationProvider androidHelper;
    private final WhatsNewProvider screenTime;
    private final ReliableCommandApi appRestrictions;
    private final EventReporter webFilter;

    /**
     * Every argument is stored as given, with no null check. A null passed here only shows up
     * later, when a caller uses the value the matching getter returns. Each parameter type appears
     * once, so swapping two arguments does not compile.
     */
    public AppComponent(int serviceId, Logger2 preferences, NotificationService settings, TextManager network,
                        ExecutorService executor,
                        SyncedStringList deviceInfo, WhiteLabelManager session, AppStatsHelper licenseManager,
                        OverlayPermissionManager notifier, InternetConnectionManager accountManager,
                        UiListener dialogManager, AppDaoSet scheduler, DeviceManager policyManager,
                        ForegroundNotificationProvider androidHelper, WhatsNewProvider screenTime,
                        ReliableCommandApi appRestrictions, EventReporter webFilter)
    {
        this.serviceId = serviceId;
        this.preferences = preferences;
        this.settings = settings;
        this.network = network;
        this.executor = executor;
        this.deviceInfo = deviceInfo;
        this.session = session;
        this.licenseManager = licenseManager;
        this.notifier = notifier;
        this.accountManager = accountManager;
        this.dialogManager = dialogManager;
        this.scheduler = scheduler;
        this.policyManager = policyManager;
        this.androidHelper = androidHelper;
        this.screenTime = screenTime;
        this.appRestrictions = appRestrictions;
        this.webFilter = webFilter;
    }

    /**
     * Abstract accessors like this one are resolved by the subclass, whatever was passed to the
     * constructor.
     */
    public abstract int getServiceId();
    public abstract DeviceSettings getSessionState();
    public abstract BaseDaoHolder getGeoState();
    public ReliableCommandApi getAppRestrictions() { return appRestrictions; }
    public abstract int getMode();
    public abstract DashboardUrlChecker getTrackingController();
    public DeviceManager getPolicyManager() { return this.policyManager; }
    public abstract ProtectionController getEventBus();
    public EventReporter getWebFilter() { return this.webFilter; }
    /**
     * Everyone who asks gets the same executor. This class never shuts it down.
     */
    public ExecutorService getExecutor() { return this.executor; }
    public ForegroundNotificationProvider getAndroidHelper() { return this.androidHelper; }
    public InternetConnectionManager getAccountManager() { return this.accountManager; }
    public Logger2 getPreferences() { return preferences; }
    public UiListener getDialogManager() { return dialogManager; }
    /**
     * The app's icon (a mipmap resource id).
     */
    public abstract int getAppIcon();
    /**
     * Small icon of the app's notifications (a drawable resource id).
     */
    public abstract int getNotificationIcon();
    public NotificationService getSettings(){ return this.settings; }
    public abstract Uri getUri();
    public SyncedStringList getDeviceInfo() { return this.deviceInfo; }
    public abstract AppDaoSet getScheduler();

    public TextManager getNetwork() {
        return network;
    }

    public WhatsNewProvider getScreenTime() { return this.screenTime; }

    public WhiteLabelManager getSession() { return session; }
}
