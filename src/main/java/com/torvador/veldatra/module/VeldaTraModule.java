/*
 * Builds the app's Dagger object graph from the Context given to the constructor. Every @Provides
 * method is @Singleton, and most either construct their result from injected collaborators or
 * return an existing one under another type. Many providers also subscribe their product to
 * NotificationService events, so creating an object is also what connects it to the event flow.
 * provideAppContext is the hub. Building VeldaTraContext registers the screen receiver, the shared
 * listeners, settings monitoring, database lifecycle listeners and push-command handling, in that
 * order. One VeldaTraSettings instance serves as both itself and DeviceSettings, and a separate
 * manage_spin database backs blocked-package storage.
 */
package com.torvador.veldatra.module;

import app.device.ScheduleClock;
import app.device.ScheduleListener;
import app.device.ScheduleManager;

import app.storage.AppDaoSet;
import com.jalvivex.core.storage.SettingsStorage;

import logging.Logger2;

import com.jalvivex.core.database.DataHelper;
import com.jalvivex.core.database.DataHelperNotificationListener;
import com.jalvivex.core.database.DatabaseHelper;

import com.jalvivex.core.notification.LifecycleNotifications;
import com.jalvivex.core.notification.NotificationService;

import com.jalvivex.core.admin.Notifications;
import com.jalvivex.core.admin.DeviceAdminListener;
import com.jalvivex.core.admin.LicenseKeyProvider;
import com.jalvivex.core.admin.LicenseManager;
import license.OemLicenseLauncher;
import com.jalvivex.core.admin.PreventRemovalAvailabilityProvider;

import provider.ConfigValueProvider;

import com.torvador.veldatra.managers.VeldaTraDeviceManager;
import com.torvador.veldatra.managers.SpinConfigurationManager;

import com.jalvivex.core.policyprocessor.PolicyProcessor;
import com.jalvivex.core.policyprocessor.PolicyLifetimeListener;

import com.torvador.veldatra.provider.GooglePlayComplianceNecessityProviderImpl;
import app.policy.client.PolicyFetcher;
import app.policy.client.PolicyRepository;
import com.jalvivex.core.providers.GooglePlayComplianceNecessityProvider;
import app.policy.client.ServerAddressResolver;

import org.springframework.web.client.RestTemplate;

import reliable.command.ReliableCommandApi;
import reliable.command.ReliableCommandComponents;

import app.whatsnew.WhatsNewSetup;
import app.whatsnew.WhatsNewTracker;

import whatsnew.WhatsNewProvider;
import whatsnew.WhatsNewUiBuilder;

import app.spin.VeldaTraConfiguration;

import app.ui.placeholder.PlaceholderUiComponent;

import app.accessibility.AccessibilityEnabledSetting;
import app.accessibility.AccessibilityManager;
import app.accessibility.EnabledServicesSetting;

import timerange.TimeRangeProvider;

import usage.AppsUsageDataSource;

import blocking.BlockedAreaManager;
import blocking.BlockedItemOptionsProvider;

import io.reactivex.Scheduler;

import device.info.DeviceBuildInfo;

import app.component.BroadcastActions;
import app.component.DeviceStateHandler;
import app.component.FeatureStatus;
import app.component.PolicyEventHandler;

import app.device2.DataSource;
import app.device2.DeviceSettings;
import app.device2.SharedPreferencesDeviceSettings;
import app.device2.WhiteLabelManager;

import app.device2.DeviceEventHandler;
import app.device3.DeviceManager;

import app.control.ApplicationControlManager;
import app.control.AppStatsHelper;
import com.jalvivex.core.applications.PreferredBrowserHolder;
import com.jalvivex.core.applications.SecureBrowserManager;
import com.jalvivex.core.applications.SupportedBrowserProvider;

import app.dayLimit.DayLimitRestrictionManager;

import app.device4.ApplicationManager;
import app.device4.DataProviderHolder;
import app.device4.EventReporter;
import com.jalvivex.core.managers.FeatureManager;
import app.device4.InternetConnectionManager;
import app.device4.MultipleUserManager;
import app.device4.ProtectionController;
import app.device4.ReportBodyProvider;
import app.device4.UsageLimiter;
import app.device4.UsageTracker;

import app.veldatra.settings.VeldaTraSettings;

import app.accountability.AccountabilityPolicy;
import app.accountability.PartnerAccountabilityStore;
import app.accountability.PartnerApiClient;
import app.accountability.SelfManagedAccountabilityStore;

import app.util.GsonProvider;

import app.timelimit.BrowserExemptionSet;
import app.timelimit.ForegroundLimitEnforcer;

import app.backup.BackupManager;

import com.torvador.veldatra.appblock.BlockedAppsRepository;
import com.torvador.veldatra.appblock.BlockInstalledAppsListener;
import com.torvador.veldatra.appblock.BlockedPackagesStorage;
import com.torvador.veldatra.appblock.SpinTodayPerAppUsageController;

import com.torvador.veldatra.admin.KnoxSettingsActivationListener;
import com.torvador.veldatra.admin.KnoxTogglesFacade;
import com.torvador.veldatra.admin.LocalLicenseKeyProvider;

import quickaccess.RecentAppsFeatureToggle;
import quickaccess.SettingsBasedPolicyChecker;

import com.jalvivex.core.lockdown.vanilla.VanillaLockdownPolicyProvider;

import com.jalvivex.core.resources.TextManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import network.NetworkState;
import com.jalvivex.core.modules.ContextFactoryHelper;
import com.jalvivex.core.storage.DeviceStorage;

import onboarding.NetworkChecker;

import com.torvador.veldatra.appcontrol.usage.DurableUsageRecorder;
import com.torvador.veldatra.appcontrol.usage.SystemUsageHistory;
import com.torvador.veldatra.appcontrol.usage.UsageJournalStore;
import com.torvador.veldatra.backup.BackupStorage;
import com.torvador.veldatra.lifetime.BlockedAppActions;
import com.torvador.veldatra.lifetime.VeldaTraContext;
import com.torvador.veldatra.lifetime.VeldaTraEventHandler;
import com.torvador.veldatra.lifetime.VeldaTraTextManager;
import com.torvador.veldatra.preventremoval.DelayedTokenClient;
import com.torvador.veldatra.preventremoval.LockAppManager;
import com.torvador.veldatra.preventremoval.UnlockPinManager;
import com.torvador.veldatra.subscription.BillingManager;
import com.torvador.veldatra.subscription.BillingManagerFactory;
import com.torvador.veldatra.subscription.PlayLicenseKeyProvider;
import com.torvador.veldatra.subscription.SubscriptionManager;
import com.torvador.veldatra.subscription.SubscriptionUpdateSchedule;
import com.torvador.veldatra.ui.BlockedItemOptionsFactory;
import com.torvador.veldatra.ui.appblock.AppBlockerViewModel;
import com.torvador.veldatra.ui.appsusage.AppsUsageRepository;
import com.torvador.veldatra.ui.appsusage.AppsUsageViewModelFactory;
import com.torvador.veldatra.ui.elementshighlight.ShownHighlightsManager;
import com.torvador.veldatra.ui.wizard.DefaultMandatoryPermissionsProvider;
import com.torvador.veldatra.ui.wizard.DefaultPermissionRequirements;
import com.torvador.veldatra.ui.wizard.MandatoryPermissionsProvider;
import com.torvador.veldatra.ui.wizard.WizardFlowController;
import com.torvador.veldatra.ui.wizard.WizardFragmentFactory;
import com.jalvivex.core.android.AppUsageWatcher;
import com.jalvivex.core.android.ForegroundNotificationProvider;
import com.jalvivex.core.android.ImplicitBroadcastRegistrationLifecycleObserver;
import com.jalvivex.core.android.MediatedBroadcastRegistrationObserver;
import com.jalvivex.core.android.OverlayPermissionManager;
import com.jalvivex.core.android.ScreenChangeReceiver;
import com.jalvivex.core.android.StorePackageList;
import com.jalvivex.core.android.SyncedStringList;
import com.jalvivex.core.android.notification.NotificationDetails;
import com.jalvivex.core.android.notification.NotificationsAllowanceChecker;
import com.jalvivex.core.appmgmt.AccessibilityListener;
import com.jalvivex.core.appmgmt.AppInstallationObserver;
import com.jalvivex.core.appmgmt.AppManagementPolicyChecker;
import com.jalvivex.core.appmgmt.ApplicationInstallValidationListener;
import com.jalvivex.core.appmgmt.ApplicationManagementListener;
import com.jalvivex.core.appmgmt.CurrentActivityNameKeeper;
import com.jalvivex.core.appmgmt.FeatureToggle;
import com.jalvivex.core.appmgmt.TimeTableProvider;
import com.jalvivex.core.appmgmt.UserSwitchObserver;
import com.jalvivex.core.hardware.wifi.WifiValueProvider;
import com.jalvivex.core.ui.SafeBrowserDialogHelper;
import com.jalvivex.core.ui.UiListener;
import com.jalvivex.core.urlmgmt.AppNameNotificationListener;
import com.jalvivex.core.urlmgmt.FirePhoenixPolicyListener;
import com.jalvivex.core.urlmgmt.SafeBrowserPolicyManager;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.time.Clock;
import java.time.Instant;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import javax.inject.Named;
import javax.inject.Singleton;

import lombok.NonNull;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;

@Module
public class VeldaTraModule {

    /**
     * Used by most providers to build Android-bound objects and to register the screen receiver,
     * so it must be set before any of them run.
     */
    private final Context context;

    /**
     * Name and version are passed straight to DatabaseHelper in provideDataHelper.
     */
    private static final String DATABASE_NAME = "manage_spin";
    private static final int DATABASE_VERSION = 2;

    public VeldaTraModule(Context context) {
        this.context = context;
    }

    /**
     * Package-private constructor that leaves context null, so an instance made this way can serve
     * only providers that never touch this.context.
     */
    VeldaTraModule() {
        context = null;
    }

    /**
     * Both the shared database and the module's own database get a listener for APPLICATION_PRE_STARTUP
     * and APPLICATION_POST_SHUTDOWN. Each such event therefore reaches two listeners, one per DataHelper.
     */
    private void registerDatabaseListeners(NotificationService notificationService, DataHelper dataHelper, @Named DataHelper manageSpinDataHelper) {
        // The first wrapper serves the DataHelper taken from AppDaoSet, the second serves the one
        // built in provideDataHelper. provideAppContext passes them in that order.
        DataHelperNotificationListener dataListener = new DataHelperNotificationListener(dataHelper);
        DataHelperNotificationListener manageSpinDataListener = new DataHelperNotificationListener(manageSpinDataHelper);

        notificationService.addListener(LifecycleNotifications.APPLICATION_PRE_STARTUP, dataListener);
        notificationService.addListener(LifecycleNotifications.APPLICATION_PRE_STARTUP, manageSpinDataListener);
        notificationService.addListener(LifecycleNotifications.APPLICATION_POST_SHUTDOWN, dataListener);
        notificationService.addListener(LifecycleNotifications.APPLICATION_POST_SHUTDOWN, manageSpinDataListener);
    }

    @Provides
    @Singleton
    public SecureBrowserManager provideSecureBrowserManager(
            WhiteLabelManager whitelabelManager,
            DeviceSettings applicationSettings,
            ApplicationManager applicationManager,
            NotificationService notificationService
    ) {
        // VeldaTraEventHandler is bound as SecureBrowserManager and subscribed before it is
        // returned. appInstalledAction also reaches the two listeners added in setupListeners.
        // appUninstalledAction also reaches BlockInstalledAppsListener and
        // ApplicationInstallValidationListener, so once this provider has run, one uninstall fans
        // out to three listeners. SafeBrowserDialogHelper requests this type, which is one path
        // that triggers these subscriptions.
        VeldaTraEventHandler secureBrowserManagerImpl = new VeldaTraEventHandler(
                whitelabelManager, applicationSettings, applicationManager, notificationService);
        notificationService.addListener(BroadcastActions.appInstalledAction, secureBrowserManagerImpl);
        notificationService.addListener(BroadcastActions.appUninstalledAction, secureBrowserManagerImpl);

        return secureBrowserManagerImpl;
    }

    @Provides
    @Singleton
    WizardFlowController provideWizardStateMachine(PreferredBrowserHolder preferredBrowserHolder) {
        // The PreferredBrowserHolder here is the graph's single instance, the same one
        // BackupManager and BlockedItemOptionsFactory receive.
        return new WizardFlowController(preferredBrowserHolder);
    }

    @Provides
    @Singleton
    WizardFragmentFactory provideWizardFragmentFactory() {
        return new WizardFragmentFactory();
    }

    /**
     * Screen on and off broadcasts are delivered only to receivers registered at runtime, so the
     * receiver is registered on the module's Context here. It is called once, as the first step of
     * provideAppContext.
     */
    private void registerScreenChangeListener(NotificationService notificationService, Logger2 logger) {
        var screenChangeReceiver = new ScreenChangeReceiver(notificationService, logger);
        var screenIntentFilter = new IntentFilter();
        screenIntentFilter.addAction(Intent.ACTION_SCREEN_ON);
        screenIntentFilter.addAction(Intent.ACTION_SCREEN_OFF);

        // The overload that takes an export flag exists from API 33 (TIRAMISU).
        // RECEIVER_NOT_EXPORTED there stops other apps from sending to this receiver, while older
        // versions fall back to the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.context.registerReceiver(screenChangeReceiver, screenIntentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.context.registerReceiver(screenChangeReceiver, screenIntentFilter);
        }
    }

    /**
     * Several events fan out to more than one listener here. ACTION_OEM_LICENSE_SUCCEEDED reaches
     * PolicyEventHandler, KnoxToggleListener, PolicyLifetimeListener and DeviceStateHandler.
     * APPLICATION_STARTUP reaches FirePhoenixPolicyListener and PolicyLifetimeListener.
     * appInstalledAction reaches AppNameNotificationListener and
     * ApplicationInstallValidationListener. Each listener is registered once per call, so this
     * must run only once.
     */
    private void setupListeners(
            DeviceSettings applicationSettings,
            NotificationService notificationService,
            Logger2 logger,
            ScheduleManager scheduleManager,
            AccessibilityManager accessibilityManager,
            EventReporter eventReporter,
            SafeBrowserPolicyManager safeBrowserPolicyManager,
            DeviceManager deviceManager,
            PolicyProcessor policyProcessor,
            WhiteLabelManager whitelabelManager,
            AppDaoSet storageProvider,
            DeviceEventHandler deviceEventListener,
            PowerManager powerManager,
            BlockedAppsRepository blockedAppRepository,
            VeldaTraSettings veldaTraSettings,
            FeatureStatus featureStatus,
            ProtectionController protectionController,
            KnoxTogglesFacade knoxTogglesFacade
    ) {
        // Both this listener and AccessibilityListener use the storage provider's preferences, not
        // the SharedPreferences behind VeldaTraSettings.
        var adminEventHandler = new DeviceAdminListener(applicationSettings, storageProvider.getPreferences(), logger, notificationService);
        notificationService.addListener(Notifications.ADMIN_STATE_CHANGED, adminEventHandler);

        // The FeatureStatus and ProtectionController here are the singletons that
        // provideAppContext received under the names preventUninstallationFacade and
        // deviceSecurityManager.
        var deviceStateListener = new PolicyEventHandler(featureStatus, protectionController);
        notificationService.addListener(BroadcastActions.deviceSettingsChanged, deviceStateListener);
        notificationService.addListener(app.device2.BroadcastActions.ACTION_PREVENT_REMOVAL_STATUS_CHANGED, deviceStateListener);
        notificationService.addListener(app.device2.BroadcastActions.ACTION_OEM_LICENSE_SUCCEEDED, deviceStateListener);

        // This listener is created inline, and no other reference to it is kept in this module. It
        // reacts to OEM license success through the KnoxTogglesFacade singleton.
        notificationService.addListener(app.device2.BroadcastActions.ACTION_OEM_LICENSE_SUCCEEDED, new KnoxSettingsActivationListener(knoxTogglesFacade, logger));

        var accessibilityListener = new AccessibilityListener(context, applicationSettings, accessibilityManager, eventReporter, logger, notificationService, storageProvider.getPreferences(), powerManager);
        notificationService.addListener(BroadcastActions.monitoredSettingChanged, accessibilityListener);

        // Subscribed to four events, so the policy is handled at application startup as well as on
        // each explicit update, forced update or clear request.
        var firePhoenixPolicyListener = new FirePhoenixPolicyListener(logger, safeBrowserPolicyManager);
        notificationService.addListener(BroadcastActions.updateFirephoenixPolicy, firePhoenixPolicyListener);
        notificationService.addListener(BroadcastActions.forceUpdateFirephoenixPolicy, firePhoenixPolicyListener);
        notificationService.addListener(BroadcastActions.clearFirephoenixPolicy, firePhoenixPolicyListener);
        notificationService.addListener(LifecycleNotifications.APPLICATION_STARTUP, firePhoenixPolicyListener);

        // The PolicyProcessor given here is the one bound by providePolicyProcessor. The
        // DeviceManager is the VeldaTraDeviceManager singleton.
        var policyUpdateListener = new PolicyLifetimeListener(policyProcessor, applicationSettings, this.context, deviceManager, logger);
        notificationService.addListener(LifecycleNotifications.APPLICATION_STARTUP, policyUpdateListener);
        notificationService.addListener(app.device2.BroadcastActions.ACTION_OEM_LICENSE_SUCCEEDED, policyUpdateListener);

        // Boot completion, service updates and OEM license success all go through the same
        // DeviceStateHandler. It shares DeviceManager with PolicyLifetimeListener.
        var deviceListener = new DeviceStateHandler(deviceManager, applicationSettings);
        notificationService.addListener(BroadcastActions.bootCompletedAction, deviceListener);
        notificationService.addListener(BroadcastActions.updateServices, deviceListener);
        notificationService.addListener(app.device2.BroadcastActions.ACTION_OEM_LICENSE_SUCCEEDED, deviceListener);

        var notificationListener = new AppNameNotificationListener(notificationService, whitelabelManager);
        notificationService.addListener(BroadcastActions.appInstalledAction, notificationListener);

        // deviceEventListener is the DeviceEventHandler singleton, passed in by provideAppContext
        // as specialScreenMonitoring. Its provider only builds it, so these foreground-switch
        // subscriptions exist only once this method has run.
        notificationService.addListener(BroadcastActions.foregroundAppChangedToDeviceAdmin, deviceEventListener);
        notificationService.addListener(BroadcastActions.foregroundAppChangedToDateTime, deviceEventListener);

        // This listener subscribes to appTrulyInstalledAction rather than appInstalledAction. It
        // works on the shared BlockedAppsRepository singleton, so its changes are seen by every
        // other holder of that repository.
        BlockInstalledAppsListener blockedAppsEventListener = new BlockInstalledAppsListener(blockedAppRepository, veldaTraSettings, logger);
        notificationService.addListener(BroadcastActions.appTrulyInstalledAction, blockedAppsEventListener);
        notificationService.addListener(BroadcastActions.appUninstalledAction, blockedAppsEventListener);

        // Only this listener is also subscribed to appUpdatedAction, so it sees installs,
        // uninstalls and updates alike.
        ApplicationInstallValidationListener applicationInstallValidationListener =
                new ApplicationInstallValidationListener(this.context, logger);
        notificationService.addListener(BroadcastActions.appInstalledAction, applicationInstallValidationListener);
        notificationService.addListener(BroadcastActions.appUninstalledAction, applicationInstallValidationListener);
        notificationService.addListener(BroadcastActions.appUpdatedAction, applicationInstallValidationListener);
    }

    /**
     * Turns on both accessibility setting trackers before app usage watching starts.
     * provideAppContext calls it once, with an AppUsageWatcher it has just created.
     */
    private void startSettingsMonitoring(EnabledServicesSetting enabledServicesSetting,
                                         AccessibilityEnabledSetting accessibilityEnabledSetting,
                                         AppUsageWatcher appUsageWatcher) {
        enabledServicesSetting.setEnabled(true);
        accessibilityEnabledSetting.setEnabled(true);
        appUsageWatcher.startWatching();
    }

    @Provides
    @Singleton
    BillingManager blc(Logger2 logger, StorePackageList storePackageList, NetworkState networkState) {
        return BillingManagerFactory.create(this.context, logger, storePackageList, networkState);
    }

    @Provides
    @Singleton
    UnlockPinManager provideUnlockPinManager(VeldaTraSettings veldaTraSettings, Logger2 logger) {
        return new UnlockPinManager(veldaTraSettings, logger);
    }

    @Provides
    @Singleton
    LicenseKeyProvider provideAccessProvider() {
        return new ConfigValueProvider();
    }

    /**
     * The Knox key from the app's native library.
     */
    @Provides
    @Singleton
    LicenseKeyProvider provideLicenseKeyProvider() {
        return new LocalLicenseKeyProvider();
    }

    @Provides
    @Singleton
    ShownHighlightsManager provideShownHighlightsManager() {
        return new ShownHighlightsManager(this.context);
    }

    @Provides
    @Singleton
    AppBlockerViewModel.Factory provideAppBlockerViewModelFactory() {
        return new AppBlockerViewModel.Factory();
    }

    @Provides
    @Singleton
    LockAppManager provideLockAppManager(DelayedTokenClient delayedTokenClient, UnlockPinManager unlockPinManager, VeldaTraSettings veldaTraSettings) {
        // LockAppManager combines the delayed-token client, the PIN manager and the settings. This
        // single instance is shared by SubscriptionManager and AccountabilityPolicy.
        return new LockAppManager(this.context, delayedTokenClient, unlockPinManager, veldaTraSettings);
    }

    /**
     * SubscriptionManager is connected to billing in two ways. Purchase updates pushed by the
     * billing client go to onBillingUpdate. Each time SubscriptionUpdateSchedule fires, the client
     * is asked to query existing purchases again. The method reference passed as the last
     * constructor argument lets the manager start that same query itself without holding the
     * BillingManager.
     */
    @Provides
    @Singleton
    @SuppressLint("CheckResult")
    SubscriptionManager provideSubscriptionManager(
            NotificationService notificationService,
            BillingManager billingClientWithLifecycle,
            ScheduleManager scheduleManager,
            LockAppManager lockAppManager,
            VeldaTraSettings veldaTraSettings,
            Handler mainHandler,
            Clock clock,
            Logger2 logger
    ) {
        SubscriptionManager subscriptionManager = new SubscriptionManager(
                this.context, notificationService, lockAppManager, veldaTraSettings, clock, logger,
                AndroidSchedulers.mainThread(),
                billingClientWithLifecycle::queryExistingPurchases
        );
        // Updates are switched to the main thread before onBillingUpdate, the same scheduler the
        // manager was given. The Disposable from subscribe is not kept, which is what the
        // CheckResult suppression covers. The error consumer logs a stream failure; without it,
        // RxJava would route the error to its global error handler.
        billingClientWithLifecycle.observePurchases()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        subscriptionManager::onBillingUpdate,
                        err -> logger.error("[SubscriptionManager] billing update stream failed", err)
                );

        SubscriptionUpdateSchedule subscriptionSchedule = new SubscriptionUpdateSchedule();
        // Only onSchedule does work. onRemove has nothing to release, because this anonymous
        // listener holds no resources of its own.
        scheduleManager.schedule(subscriptionSchedule, new ScheduleListener() {
            @Override
            public void onRemove() {
                // Nothing to do
            }

            @Override
            public void onSchedule() {
                // Posting through the injected Handler makes the query run on that Handler's
                // thread instead of the thread that delivers the schedule callback.
                mainHandler.post(billingClientWithLifecycle::queryExistingPurchases);
            }
        });

        return subscriptionManager;
    }

    @Provides
    @Singleton
    public Set<ImplicitBroadcastRegistrationLifecycleObserver> provideBroadcastRegistrators(
            MediatedBroadcastRegistrationObserver mediatedBroadcastRegistrationObserver,
            AppInstallationObserver appInstallationObserver
    ) {
        // The two injected observers are the graph's shared instances. UserSwitchObserver is
        // created here instead of being injected, so this set is its only holder in the module.
        Set<ImplicitBroadcastRegistrationLifecycleObserver> result = new HashSet<>();
        result.add(mediatedBroadcastRegistrationObserver);
        result.add(appInstallationObserver);
        result.add(new UserSwitchObserver(context));

        return result;
    }

    @Provides
    @Singleton
    public SelfManagedAccountabilityStore provideSelfManagedAccountabilityManager() {
        return new SelfManagedAccountabilityStore(context);
    }

    @Provides
    @Singleton
    GooglePlayComplianceNecessityProvider provideGooglePlayComplianceNecessityProvider() {
        return new GooglePlayComplianceNecessityProviderImpl();
    }

    @Provides
    @Singleton
    public SupportedBrowserProvider provideSupportedBrowserProvider(WhiteLabelManager whiteLabelManager, VeldaTraSettings veldaTraSettings) {
        // BrowserExemptionSet is bound as SupportedBrowserProvider and uses both WhiteLabelManager
        // and VeldaTraSettings. ForegroundLimitEnforcer and BlockedAppsRepository receive this one
        // instance.
        return new BrowserExemptionSet(whiteLabelManager, veldaTraSettings);
    }

    @Provides
    @Singleton
    public AccountabilityPolicy provideAccountabilityManager(
            VeldaTraSettings veldaTraSettings,
            LockAppManager lockAppManager,
            PartnerAccountabilityStore partnerAccountabilityStore,
            SelfManagedAccountabilityStore selfManagedAccountabilityStore) {
        // Combines the partner-backed and self-managed stores with LockAppManager, so
        // accountability decisions can depend on both store kinds and on the lock state.
        return new AccountabilityPolicy(veldaTraSettings, lockAppManager, partnerAccountabilityStore, selfManagedAccountabilityStore);
    }

    @Provides
    @Singleton
    public TextManager provideTextManager() {
        // VeldaTraTextManager is bound as the core TextManager. provideAppContext hands it on into
        // VeldaTraContext.
        return new VeldaTraTextManager(this.context);
    }

    @Provides
    @Singleton
    WhatsNewProvider provideWhatsNewProvider() {
        // WhatsNewTracker and the WhatsNewSetup below are separate objects, each built from the
        // Context. One serves as the provider type and the other as the UI builder type.
        return new WhatsNewTracker(this.context);
    }

    @Provides
    @Singleton
    WhatsNewUiBuilder provideWhatsNewUiBuilder() {
        return new WhatsNewSetup(this.context);
    }

    @Provides
    @Singleton
    public WhiteLabelManager provideWhitelabelManager(Logger2 logger) {
        // PlayLicenseKeyProvider is the WhiteLabelManager for the whole graph. VeldaTraSettings,
        // SharedPreferencesDeviceSettings, the event handlers, the browser exemption set and
        // ForegroundLimitEnforcer all receive this one instance.
        return new PlayLicenseKeyProvider(this.context, logger);
    }

    @Provides
    @Singleton
    AppManagementPolicyChecker provideQuickAccessSettingsSnapshot(VeldaTraSettings veldaTraSettings) {
        // SettingsBasedPolicyChecker reads from VeldaTraSettings. It reaches VeldaTraContext under
        // the name settingsSnapshot.
        return new SettingsBasedPolicyChecker(veldaTraSettings);
    }

    @Provides
    @Singleton
    MandatoryPermissionsProvider provideAdditionalPermissionsProvider(@Named int provisioningType) {
        // Both bounds are inclusive. For example, 32768 or 65536 gives
        // DefaultMandatoryPermissionsProvider, while 32767 or 65537 falls through to
        // DefaultPermissionRequirements. The choice is made once, when the singleton is first
        // requested.
        if (provisioningType >= 32768 && provisioningType <= 65536) {
            return new DefaultMandatoryPermissionsProvider();
        } else {
            return new DefaultPermissionRequirements();
        }
    }

    @Provides
    @Singleton
    PreventRemovalAvailabilityProvider providePreventRemovalAvailabilityProvider() {
        // Reports prevent-removal as available in every case. DeviceEventHandler is the consumer
        // wired to this provider in this module.
        return () -> true;
    }

    @Provides
    @Singleton
    NetworkChecker provideOnboardingStateProvider() {
        return new NetworkChecker(this.context);
    }

    @Provides
    @Singleton
    NotificationsAllowanceChecker provideNotificationsAllowanceChecker() {
        // isNotificationAllowed returns true for every notification.
        // getNextAllowedTimeForNotification returns the instant of the call, so no notification is
        // ever held back by this checker.
        return new NotificationsAllowanceChecker() {
            @Override
            public boolean isNotificationAllowed(NotificationDetails notificationDetails) {
                return true;
            }

            @Override
            public Instant getNextAllowedTimeForNotification(NotificationDetails notificationDetails) {
                return Instant.now();
            }
        };
    }

    @Provides
    @Singleton
    PartnerApiClient providePartnerInvitationService(
            ExecutorService executorService,
            RestTemplate restClient,
            Logger2 logger,
            DeviceSettings applicationSettings) {
        // The API lives under the server address the resolver reads from the manifest, like
        // DelayedTokenClient's. Both clients share the injected ExecutorService and RestTemplate.
        return new PartnerApiClient(
                new ServerAddressResolver(context, logger, null).getServerUrl() + "/api",
                executorService, restClient, logger, applicationSettings,
                GsonProvider.getGson());
    }

    @Provides
    @Singleton
    DelayedTokenClient provideRestDelayedTokenService(ServerAddressResolver serverAddressResolver,
                                                      ExecutorService executorService,
                                                      RestTemplate restClient,
                                                      Logger2 logger) {
        // Receives the injected ServerAddressResolver and shares ExecutorService and RestTemplate
        // with PartnerApiClient. LockAppManager is its consumer here.
        return new DelayedTokenClient(serverAddressResolver, executorService, restClient, logger);
    }

    @Provides
    @Singleton
    public PartnerAccountabilityStore providePartnerAccountabilityManager(
            PartnerApiClient partnerApiClient, DeviceSettings applicationSettings) {
        // Gets its Gson through GsonProvider.getGson(), as PartnerApiClient does. The
        // DeviceSettings it receives is VeldaTraSettings.
        return new PartnerAccountabilityStore(this.context, partnerApiClient, applicationSettings, GsonProvider.getGson());
    }

    /**
     * DeviceSettings is bound to the same singleton VeldaTraSettings instance. State written
     * through either type is seen through the other, and there is never a second DeviceSettings
     * object.
     */
    @Provides
    @Singleton
    public DeviceSettings provideAppSettings(VeldaTraSettings veldaTraSettings) {
        return veldaTraSettings;
    }

    @Provides
    @Singleton
    public PolicyFetcher provideRxRemoteServiceProvider(
            ReliableCommandComponents reliableCommandComponents,
            DeviceSettings applicationSettings, NotificationService notificationService, Logger2 logger,
            Scheduler scheduler) {
        // PolicyFetcher runs on the injected Scheduler, not on AndroidSchedulers.mainThread() as
        // the billing stream does. Its command plumbing comes from ReliableCommandComponents.
        return new PolicyFetcher(reliableCommandComponents, applicationSettings, notificationService, logger, scheduler);
    }

    @Provides
    @Singleton
    public TimeTableProvider provideTimeTablePolicyProvider(Logger2 logger,
                                                            DeviceSettings applicationSettings) {
        return new TimeTableProvider(logger, applicationSettings);
    }

    @Provides
    @Singleton
    public DataSource providePolicyManager(
            AppDaoSet storageProvider, Logger2 logger) {
        // DataProviderHolder is bound as DataSource and reads through the same AppDaoSet that
        // supplies the shared DataHelper and usage DAO.
        return new DataProviderHolder(storageProvider, logger);
    }

    @Provides
    @Singleton
    public PreferredBrowserHolder providePreferredBrowserHolder() {
        return new PreferredBrowserHolder(this.context);
    }

    @Provides
    @Singleton
    public VanillaLockdownPolicyProvider provideVanillaLockdownPolicyProvider(Logger2 logger, DeviceSettings applicationSettings) {
        return new VanillaLockdownPolicyProvider(this.context, logger,
                applicationSettings, null, null);
    }

    @Provides
    @Singleton
    public DeviceManager provideDeviceManager(Logger2 logger) {
        // VeldaTraDeviceManager is the DeviceManager used by PolicyLifetimeListener,
        // DeviceStateHandler and VeldaTraContext.
        return new VeldaTraDeviceManager(this.context, logger);
    }

    @Provides
    @Singleton
    public ApplicationControlManager provideAppControlManager(Logger2 logger,
                                                              Handler handler,
                                                              @Named ExecutorService executorService,
                                                              DeviceSettings applicationSettings,
                                                              PackageManager packageManager,
                                                              AppStatsHelper appStatsHelper,
                                                              DayLimitRestrictionManager dayLimitRestrictionManager,
                                                              WhiteLabelManager whitelabelManager,
                                                              SupportedBrowserProvider supportedBrowserProvider,
                                                              ApplicationManager applicationInstaller,
                                                              NotificationService eventReporter,
                                                              ProtectionController protectionController,
                                                              CurrentActivityNameKeeper currentActivityNameKeeper,
                                                              BlockedAreaManager currentBlockEntryNameKeeper,
                                                              ScheduleManager scheduleManager,
                                                              AppDaoSet storageProvider,
                                                              BlockedPackagesStorage blockedPackagesStorage,
                                                              UsageLimiter usageLimiter,
                                                              VeldaTraSettings veldaTraSettings,
                                                              FeatureToggle recentAppsFeatureToggle,
                                                              SubscriptionManager subscriptionManager,
                                                              ScheduleClock scheduleClock,
                                                              DurableUsageRecorder durableUsageRecorder) {
        // ForegroundLimitEnforcer is bound as ApplicationControlManager. NotificationService
        // arrives under the parameter name eventReporter. The usage DAO comes from
        // storageProvider.getUsageDao(), the same source that AppsUsageRepository and
        // DurableUsageRecorder use. The UsageLimiter is the SpinTodayPerAppUsageController
        // singleton, and Dagger builds it before this runs, so its subscriptions are already in
        // place.
        return new ForegroundLimitEnforcer(
                this.context, logger, executorService, applicationSettings, handler,
                packageManager, appStatsHelper, dayLimitRestrictionManager, whitelabelManager,
                supportedBrowserProvider, applicationInstaller, eventReporter,
                protectionController, currentActivityNameKeeper, currentBlockEntryNameKeeper,
                scheduleManager, storageProvider.getUsageDao(), blockedPackagesStorage, usageLimiter,
                veldaTraSettings, recentAppsFeatureToggle, subscriptionManager, scheduleClock,
                durableUsageRecorder);
    }

    /**
     * The listener is registered for application startup, authentication completion, device state and
     * application mode updates, and screen on/off. It is returned only after all registrations, so
     * every holder of it is already subscribed.
     */
    @Provides
    @Singleton
    public ApplicationManagementListener provideAppManagementListener(
            ApplicationControlManager applicationControlManager,
            DeviceSettings applicationSettings,
            Logger2 logger,
            FeatureStatus featureStatus,
            ProtectionController protectionController,
            NotificationService notificationService) {

        ApplicationManagementListener applicationManagementListener = new ApplicationManagementListener(applicationControlManager, applicationSettings, logger, featureStatus, protectionController);
        // APPLICATION_STARTUP is shared with FirePhoenixPolicyListener, PolicyLifetimeListener and
        // SpinTodayPerAppUsageController. ACTION_DEVICE_STATE_UPDATED is shared with
        // SpinTodayPerAppUsageController.
        notificationService.addListener(LifecycleNotifications.APPLICATION_STARTUP, applicationManagementListener);
        notificationService.addListener(com.jalvivex.core.device.Notifications.AUTHENTICATION_COMPLETED, applicationManagementListener);
        notificationService.addListener(app.device2.BroadcastActions.ACTION_DEVICE_STATE_UPDATED, applicationManagementListener);
        notificationService.addListener(app.device2.BroadcastActions.ACTION_APPLICATION_MODE_CHANGED, applicationManagementListener);
        notificationService.addListener(BroadcastActions.screenOnAction, applicationManagementListener);
        notificationService.addListener(BroadcastActions.screenOffAction, applicationManagementListener);

        return applicationManagementListener;
    }

    @Provides
    @Singleton
    BackupManager provideBackupCreator(
            VeldaTraConfiguration veldaTraConfiguration,
            SpinConfigurationManager spinConfigurationManager,
            VeldaTraSettings veldaTraSettings,
            BlockedPackagesStorage blockedPackagesStorage,
            PreferredBrowserHolder preferredBrowserHolder,
            Logger2 logger) {
        // BackupManager collects configuration, settings, blocked packages and the preferred
        // browser. Its VeldaTraConfiguration is the singleton built once from the device state.
        return new BackupManager(veldaTraConfiguration, spinConfigurationManager, veldaTraSettings, blockedPackagesStorage, preferredBrowserHolder, logger);
    }

    @Provides
    @Singleton
    FeatureToggle provideRecentAppsManager(VeldaTraSettings veldaTraSettings) {
        // RecentAppsFeatureToggle reads VeldaTraSettings. ForegroundLimitEnforcer receives it as
        // recentAppsFeatureToggle.
        return new RecentAppsFeatureToggle(veldaTraSettings);
    }

    @Provides
    @Singleton
    public VeldaTraContext provideAppContext(
            @NonNull Logger2 logger,
            @NonNull ExecutorService executorService,
            @NonNull NotificationService notificationService,
            @NonNull SyncedStringList servicesMonitor,
            @Named int provisioningType,
            @NonNull TextManager textManager,
            @NonNull WhiteLabelManager whitelabelManager,
            @NonNull AppStatsHelper appStatsHelper,
            @NonNull OverlayPermissionManager overlayManager,
            @NonNull InternetConnectionManager internetConnectionManager,
            @NonNull UiListener optionsMenuHandler,
            @NonNull AppDaoSet storageProvider,
            @NonNull DeviceSettings applicationSettings,
            @NonNull Handler handler,
            @NonNull ProtectionController deviceSecurityManager,
            @NonNull EnabledServicesSetting accessibilitySettingsTracker,
            @NonNull AccessibilityEnabledSetting accessibilityEnabledSettingsTracker,
            @NonNull AccessibilityManager accessibilityManager,
            @NonNull EventReporter eventsManager,
            @NonNull DeviceManager deviceManager,
            @NonNull SafeBrowserPolicyManager safeBrowserPolicyManager,
            @NonNull PolicyProcessor policyProcessor,
            @NonNull DeviceEventHandler specialScreenMonitoring,
            @NonNull PowerManager powerManager,
            @NonNull ApplicationManagementListener notUsedAppllicationManagementListener,
            @NonNull PolicyRepository notUsedHardwarePolicyProvider,
            @NonNull ForegroundNotificationProvider foregroundNotificationHolder,
            @NonNull WhatsNewProvider whatsNewProvider,
            @NonNull AppManagementPolicyChecker settingsSnapshot,
            @Named @NonNull DataHelper manageSpinDataHelper,
            @NonNull BlockedAppsRepository blockedAppsRepository,
            @NonNull VeldaTraSettings veldaTraSettings,
            @NonNull ScheduleManager scheduleManager,
            @NonNull ReliableCommandComponents remoteServiceProvider,
            @NonNull LicenseManager licenseManager,
            @NonNull OemLicenseLauncher oemLicenseLauncher,
            @NonNull FeatureStatus preventUninstallationFacade,
            @NonNull KnoxTogglesFacade knoxTogglesFacade,
            @NonNull ReliableCommandApi commandService,
            @NonNull NetworkState networkState,
            @NonNull app.device4.ReportSender supportManager,
            @NonNull DeviceBuildInfo deviceBuildInfo,
            @NonNull app.device3.DeviceInfo deviceInfo) {
        // The first step is the runtime screen receiver, before any NotificationService listeners
        // are added below.
        registerScreenChangeListener(notificationService, logger);

        // Some arguments are renamed on the way in: preventUninstallationFacade becomes
        // featureStatus, deviceSecurityManager becomes protectionController, and
        // specialScreenMonitoring becomes deviceEventListener.
        setupListeners(
                applicationSettings,
                notificationService,
                logger,
                scheduleManager,
                accessibilityManager,
                eventsManager,
                safeBrowserPolicyManager,
                deviceManager,
                policyProcessor,
                whitelabelManager,
                storageProvider,
                specialScreenMonitoring,
                powerManager,
                blockedAppsRepository,
                veldaTraSettings,
                preventUninstallationFacade,
                deviceSecurityManager,
                knoxTogglesFacade);

        // The watcher is created here rather than injected, and it gets the same
        // NotificationService as every listener above.
        AppUsageWatcher appUsageWatcher = new AppUsageWatcher(this.context, notificationService);
        startSettingsMonitoring(
                accessibilitySettingsTracker,
                accessibilityEnabledSettingsTracker,
                appUsageWatcher
        );

        // Passes AppDaoSet's DataHelper first and the manage_spin helper second, which matches the
        // parameter order of registerDatabaseListeners.
        registerDatabaseListeners(notificationService, storageProvider.getDataHelper(), manageSpinDataHelper);
        // A new DeviceStorage is wrapped around the shared DataHelper for these listeners. The
        // acknowledger comes from the same ReliableCommandComponents that provides the server
        // event listener to registerGCM below.
        ContextFactoryHelper.registerFamilyDevicesListeners(notificationService, remoteServiceProvider.getAcknowledger(),
                new DeviceStorage(storageProvider.getDataHelper()), applicationSettings, networkState, logger);
        // Push commands: the FirebaseMessagingService fires C2DM_MESSAGE_RECEIVED with the message data.
        notificationService.addListener(com.jalvivex.core.gcm.Notifications.C2DM_MESSAGE_RECEIVED,
                new com.jalvivex.core.device.command.UseAccessibilityGcmCommandListener(this.context, logger,
                        applicationSettings, supportManager, deviceBuildInfo, deviceInfo));
        // Push registration comes last, after the push-command listener above is already
        // subscribed to C2DM_MESSAGE_RECEIVED.
        ContextFactoryHelper.registerGCM(this.context, notificationService, logger, applicationSettings,
                remoteServiceProvider.getServerEventListener(), whitelabelManager, eventsManager);

        // Only part of the injected objects reach the context. For example, accessibility
        // trackers, safeBrowserPolicyManager, policyProcessor and knoxTogglesFacade serve only the
        // wiring above. provisioningType comes first in the argument order.
        return new VeldaTraContext(
                provisioningType,
                logger,
                notificationService,
                textManager,
                executorService,
                servicesMonitor,
                whitelabelManager,
                appStatsHelper,
                overlayManager,
                internetConnectionManager,
                optionsMenuHandler,
                storageProvider,
                applicationSettings,
                deviceSecurityManager,
                deviceManager,
                foregroundNotificationHolder,
                whatsNewProvider,
                settingsSnapshot,
                oemLicenseLauncher,
                commandService,
                eventsManager
        );
    }

    @Provides
    @Singleton
    SafeBrowserDialogHelper provideUiHelper(
            Logger2 logger,
            DeviceSettings appSettings,
            SecureBrowserManager secureBrowserManager,
            WhiteLabelManager whiteLabelManager,
            ApplicationControlManager appControlManager) {
        // The arguments are passed in a different order from the parameters. Requesting
        // SecureBrowserManager here creates VeldaTraEventHandler along with its install and
        // uninstall subscriptions.
        return new SafeBrowserDialogHelper(
                secureBrowserManager, whiteLabelManager, appSettings, appControlManager, logger);
    }

    @Provides
    @Singleton
    public PolicyProcessor providePolicyProcessor() {
        return new PolicyProcessor() {
            @Override
            public void apply(boolean enable) {

            }

            @Override
            public void wipe() {

            }

            @Override
            public boolean isCompliant() {
                return false;
            }
        };
    }

    @Provides
    @Singleton
    public UiListener provideMenuHandler() {
        // PlaceholderUiComponent is bound as UiListener and reaches VeldaTraContext as
        // optionsMenuHandler.
        return new PlaceholderUiComponent();
    }

    /**
     * SharedPreferencesDeviceSettings and VeldaTraSettings are given the same
     * SharedPreferences instance, so both read and write the same stored values.
     */
    @Provides
    @Singleton
    VeldaTraSettings provideVeldaTraSettings(
            Logger2 logger,
            NotificationService notificationService,
            SharedPreferences prefs,
            WifiValueProvider wifiValueProvider,
            DeviceBuildInfo deviceBuildInfo,
            ReportBodyProvider reportBodyProvider,
            WhiteLabelManager whitelabelManager,
            GooglePlayComplianceNecessityProvider policyService) {

        // This SharedPreferencesDeviceSettings is not bound in the graph, so inside this module it
        // is reachable only through the VeldaTraSettings built below.
        var deviceSettings = new SharedPreferencesDeviceSettings(
                this.context,
                logger,
                prefs,
                wifiValueProvider,
                deviceBuildInfo,
                reportBodyProvider,
                whitelabelManager);
        return new VeldaTraSettings(this.context, notificationService, deviceSettings, whitelabelManager, logger, prefs, policyService);
    }

    @Provides
    @Singleton
    VeldaTraConfiguration provideVeldaTraConfiguration(DeviceSettings deviceSettings) {
        // DeviceSettings here resolves to VeldaTraSettings. The configuration is derived from the
        // device state read when the singleton is first requested.
        return VeldaTraConfiguration.fromDeviceState(
                deviceSettings.getDeviceState()
        );
    }

    @Provides
    @Singleton
    SpinConfigurationManager provideSpinConfigurationManager(DeviceSettings applicationSettings,
                                                             NotificationService notificationService,
                                                             Logger2 logger) {
        // Receives DeviceSettings, which is VeldaTraSettings, and NotificationService.
        // BackupManager is its consumer in this module.
        return new SpinConfigurationManager(applicationSettings, notificationService, logger);
    }

    @Provides
    @Singleton
    public DeviceEventHandler provideSpecialScreenMonitoring(NotificationService notificationService,
                                                              FeatureStatus featureStatus,
                                                              DeviceSettings applicationSettings,
                                                              SettingsStorage settingsDao,
                                                              PreventRemovalAvailabilityProvider preventRemovalAvailabilityProvider) {
        // Built without any subscriptions. setupListeners later registers it for the device admin
        // and date/time foreground events, and it uses the always-true prevent-removal provider.
        return new DeviceEventHandler(notificationService, featureStatus, applicationSettings, settingsDao, preventRemovalAvailabilityProvider);
    }

    /**
     * The tracker is notified on device state changes, application startup, and whenever an app's time
     * limit is set or the app is added to or excluded from the blocked list.
     */
    @Provides
    @Singleton
    UsageLimiter provideTodaysPerApplicationUsageController(
            UsageTracker usageTracker,
            NotificationService notificationService,
            BlockedPackagesStorage blockedPackagesStorage,
            Logger2 logger
    ) {
        // The same instance is later given to ForegroundLimitEnforcer, BlockedItemOptionsFactory
        // and DurableUsageRecorder. Updates it handles from these notifications are therefore seen
        // through one shared object.
        var ret = new SpinTodayPerAppUsageController(
                usageTracker,
                blockedPackagesStorage
        );
        notificationService.addListener(app.device2.BroadcastActions.ACTION_DEVICE_STATE_UPDATED, ret);
        notificationService.addListener(LifecycleNotifications.APPLICATION_STARTUP, ret);
        notificationService.addListener(BlockedAppActions.APP_TIME_LIMIT_SET, ret);
        notificationService.addListener(BlockedAppActions.APP_ADDED_TO_BLOCKED, ret);
        notificationService.addListener(BlockedAppActions.APP_EXCLUDED_FROM_BLOCKED, ret);
        return ret;
    }

    @Provides
    @Singleton
    @Named
    DataHelper provideDataHelper() {
        // A second database in the graph, separate from AppDaoSet's DataHelper. It opens with
        // DATABASE_NAME and DATABASE_VERSION. BlockedPackagesStorage and registerDatabaseListeners
        // use it.
        var openHelper = new DatabaseHelper(this.context, DATABASE_NAME, DATABASE_VERSION);
        return new DataHelper(openHelper);
    }

    @Provides
    @Singleton
    BlockedPackagesStorage provideBlockedAppsStorage(@Named DataHelper manageSpinDataHelper) {
        // Blocked packages are kept in the manage_spin database. This one storage object is shared
        // by the repository, the limit enforcer, the usage controller, backups and the usage
        // screens.
        return new BlockedPackagesStorage(manageSpinDataHelper);
    }

    @Provides
    @Singleton
    BlockedAppsRepository provideBlockedAppsRepository(
            ApplicationManager appManager,
            BlockedPackagesStorage blockedPackagesStorage,
            NotificationService notificationService,
            SupportedBrowserProvider supportedBrowserProvider,
            Logger2 logger) {
        // Excluded browsers come from BrowserExemptionSet, the bound SupportedBrowserProvider, and
        // app details come from the shared ApplicationManager.
        return new BlockedAppsRepository(appManager, blockedPackagesStorage, notificationService, supportedBrowserProvider, logger);
    }

    @Provides
    @Singleton
    BlockedItemOptionsProvider provideBlockedAreaConstructor(
            WhiteLabelManager whitelabelManager,
            ApplicationManager applicationInstaller,
            VeldaTraSettings veldaTraSettings,
            PreferredBrowserHolder preferredBrowserHolder,
            UsageLimiter usageLimiter,
            Logger2 logger) {
        // BlockedItemOptionsFactory is bound as BlockedItemOptionsProvider. It takes the usage
        // controller so it can draw on per-app usage state.
        return new BlockedItemOptionsFactory(this.context,
                whitelabelManager,
                applicationInstaller,
                veldaTraSettings,
                preferredBrowserHolder,
                usageLimiter,
                logger);
    }

    @Provides
    @Singleton
    AppsUsageDataSource provideAppsUsageRepository(AppDaoSet storage,
                                                   BlockedPackagesStorage blockedPackagesStorage,
                                                   ApplicationManager applicationInstaller,
                                                   Logger2 logger) {
        // Reads the usage DAO from AppDaoSet, joined with blocked-package storage and app
        // information.
        return new AppsUsageRepository(storage.getUsageDao(), blockedPackagesStorage, applicationInstaller, logger);
    }

    @Provides
    @Singleton
    AppsUsageViewModelFactory provideAppsUsageViewModelFactory(AppsUsageDataSource repository,
                                                               ExecutorService executorService,
                                                               TimeRangeProvider timeRangeProvider) {
        // The view model factory receives the usage repository, ExecutorService and
        // TimeRangeProvider, plus the Context.
        return new AppsUsageViewModelFactory(this.context, repository, executorService, timeRangeProvider);
    }

    @Provides
    @Singleton
    BackupStorage provideBackupStorage(Logger2 logger) {
        return new BackupStorage(this.context, logger);
    }

    @Provides
    @Singleton
    DurableUsageRecorder provideDurableUsageRecorder(
            AppDaoSet appDaoSet,
            UsageLimiter usageLimiter,
            ScheduleClock scheduleClock,
            Logger2 logger
    ) {
        // The journal is the file per-app-usage.json in getNoBackupFilesDir(), a directory Android
        // excludes from automatic backup. It is combined with system usage history, the shared
        // usage DAO, the usage controller and the schedule clock.
        return new DurableUsageRecorder(
                new UsageJournalStore(new File(this.context.getNoBackupFilesDir(),
                        "per-app-usage.json")),
                new SystemUsageHistory(this.context),
                appDaoSet.getUsageDao(),
                usageLimiter,
                scheduleClock,
                logger);
    }

    @Provides
    @Singleton
    KnoxTogglesFacade provideKnoxTogglesFacade(
            MultipleUserManager multipleUserManager,
            FeatureManager featureProvider,
            Logger2 logger
    ) {
        // This single facade is used by KnoxSettingsActivationListener, which setupListeners
        // creates from the facade passed into provideAppContext.
        return new KnoxTogglesFacade(multipleUserManager, featureProvider, logger);
    }
}
