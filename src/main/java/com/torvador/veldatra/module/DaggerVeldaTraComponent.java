/*
 * Wires the application's object graph with Dagger. A builder collects three module instances and
 * hands them to VeldaTraComponentImpl, which turns each binding into a provider field; its inject
 * methods then copy provider results into activities, fragments, services, a broadcast receiver
 * and view-model factories. All but one provider are wrapped in DoubleCheck, so within one
 * component each of those bindings is created on its first get() and then reused by every later
 * injection. Providers are built in two passes, initialize then initialize2, and each pass hands a
 * factory only provider fields assigned before it. The one exception is a lambda that reads the
 * support manager provider when it is called rather than when it is built.
 */
package com.torvador.veldatra.module;

import app.accessibility.AccessibilityManager;
import app.accountability.AccountabilityPolicy;
import app.accountability.PartnerAccountabilityStore;
import app.accountability.SelfManagedAccountabilityStore;
import app.device3.DeviceManager;
import app.backup.BackupManager;
import com.torvador.veldatra.appblock.BlockedAppsRepository;
import app.device2.DeviceSettings;
import app.device2.WhiteLabelManager;
import app.spin.VeldaTraConfiguration;
import app.control.AppStatsHelper;
import app.control.ApplicationControlManager;
import com.jalvivex.core.applications.PreferredBrowserHolder;
import com.jalvivex.core.applications.SecureBrowserManager;
import app.device4.ApplicationManager;
import app.device4.EventReporter;
import app.device4.InternetConnectionManager;
import app.device4.ProtectionController;
import app.device4.ReportSender;
import app.filter.CategoryPolicyStore;
import device.info.DeviceBuildInfo;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import com.torvador.veldatra.admin.KnoxTogglesFacade;
import com.jalvivex.core.admin.LicenseManager;
import com.jalvivex.core.admin.PreventRemovalAvailabilityProvider;
import logging.Logger2;
import com.jalvivex.core.notification.NotificationService;
import onboarding.NetworkChecker;
import app.platform.detect.SamsungDetector;
import app.policy.client.PolicyRepository;
import app.policy.client.ServerAddressResolver;
import reliable.command.ReliableCommandComponents;
import app.device.ScheduleManager;
import com.torvador.veldatra.managers.SpinConfigurationManager;
import app.veldatra.settings.VeldaTraSettings;
import app.storage.AppDaoSet;
import com.jalvivex.core.storage.SmsStorage;
import com.jalvivex.core.resources.TextManager;
import app.util.SwitchProtectionScheduler;
import whatsnew.WhatsNewProvider;
import whatsnew.WhatsNewUiBuilder;

import com.torvador.veldatra.backup.BackupStorage;
import com.torvador.veldatra.lifetime.MissingPermissionsNaggingService;
import com.torvador.veldatra.lifetime.MissingPermissionsNaggingServiceInjector;
import com.torvador.veldatra.lifetime.VeldaTraApplication;
import com.torvador.veldatra.lifetime.VeldaTraApplicationInjector;
import com.torvador.veldatra.lifetime.VeldaTraContext;
import com.torvador.veldatra.preventremoval.DelayedTokenService;
import com.torvador.veldatra.preventremoval.DelayedTokenServiceInjector;
import com.torvador.veldatra.preventremoval.LockAppManager;
import com.torvador.veldatra.subscription.BillingManager;
import com.torvador.veldatra.subscription.SubscriptionManager;
import com.torvador.veldatra.ui.AccessibilityPermissionHelper;
import com.torvador.veldatra.ui.BlockOptionsFragment;
import com.torvador.veldatra.ui.BlockOptionsFragmentMembersInjector;
import com.torvador.veldatra.ui.BlockedSitesActivity;
import com.torvador.veldatra.ui.BlockedSitesActivityMembersInjector;
import com.torvador.veldatra.ui.OverlayPermissionActivityInjector;
import com.torvador.veldatra.ui.CategoriesFragment;
import com.torvador.veldatra.ui.CategoriesFragmentMembersInjector;
import com.torvador.veldatra.ui.MainActivity;
import com.torvador.veldatra.ui.MainActivityMembersInjector;
import com.torvador.veldatra.ui.OverlayUsageAccessPermissionMissingActivity;
import com.torvador.veldatra.ui.SpinEnrollmentActivity;
import com.torvador.veldatra.ui.SpinEnrollmentActivityInjector;
import com.torvador.veldatra.ui.SplashActivity;
import com.torvador.veldatra.ui.SplashActivityInjector;
import com.torvador.veldatra.ui.SubscriptionOptionsActivity;
import com.torvador.veldatra.ui.SubscriptionOptionsActivityInjector;
import com.torvador.veldatra.ui.SupportActivity;
import com.torvador.veldatra.ui.SupportActivityMembersInjector;
import com.torvador.veldatra.ui.accountability.AccountabilityPartnerInvitationFragment;
import com.torvador.veldatra.ui.accountability.AccountabilityPartnerInvitationFragmentMembersInjector;
import com.torvador.veldatra.ui.accountability.AccountabilityPartnerInvitationViewModel;
import com.torvador.veldatra.ui.accountability.AccountabilityPartnerStatusActivity;
import com.torvador.veldatra.ui.accountability.AccountabilityPartnerStatusActivityMembersInjector;
import com.torvador.veldatra.ui.accountability.AccountabilityPartnerStatusViewModel;
import com.torvador.veldatra.ui.accountability.DisablePreventRemovalActivity;
import com.torvador.veldatra.ui.accountability.DisablePreventRemovalActivityMembersInjector;
import com.torvador.veldatra.ui.accountability.LockSettingsOptionsFragment;
import com.torvador.veldatra.ui.accountability.LockSettingsOptionsFragmentMembersInjector;
import com.torvador.veldatra.ui.accountability.LockSettingsPasscodeActivity;
import com.torvador.veldatra.ui.accountability.LockSettingsPasscodeActivityMembersInjector;
import com.torvador.veldatra.ui.accountability.PreventRemovalConfigurationActivity;
import com.torvador.veldatra.ui.accountability.PreventRemovalConfigurationActivityMembersInjector;
import com.torvador.veldatra.ui.accountability.SelfManagedModeConfigurationFragment;
import com.torvador.veldatra.ui.accountability.SelfManagedModeConfigurationFragmentMembersInjector;
import com.torvador.veldatra.ui.appblock.AddPackageFragmentMembersInjector;
import com.torvador.veldatra.ui.appblock.AddPackageToBlockFragment;
import com.torvador.veldatra.ui.appblock.AppBlockerActivity;
import com.torvador.veldatra.ui.appblock.AppBlockerActivityMembersInjector;
import com.torvador.veldatra.ui.appblock.AppBlockerFactoryMembersInjector;
import com.torvador.veldatra.ui.appblock.AppBlockerFragment;
import com.torvador.veldatra.ui.appblock.AppBlockerFragmentMembersInjector;
import com.torvador.veldatra.ui.appblock.AppBlockerViewModel;
import com.torvador.veldatra.ui.appsusage.AppsUsageFragment;
import com.torvador.veldatra.ui.appsusage.AppsUsageFragmentInjector;
import com.torvador.veldatra.ui.appsusage.AppsUsageViewModelFactory;
import com.torvador.veldatra.ui.settings.SelectBackupDirectoryAliasActivity;
import com.torvador.veldatra.ui.settings.SettingsActivity;
import com.torvador.veldatra.ui.settings.SettingsActivityInjector;
import com.torvador.veldatra.ui.unlocktoken.GetUnlockTokenActivity;
import com.torvador.veldatra.ui.unlocktoken.GetUnlockTokenFactoryMembersInjector;
import com.torvador.veldatra.ui.unlocktoken.GetUnlockTokenViewModel;
import com.torvador.veldatra.ui.wizard.AppModeFragment;
import com.torvador.veldatra.ui.wizard.AppModeFragmentInjector;
import com.torvador.veldatra.ui.wizard.BlockBrowsersFragment;
import com.torvador.veldatra.ui.wizard.BlockBrowsersFragmentMembersInjector;
import com.torvador.veldatra.ui.wizard.ConfigurationCompletedFragment;
import com.torvador.veldatra.ui.wizard.ConfigurationCompletedFragmentMembersInjector;
import com.torvador.veldatra.ui.wizard.ContentCategoriesFragment;
import com.torvador.veldatra.ui.wizard.ContentCategoriesFragmentMembersInjector;
import com.torvador.veldatra.ui.wizard.ImportBackupFragment;
import com.torvador.veldatra.ui.wizard.ImportBackupFragmentInjector;
import com.torvador.veldatra.ui.wizard.MandatoryPermissionsProvider;
import com.torvador.veldatra.ui.wizard.RequiredPermissionsFragment;
import com.torvador.veldatra.ui.wizard.RequiredPermissionsFragmentInjector;
import com.torvador.veldatra.ui.wizard.WizardFlowController;
import com.torvador.veldatra.ui.wizard.WizardFragmentFactory;
import com.jalvivex.core.android.ForegroundNotificationProvider;
import com.jalvivex.core.android.IntentCallback;
import com.jalvivex.core.android.OverlayPermissionManager;
import com.jalvivex.core.android.PowerState;
import com.jalvivex.core.android.notification.NotificationEventsListenerService;
import com.jalvivex.core.android.notification.NotificationEventsListenerServiceMembersInjector;
import com.jalvivex.core.android.notification.NotificationsAllowanceChecker;
import com.jalvivex.core.appmgmt.AppManagementPolicyChecker;
import com.jalvivex.core.appmgmt.CurrentActivityNameKeeper;
import com.jalvivex.core.appmgmt.FeatureToggle;
import com.jalvivex.core.appmgmt.UserSwitchReceiver;
import com.jalvivex.core.appmgmt.UserSwitchReceiverInjector;
import com.jalvivex.core.appmgmt.WindowChangeDetectingService;
import com.jalvivex.core.appmgmt.WindowChangeDetectingServiceInjector;
import com.jalvivex.core.modules.CoreModule;
import com.jalvivex.core.modules.CoreModule_ProvideAccessibilityManagerFactory;
import com.jalvivex.core.modules.CoreModule_ProvideActivityManagerFactory;
import com.jalvivex.core.modules.CoreModule_TFactory;
import com.jalvivex.core.modules.CoreModule_ProvideAppInstallationObserverFactory;
import com.jalvivex.core.modules.CoreModule_ProvideBlockedAreaManagerFactory;
import com.jalvivex.core.modules.CoreModule_ProvideBlockedAreaPainterFactory;
import com.jalvivex.core.modules.CoreModule_ProvideBonusTimeManagerFactory;
import com.jalvivex.core.modules.CoreModule_ProvideCacheDirFactory;
import com.jalvivex.core.modules.CoreModule_ProvideDeviceRestrictionObserverFactory;
import com.jalvivex.core.modules.CoreModule_ProvideClockFactory;
import com.jalvivex.core.modules.CoreModule_ProvideCommandServiceFactory;
import com.jalvivex.core.modules.CoreModule_ProvideCompositeLoggerFactory;
import com.jalvivex.core.modules.CoreModule_ProvideConnectivityManagerFactory;
import com.jalvivex.core.modules.CoreModule_EuFactory;
import com.jalvivex.core.modules.CoreModule_EdFactory;
import com.jalvivex.core.modules.CoreModule_ProvideDailyLimitPolicyProviderFactory;
import com.jalvivex.core.modules.CoreModule_ProvideDayLimitRestrictionManagerFactory;
import com.jalvivex.core.modules.CoreModule_ProvideDebugReportProviderFactory;
import com.jalvivex.core.modules.CoreModule_ProvideDefaultMultiThreadExecutorServiceFactory;
import com.jalvivex.core.modules.CoreModule_ProvideDeviceIdentificationManagerFactory;
import com.jalvivex.core.modules.CoreModule_ProvideDevicePolicyManagerFactory;
import com.jalvivex.core.modules.CoreModule_ProvideDeviceStateManagerFactory;
import com.jalvivex.core.modules.CoreModule_ProvideFileLoggerFactory;
import com.jalvivex.core.modules.CoreModule_ProvideUrlPolicyObserverFactory;
import com.jalvivex.core.modules.CoreModule_ProvideInstallSourceManagerFactory;
import com.jalvivex.core.modules.CoreModule_ProvideNetworkConnectivityTrackerFactory;
import com.jalvivex.core.modules.CoreModule_FFactory;
import com.jalvivex.core.modules.CoreModule_ProvideLogUploadServiceFactory;
import com.jalvivex.core.modules.CoreModule_KFactory;
import com.jalvivex.core.modules.CoreModule_YFactory;
import com.jalvivex.core.modules.CoreModule_ProvideMediatedBroadcastRegistrationObserverFactory;
import com.jalvivex.core.modules.CoreModule_ProvideNetworkStateFactory;
import com.jalvivex.core.modules.CoreModule_ProvideNotificationServiceFactory;
import com.jalvivex.core.modules.CoreModule_ProvideOverlayManagerFactory;
import com.jalvivex.core.modules.CoreModule_LFactory;
import com.jalvivex.core.modules.CoreModule_ProvidePowerManagerFactory;
import com.jalvivex.core.modules.CoreModule_ProvidePrevenUninstallationFacadeFactory;
import com.jalvivex.core.modules.CoreModule_ProvideRemoteServiceProviderFactory;
import com.jalvivex.core.modules.CoreModule_ProvideReportTimeRangeFactoryFactory;
import com.jalvivex.core.modules.CoreModule_ProvideRestTemplateFactory;
import com.jalvivex.core.modules.CoreModule_ProvideSafeBrowserPolicyManagerFactory;
import com.jalvivex.core.modules.CoreModule_ProvideTimeSyncManagerFactory;
import com.jalvivex.core.modules.CoreModule_ProvideSettingsStorageFactory;
import com.jalvivex.core.modules.CoreModule_ProvideSharedPreferencesFactory;
import com.jalvivex.core.modules.CoreModule_ProvideSignalStrengthProvidersFactory;
import com.jalvivex.core.modules.CoreModule_ProvideSingleThreadExecutorServiceFactory;
import com.jalvivex.core.modules.CoreModule_ProvideProfileStorageFactory;
import com.jalvivex.core.modules.CoreModule_ProvideStorageProviderFactory;
import com.jalvivex.core.modules.CoreModule_ProvideSupportManagerFactory;
import com.jalvivex.core.modules.CoreModule_ProvideSupportServiceFactory;
import com.jalvivex.core.modules.CoreModule_ProvideSwitchProtectionHelperFactory;
import com.jalvivex.core.modules.CoreModule_ProvideSystemSettingsNavigatorFactory;
import com.jalvivex.core.modules.CoreModule_ProvideTelephonyInfoManagerFactory;
import com.jalvivex.core.modules.CoreModule_HFactory;
import com.jalvivex.core.modules.CoreModule_ProvideTimeManagerFactory;
import com.jalvivex.core.modules.CoreModule_ProvideTodaysPerApplicationUsageManagerFactory;
import com.jalvivex.core.modules.CoreModule_ProvideUrlProviderFactory;
import com.jalvivex.core.modules.CoreModule_GFactory;
import com.jalvivex.core.modules.CoreModule_MFactory;
import com.jalvivex.core.modules.CoreModule_ProvideWiFiManagerFactory;
import com.jalvivex.core.modules.CoreModule_EFactory;
import com.jalvivex.core.ui.AccessibilityPermissionMissingActivity;
import com.jalvivex.core.ui.AccessibilityPermissionMissingActivityInjector;
import com.jalvivex.core.ui.SafeBrowserDialogHelper;
import com.jalvivex.core.urlmgmt.SafeBrowserPolicyManager;
import com.jalvivex.core.urlmgmt.UrlsManagementService;
import com.jalvivex.core.urlmgmt.UrlsManagementServiceInjector;
import com.jalvivex.joint.PlatformDependentModule;
import com.jalvivex.joint.PlatformDependentModule_ProvideAccessibilityProcessorsFactory;
import com.jalvivex.joint.PlatformDependentModule_ProvideAndroidSettingsManagerFactory;
import com.jalvivex.joint.PlatformDependentModule_ProvideAppStatsHelperFactory;
import com.jalvivex.joint.PlatformDependentModule_ProvideApplicationManagerFactory;
import com.jalvivex.joint.PlatformDependentModule_ProvideDevicePowerManagerFactory;
import com.jalvivex.joint.PlatformDependentModule_ProvideDeviceSecurityManagerFactory;
import com.jalvivex.joint.PlatformDependentModule_ProvideForegroundNotificationHolderFactory;
import com.jalvivex.joint.PlatformDependentModule_AFactory;
import com.jalvivex.joint.PlatformDependentModule_ProvideLicenseManagerFactory;
import com.jalvivex.joint.PlatformDependentModule_ProvideMultipleUserManagerFactory;
import com.jalvivex.joint.PlatformDependentModule_AyFactory;
import com.jalvivex.joint.PlatformDependentModule_ProvideOemLicenseLauncherFactory;
import com.jalvivex.joint.PlatformDependentModule_ProvidePlatformFactory;
import com.jalvivex.joint.PlatformDependentModule_ProvideSamsungDetectorFactory;
import com.jalvivex.joint.PlatformDependentModule_DFactory;
import com.jalvivex.joint.PlatformDependentModule_CFactory;

import java.time.Clock;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * Holds only static entry points. The private constructor keeps this outer class from being
 * instantiated, and all wiring lives in the nested VeldaTraComponentImpl.
 */
public final class DaggerVeldaTraComponent {
  private DaggerVeldaTraComponent() {}

  /**
   * Returns a new Builder on every call, so builders are never shared between callers. Any module
   * left unset on the builder is filled with a default instance by build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as a builder with no modules set, so all three modules come from their no-argument
   * constructors. Each call yields an independent component with its own DoubleCheck providers, so
   * two calls produce two separate instances of every memoized binding.
   */
  public static VeldaTraComponent create() {
    return new Builder().build();
  }

  /**
   * Collects up to three module instances before build(). Setters may be called in any order and
   * any number of times; the last value given for a module is the one kept.
   */
  public static final class Builder {
    /**
     * Stays null until veldaTraModule(...) sets it or build() substitutes a default; the
     * coreModule and platformDependentModule fields below follow the same rule.
     */
    private VeldaTraModule veldaTraModule;

    private CoreModule coreModule;

    private PlatformDependentModule platformDependentModule;

    private Builder() {}

    /**
     * Replaces every module that is still null with a default instance and then constructs the
     * component. The defaults are written back into the builder fields, so a second build() on the
     * same builder reuses those module objects. It still returns a new component with fresh
     * providers and therefore fresh memoized instances.
     */
    public VeldaTraComponent build() {
      if (veldaTraModule == null) {
        this.veldaTraModule = new VeldaTraModule();
      }
      if (coreModule == null) {
        this.coreModule = new CoreModule();
      }
      if (platformDependentModule == null) {
        this.platformDependentModule = new PlatformDependentModule();
      }
      // The component receives the modules by reference, so a module passed to a setter is the
      // same object the factories in initialize and initialize2 are created with.
      return new VeldaTraComponentImpl(veldaTraModule, coreModule, platformDependentModule);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null argument, so a null module
     * fails here at the call site rather than silently falling back to the default in build().
     */
    public Builder coreModule(CoreModule coreModule) {
      this.coreModule = Preconditions.checkNotNull(coreModule);
      return this;
    }

    /**
     * Rejects null in the same way as coreModule(...). The returned builder is this same object,
     * which lets calls be chained.
     */
    public Builder platformDependentModule(PlatformDependentModule platformDependentModule) {
      this.platformDependentModule = Preconditions.checkNotNull(platformDependentModule);
      return this;
    }

    /**
     * Null is rejected here too, so the only way to get the default VeldaTraModule is to leave
     * this setter uncalled.
     */
    public Builder veldaTraModule(VeldaTraModule veldaTraModule) {
      this.veldaTraModule = Preconditions.checkNotNull(veldaTraModule);
      return this;
    }
  }

  /**
   * Keeps one provider field per binding and implements each VeldaTraComponent method by reading
   * from them. The fields are not final because initialize and initialize2 assign them after
   * construction has begun. No code shown here writes them after the constructor returns.
   */
  private static final class VeldaTraComponentImpl implements VeldaTraComponent {
    private final VeldaTraComponentImpl veldaTraComponentImpl = this;

    /**
     * Typed logger provider used by most factories below and by several inject methods. It is
     * built from the file logger provider, which is in turn built from the cache directory
     * provider, all within one expression in initialize.
     */
    private Provider<Logger2> provideCompositeLoggerProvider;

    /**
     * Like many fields here, this one uses the raw Provider type, so get() returns Object. Any
     * inject method that needs a concrete collection type must cast it, as the Set and List casts
     * in injectVeldaTraApplication and injectWindowChangeDetectingService do.
     */
    private Provider provideFileLoggerProvider;

    /**
     * Assigned inside the logger expression in initialize and read again by the debug report
     * factory in initialize2. Because it is memoized, both consumers share one cache directory
     * value.
     */
    private Provider provideCacheDirProvider;

    private Provider provideTimeManagerProvider;

    /**
     * Typed as DeviceBuildInfo but filled from
     * CoreModule_ProvideDeviceIdentificationManagerFactory. It is shared by the schedule,
     * accessibility, application, debug report and support manager bindings and by
     * WindowChangeDetectingService.
     */
    private Provider<DeviceBuildInfo> provideDeviceIdentificationManagerProvider;

    /**
     * A single shared executor instance that is handed to the schedule manager, the notification
     * service and the app control manager factories.
     */
    private Provider provideSingleThreadExecutorServiceProvider;

    /**
     * Filled from CoreModule_ProvideTimeSyncManagerFactory using the logger, time manager, device
     * identification and single-thread executor providers. getScheduleManager() and more than ten
     * factories read this same memoized instance.
     */
    private Provider<ScheduleManager> provideScheduleManagerProvider;

    /**
     * Among the most widely passed bindings: many factories and inject methods take it, so every
     * consumer within one component talks to the same notification service object.
     */
    private Provider<NotificationService> provideNotificationServiceProvider;

    private Provider<NotificationsAllowanceChecker> provideNotificationsAllowanceCheckerProvider;

    /**
     * The java.time.Clock binding. It reaches NotificationEventsListenerService, the subscription
     * manager and the report time range factory, so replacing it in CoreModule changes the time
     * source for all three at once.
     */
    private Provider<Clock> provideClockProvider;

    private Provider provideRestTemplateProvider;

    /**
     * Default multi-threaded executor, built with the logger. It is passed to the remote service
     * provider, the REST, log upload and partner invitation services, the app context and several
     * view-model factories. It is also injected directly into SupportActivity and
     * WindowChangeDetectingService.
     */
    private Provider<ExecutorService> provideDefaultMultiThreadExecutorServiceProvider;

    /**
     * WhiteLabelManager is built from the logger alone and then feeds the URL provider, the
     * settings, the safe browser and secure browser managers, and the blocked area constructor,
     * among others.
     */
    private Provider<WhiteLabelManager> provideWhitelabelManagerProvider;

    /**
     * Typed as ServerAddressResolver and filled from CoreModule_ProvideUrlProviderFactory, which
     * depends on the white label manager. As a result, the address it resolves is shared by the
     * remote service, delayed token and log upload bindings.
     */
    private Provider<ServerAddressResolver> provideUrlProvider;

    /**
     * Assigned inline while the network state provider is being built in initialize. It is reused
     * later by the internet connection manager, so both bindings share one instance.
     */
    private Provider provideConnectivityManagerProvider;

    private Provider provideNetworkStateProvider;

    /**
     * Typed as ReliableCommandComponents. Its factory takes the REST template, executor, logger,
     * URL, network state and schedule manager providers, so all six must already be assigned when
     * initialize reaches it.
     */
    private Provider<ReliableCommandComponents> provideRemoteServiceProvider;

    private Provider provideSharedPreferencesProvider;

    private Provider provideWifiStateMonitorProvider;

    private Provider provideWiFiManagerProvider;

    private Provider provideTelephonyManagerProvider;

    private Provider provideSignalStrengthProvidersProvider;

    private Provider providePackageManagerProvider;

    /**
     * This is the one provider field not wrapped in DoubleCheck, so each get() calls the factory
     * again and this component caches nothing for it. Consumers receive whatever the factory
     * returns on that particular call.
     */
    private Provider provideMainHandlerProvider;

    private Provider provideTelephonyInfoManagerProvider;

    private Provider provideGooglePlayComplianceNecessityProvider;

    /**
     * VeldaTraSettings is built from eight other providers, including shared preferences, WiFi
     * manager and telephony info manager. It is therefore placed after all of them in initialize.
     */
    private Provider<VeldaTraSettings> provideVeldaTraSettingsProvider;

    /**
     * Typed as DeviceSettings and derived from the VeldaTraSettings provider. It is the settings
     * binding that most CoreModule and PlatformDependentModule factories receive.
     */
    private Provider<DeviceSettings> provideAppSettingsProvider;

    /**
     * Typed as AppDaoSet and filled from CoreModule_ProvideStorageProviderFactory. The settings
     * storage, usage manager, SMS storage and apps usage repository bindings all start from this
     * one instance.
     */
    private Provider<AppDaoSet> provideStorageProvider;

    /**
     * Typed as EventReporter and filled from CoreModule_ProvideDeviceStateManagerFactory. It is
     * injected under the name events manager into UserSwitchReceiver and
     * WindowChangeDetectingService.
     */
    private Provider<EventReporter> provideEventReporterProvider;

    private Provider provideSettingsStorageProvider;

    private Provider<AccessibilityManager> provideAccessibilityManagerProvider;

    private Provider<TextManager> provideTextManagerProvider;

    private Provider provideAndroidEventHelperProvider;

    private Provider<SamsungDetector> provideSamsungDetectorProvider;

    private Provider provideManufacturerInfoProvider;

    private Provider provideOemDetectorProvider;

    private Provider providePlatformProvider;

    private Provider<AppStatsHelper> provideAppStatsHelperProvider;

    private Provider<OverlayPermissionManager> provideOverlayManagerProvider;

    private Provider<InternetConnectionManager> provideInternetConnectionManagerProvider;

    private Provider provideMenuHandlerProvider;

    private Provider provideDevicePolicyManagerProvider;

    private Provider provideAccessProvider;

    private Provider<LicenseManager> provideLicenseManagerProvider;

    private Provider provideDeviceAdminComponentProvider;

    /**
     * Typed as ProtectionController and filled from
     * PlatformDependentModule_ProvideDeviceSecurityManagerFactory. It depends on the platform,
     * device policy manager, license manager and device admin component providers.
     */
    private Provider<ProtectionController> provideDeviceSecurityManagerProvider;

    private Provider provideAndroidSettingsManagerProvider;

    private Provider provideSettingsChangeObserverProvider;

    private Provider provideSettingsChangeHandlerProvider;

    private Provider<DeviceManager> provideDeviceManagerProvider;

    private Provider<SafeBrowserPolicyManager> provideSafeBrowserPolicyManagerProvider;

    private Provider providePolicyProcessorProvider;

    private Provider provideAppInfoHelperProvider;

    private Provider providePrevenUninstallationFacadeProvider;

    /**
     * Built by VeldaTraModule with no other inputs. It feeds the special screen monitoring binding
     * and WindowChangeDetectingService.
     */
    private Provider<PreventRemovalAvailabilityProvider> providePreventRemovalAvailabilityProvider;

    private Provider provideSpecialScreenMonitoringProvider;

    private Provider providePowerManagerProvider;

    private Provider provideDailyLimitPolicyProvider;

    private Provider provideBonusTimeManagerProvider;

    private Provider provideDayLimitRestrictionManagerProvider;

    private Provider provideSupportedBrowserProvider;

    private Provider provideActivityManagerProvider;

    private Provider provideNotificationManagerProvider;

    private Provider provideNotificationHelperProvider;

    /**
     * ApplicationManager comes from the platform-dependent module and draws on twelve other
     * providers. The blocked area constructor, app control manager, secure browser manager and
     * apps usage repository are all built on top of it.
     */
    private Provider<ApplicationManager> provideApplicationManagerProvider;

    private Provider<CurrentActivityNameKeeper> provideCurrentActivityNameKeeperProvider;

    private Provider provideBlockedAreaPainterProvider;

    private Provider<PreferredBrowserHolder> providePreferredBrowserHolderProvider;

    private Provider provideTodaysPerApplicationUsageManagerProvider;

    private Provider provideDataHelperProvider;

    private Provider provideBlockedAppsStorageProvider;

    private Provider provideTodaysPerApplicationUsageControllerProvider;

    private Provider provideBlockedAreaConstructorProvider;

    private Provider provideBlockedAreaManagerProvider;

    /**
     * Typed as FeatureToggle and filled from VeldaTraModule_ProvideRecentAppsManagerFactory using
     * the settings provider. WindowChangeDetectingService receives it as its recent apps access
     * state provider.
     */
    private Provider<FeatureToggle> provideRecentAppsManagerProvider;

    private Provider provideInstallSourceManagerProvider;

    /**
     * Filled from VeldaTraModule_BlcFactory. The same memoized instance is injected as the billing
     * client into several screens and is also passed to the subscription manager factory.
     */
    private Provider<BillingManager> provideBillingManagerProvider;

    private Provider provideRestDelayedTokenServiceProvider;

    private Provider provideLockTokenStorageProvider;

    /**
     * Built from the REST delayed token service, the lock token storage and the settings. It is
     * injected into more screens than almost any other binding.
     */
    private Provider<LockAppManager> provideLockAppManagerProvider;

    private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

    private Provider provideDurableUsageRecorderProvider;

    /**
     * Built from more than twenty other providers, so in initialize it must follow every one of
     * them, including the subscription manager and durable usage recorder. The multiple user
     * manager and UI helper are in turn built from it.
     */
    private Provider<ApplicationControlManager> provideAppControlManagerProvider;

    private Provider provideAppManagementListenerProvider;

    /**
     * Typed as PolicyRepository and filled from CoreModule_ProvideUrlPolicyObserverFactory.
     * WindowChangeDetectingService receives it as its hardware policy provider.
     */
    private Provider<PolicyRepository> provideHardwarePolicyProvider;

    private Provider<ForegroundNotificationProvider> provideForegroundNotificationHolderProvider;

    private Provider<WhatsNewProvider> provideWhatsNewProvider;

    /**
     * Typed as AppManagementPolicyChecker and filled from
     * VeldaTraModule_ProvideQuickAccessSettingsSnapshotFactory using the settings provider.
     */
    private Provider<AppManagementPolicyChecker> provideQuickAccessSettingsSnapshotProvider;

    private Provider<BlockedAppsRepository> provideBlockedAppsRepositoryProvider;

    /**
     * Typed as NetworkChecker and filled from
     * VeldaTraModule_ProvideOnboardingStateProviderFactory. It reaches
     * ConfigurationCompletedFragment and the OEM license launcher.
     */
    private Provider<NetworkChecker> provideOnboardingStateProvider;

    private Provider provideOemLicenseLauncherProvider;

    private Provider provideMultipleUserManagerProvider;

    private Provider provideKnoxRestrictionManagerProvider;

    private Provider<KnoxTogglesFacade> provideKnoxTogglesFacadeProvider;

    private Provider provideCommandServiceProvider;

    /**
     * VeldaTraContext is built from the widest factory call in this class. Because of that, the
     * first get() on it constructs most of the graph unless earlier injections have already done
     * so.
     */
    private Provider<VeldaTraContext> provideAppContextProvider;

    private Provider provideMediatedBroadcastRegistrationObserverProvider;

    private Provider provideAppInstallationObserverProvider;

    /**
     * Raw provider of the broadcast registrators. injectVeldaTraApplication casts its result to a
     * raw Set before passing it on.
     */
    private Provider provideBroadcastRegistratorsProvider;

    private Provider providePartnerInvitationServiceProvider;

    /**
     * Partner store built from the partner invitation service and app settings. It is injected
     * directly into several screens and view-model factories, and is also one input of the
     * accountability manager.
     */
    private Provider<PartnerAccountabilityStore> providePartnerAccountabilityManagerProvider;

    private Provider<SelfManagedAccountabilityStore> provideSelfManagedAccountabilityManagerProvider;

    /**
     * Typed as AccountabilityPolicy. It combines settings, lock app manager, partner store and
     * self-managed store, so its first get() can trigger construction of all four.
     */
    private Provider<AccountabilityPolicy> provideAccountabilityManagerProvider;

    private Provider<SecureBrowserManager> provideSecureBrowserManagerProvider;

    private Provider<WhatsNewUiBuilder> provideWhatsNewUiBuilderProvider;

    private Provider<SafeBrowserDialogHelper> provideUiHelperProvider;

    private Provider<WizardFragmentFactory> provideWizardFragmentFactoryProvider;

    /**
     * Typed as WizardFlowController and filled from
     * VeldaTraModule_ProvideWizardStateMachineFactory. It depends only on the preferred browser
     * holder.
     */
    private Provider<WizardFlowController> provideWizardStateMachineProvider;

    private Provider<VeldaTraConfiguration> provideVeldaTraConfigurationProvider;

    private Provider<SpinConfigurationManager> provideSpinConfigurationManagerProvider;

    /**
     * Typed as IntentCallback and filled from CoreModule_ProvideSystemSettingsNavigatorFactory. It
     * is injected into DisablePreventRemovalActivity and WindowChangeDetectingService.
     */
    private Provider<IntentCallback> provideSystemSettingsNavigatorProvider;

    private Provider<SwitchProtectionScheduler> provideSwitchProtectionHelperProvider;

    private Provider provideSupportServiceProvider;

    private Provider provideLogUploadServiceProvider;

    private Provider provideDebugReportProvider;

    /**
     * Typed as ReportSender. It is assigned only in initialize2, yet the app context factory in
     * initialize already depends on it through a lambda that reads this field when called. For
     * that reason it must be non-null before anything calls get() on that lambda.
     */
    private Provider<ReportSender> provideSupportManagerProvider;

    /**
     * Typed as PowerState and filled from
     * PlatformDependentModule_ProvideDevicePowerManagerFactory. It reaches SettingsActivity and
     * WindowChangeDetectingService.
     */
    private Provider<PowerState> provideDevicePowerManagerProvider;

    /**
     * Typed as CategoryPolicyStore and filled from
     * CoreModule_ProvideDeviceRestrictionObserverFactory. WindowChangeDetectingService receives it
     * as its browsing manager.
     */
    private Provider<CategoryPolicyStore> provideCategoryPolicyStoreProvider;

    /**
     * Typed as SmsStorage and filled from CoreModule_ProvideProfileStorageFactory, which starts
     * from the storage provider.
     */
    private Provider<SmsStorage> provideSmsLogSourceProvider;

    /**
     * Raw provider whose result injectWindowChangeDetectingService casts to a raw List.
     */
    private Provider provideAccessibilityProcessorsProvider;

    private Provider<BackupStorage> provideBackupStorageProvider;

    private Provider<BackupManager> provideBackupCreatorProvider;

    private Provider<MandatoryPermissionsProvider> provideAdditionalPermissionsProvider;

    private Provider provideAppsUsageRepositoryProvider;

    private Provider provideReportTimeRangeFactoryProvider;

    private Provider<AppsUsageViewModelFactory> provideAppsUsageViewModelFactoryProvider;

    /**
     * Built by VeldaTraModule with no other provider inputs. It is handed to AppBlockerFragment
     * and AddPackageToBlockFragment as their view-model factory.
     */
    private Provider<AppBlockerViewModel.Factory> provideAppBlockerViewModelFactoryProvider;

    /**
     * Does nothing beyond the two initialize passes, so no binding is instantiated here. Each
     * DoubleCheck provider defers its object until the first get().
     */
    private VeldaTraComponentImpl(VeldaTraModule veldaTraModule, CoreModule coreModule, PlatformDependentModule platformDependentModule) {

      // Must run first. It assigns the logger, settings, lock app manager, app control manager and
      // the other providers that initialize2 passes to its factories; swapping the two calls would
      // hand those factories null fields.
      initialize(veldaTraModule, coreModule, platformDependentModule);
      // After this returns, every provider field is assigned, including
      // provideSupportManagerProvider, which the lambda built in initialize reads on demand.
      initialize2(veldaTraModule, coreModule, platformDependentModule);
    }

    /**
     * Every get() here returns the memoized object, so this activity shares its notification
     * service, accessibility manager and text manager with every other class injected by the same
     * component.
     */
    private AccessibilityPermissionMissingActivity injectAccessibilityPermissionMissingActivity(AccessibilityPermissionMissingActivity instance) {
      AccessibilityPermissionMissingActivityInjector.injectNotificationService(instance, provideNotificationServiceProvider.get());
      AccessibilityPermissionMissingActivityInjector.injectAccessibilityManager(instance, provideAccessibilityManagerProvider.get());
      AccessibilityPermissionMissingActivityInjector.injectTextManager(instance, provideTextManagerProvider.get());
      return instance;
    }

    /**
     * The first get() on either provider builds that binding together with any dependencies not
     * yet created. For the device security manager this can include the platform and license
     * manager.
     */
    private AccountabilityPartnerInvitationFragment injectAccountabilityPartnerInvitationFragment(AccountabilityPartnerInvitationFragment instance) {
      AccountabilityPartnerInvitationFragmentMembersInjector.injectDeviceSecurityManager(instance, provideDeviceSecurityManagerProvider.get());
      AccountabilityPartnerInvitationFragmentMembersInjector.injectTextManager(instance, provideTextManagerProvider.get());
      return instance;
    }

    /**
     * The accountability manager is fetched first. On a fresh component this builds the lock app
     * manager and both accountability stores before the settings get() runs.
     */
    private AccountabilityPartnerStatusActivity injectAccountabilityPartnerStatusActivity(AccountabilityPartnerStatusActivity instance) {
      AccountabilityPartnerStatusActivityMembersInjector.injectAccountabilityManager(instance, provideAccountabilityManagerProvider.get());
      AccountabilityPartnerStatusActivityMembersInjector.injectSettings(instance, provideVeldaTraSettingsProvider.get());
      return instance;
    }

    /**
     * Sets a single member. The factory comes straight from its provider; it does not pass through
     * injectFactory4.
     */
    private AddPackageToBlockFragment injectAddPackageToBlockFragment(AddPackageToBlockFragment instance) {
      AddPackageFragmentMembersInjector.injectViewModelFactory(instance, provideAppBlockerViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The settings and lock app manager given here are the same instances that the lock app
     * manager's own factory received, so the activity and the manager see one settings object.
     */
    private AppBlockerActivity injectAppBlockerActivity(AppBlockerActivity instance) {
      AppBlockerActivityMembersInjector.injectSettings(instance, provideVeldaTraSettingsProvider.get());
      AppBlockerActivityMembersInjector.injectLockAppManager(instance, provideLockAppManagerProvider.get());
      return instance;
    }

    /**
     * The view-model factory is taken from its memoized provider. Every AppBlockerFragment in this
     * component therefore receives the same AppBlockerViewModel.Factory object.
     */
    private AppBlockerFragment injectAppBlockerFragment(AppBlockerFragment instance) {
      AppBlockerFragmentMembersInjector.injectAccountabilityManager(instance, provideAccountabilityManagerProvider.get());
      AppBlockerFragmentMembersInjector.injectLockAppManager(instance, provideLockAppManagerProvider.get());
      AppBlockerFragmentMembersInjector.injectViewModelFactory(instance, provideAppBlockerViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The billing manager given here is the same memoized instance the subscription manager was
     * built with. As a result, the fragment and the subscription manager share one billing client.
     */
    private AppModeFragment injectAppModeFragment(AppModeFragment instance) {
      AppModeFragmentInjector.injectBillingClient(instance, provideBillingManagerProvider.get());
      AppModeFragmentInjector.injectSubscriptionManager(instance, provideSubscriptionManagerProvider.get());
      return instance;
    }

    /**
     * Sets seven members. The view-model factory is built from the apps usage repository, the
     * default executor and the report time range factory, so the first call here may build all
     * three.
     */
    private AppsUsageFragment injectAppsUsageFragment(AppsUsageFragment instance) {
      AppsUsageFragmentInjector.injectSettings(instance, provideVeldaTraSettingsProvider.get());
      AppsUsageFragmentInjector.injectSubscriptionManager(instance, provideSubscriptionManagerProvider.get());
      AppsUsageFragmentInjector.injectViewModelFactory(instance, provideAppsUsageViewModelFactoryProvider.get());
      AppsUsageFragmentInjector.injectLogger(instance, provideCompositeLoggerProvider.get());
      AppsUsageFragmentInjector.injectAccessibilityManager(instance, provideAccessibilityManagerProvider.get());
      AppsUsageFragmentInjector.injectVeldaTraContext(instance, provideAppContextProvider.get());
      AppsUsageFragmentInjector.injectNotificationService(instance, provideNotificationServiceProvider.get());
      return instance;
    }

    /**
     * Sets only the settings member.
     */
    private BlockBrowsersFragment injectBlockBrowsersFragment(BlockBrowsersFragment instance) {
      BlockBrowsersFragmentMembersInjector.injectSettings(instance, provideVeldaTraSettingsProvider.get());
      return instance;
    }

    /**
     * Injects the partner store and the accountability manager side by side. Because the manager
     * was built from the same memoized partner provider, both references point to one partner
     * store.
     */
    private BlockOptionsFragment injectBlockOptionsFragment(BlockOptionsFragment instance) {
      BlockOptionsFragmentMembersInjector.injectLockAppManager(instance, provideLockAppManagerProvider.get());
      BlockOptionsFragmentMembersInjector.injectSettings(instance, provideVeldaTraSettingsProvider.get());
      BlockOptionsFragmentMembersInjector.injectPartnerAccountabilityManager(instance, providePartnerAccountabilityManagerProvider.get());
      BlockOptionsFragmentMembersInjector.injectAccountabilityManager(instance, provideAccountabilityManagerProvider.get());
      BlockOptionsFragmentMembersInjector.injectSubscriptionManager(instance, provideSubscriptionManagerProvider.get());
      return instance;
    }

    /**
     * Takes the same four bindings as CategoriesFragment. A change to any of them affects both
     * screens.
     */
    private BlockedSitesActivity injectBlockedSitesActivity(BlockedSitesActivity instance) {
      BlockedSitesActivityMembersInjector.injectVeldaTraConfiguration(instance, provideVeldaTraConfigurationProvider.get());
      BlockedSitesActivityMembersInjector.injectSpinConfigurationManager(instance, provideSpinConfigurationManagerProvider.get());
      BlockedSitesActivityMembersInjector.injectAccountabilityManager(instance, provideAccountabilityManagerProvider.get());
      BlockedSitesActivityMembersInjector.injectLockAppManager(instance, provideLockAppManagerProvider.get());
      return instance;
    }

    /**
     * Mirrors injectBlockedSitesActivity member for member: configuration, spin configuration
     * manager, accountability manager and lock app manager.
     */
    private CategoriesFragment injectCategoriesFragment(CategoriesFragment instance) {
      CategoriesFragmentMembersInjector.injectVeldaTraConfiguration(instance, provideVeldaTraConfigurationProvider.get());
      CategoriesFragmentMembersInjector.injectSpinConfigurationManager(instance, provideSpinConfigurationManagerProvider.get());
      CategoriesFragmentMembersInjector.injectAccountabilityManager(instance, provideAccountabilityManagerProvider.get());
      CategoriesFragmentMembersInjector.injectLockAppManager(instance, provideLockAppManagerProvider.get());
      return instance;
    }

    /**
     * The onboarding state provider has no inputs besides the module, so this injection builds at
     * most that binding and the Samsung detector if they are not yet created.
     */
    private ConfigurationCompletedFragment injectConfigurationCompletedFragment(ConfigurationCompletedFragment instance) {
      ConfigurationCompletedFragmentMembersInjector.injectSettings(instance, provideVeldaTraSettingsProvider.get());
      ConfigurationCompletedFragmentMembersInjector.injectSamsungDetector(instance, provideSamsungDetectorProvider.get());
      ConfigurationCompletedFragmentMembersInjector.injectOnboardingStateProvider(instance, provideOnboardingStateProvider.get());
      return instance;
    }

    /**
     * Sets only the configuration member. The configuration is derived from the app settings
     * provider.
     */
    private ContentCategoriesFragment injectContentCategoriesFragment(ContentCategoriesFragment instance) {
      ContentCategoriesFragmentMembersInjector.injectVeldaTraConfiguration(instance, provideVeldaTraConfigurationProvider.get());
      return instance;
    }

    /**
     * The lock app manager injected here is built from the REST delayed token service, so the
     * first injection of this service also constructs that REST client and the URL provider it
     * needs.
     */
    private DelayedTokenService injectDelayedTokenService(DelayedTokenService instance) {
      DelayedTokenServiceInjector.injectSettings(instance, provideVeldaTraSettingsProvider.get());
      DelayedTokenServiceInjector.injectLockAppManager(instance, provideLockAppManagerProvider.get());
      DelayedTokenServiceInjector.injectInternetConnectionManager(instance, provideInternetConnectionManagerProvider.get());
      return instance;
    }

    /**
     * Sets seven members that cover lock, settings, both accountability views, device security,
     * the settings navigator and the switch protection helper. It is the broadest
     * accountability-related injection in the class.
     */
    private DisablePreventRemovalActivity injectDisablePreventRemovalActivity(DisablePreventRemovalActivity instance) {
      DisablePreventRemovalActivityMembersInjector.injectLockAppManager(instance, provideLockAppManagerProvider.get());
      DisablePreventRemovalActivityMembersInjector.injectSettings(instance, provideVeldaTraSettingsProvider.get());
      DisablePreventRemovalActivityMembersInjector.injectPartnerAccountabilityManager(instance, providePartnerAccountabilityManagerProvider.get());
      DisablePreventRemovalActivityMembersInjector.injectAccountabilityManager(instance, provideAccountabilityManagerProvider.get());
      DisablePreventRemovalActivityMembersInjector.injectDeviceSecurityManager(instance, provideDeviceSecurityManagerProvider.get());
      DisablePreventRemovalActivityMembersInjector.injectSystemSettingsNavigator(instance, provideSystemSettingsNavigatorProvider.get());
      DisablePreventRemovalActivityMembersInjector.injectSwitchProtectionHelper(instance, provideSwitchProtectionHelperProvider.get());
      return instance;
    }

    /**
     * Fills a factory object created by the caller. Only its members come from this component, and
     * they come from the same memoized providers the screens use.
     */
    private AccountabilityPartnerInvitationViewModel.Factory injectFactory(AccountabilityPartnerInvitationViewModel.Factory instance) {
      com.torvador.veldatra.ui.accountability.AccountabilityPartnerInvitationViewModelFactoryInjector.injectPartnerAccountabilityManager(instance, providePartnerAccountabilityManagerProvider.get());
      com.torvador.veldatra.ui.accountability.AccountabilityPartnerInvitationViewModelFactoryInjector.injectLockAppManager(instance, provideLockAppManagerProvider.get());
      com.torvador.veldatra.ui.accountability.AccountabilityPartnerInvitationViewModelFactoryInjector.injectDeviceSecurityManager(instance, provideDeviceSecurityManagerProvider.get());
      return instance;
    }

    /**
     * Sets the partner store as the factory's only member.
     */
    private AccountabilityPartnerStatusViewModel.Factory injectFactory2(AccountabilityPartnerStatusViewModel.Factory instance) {
      com.torvador.veldatra.ui.accountability.AccountabilityPartnerStatusViewModelFactoryInjector.injectPartnerAccountabilityManager(instance, providePartnerAccountabilityManagerProvider.get());
      return instance;
    }

    /**
     * The accountability manager and the partner store set here share one partner instance,
     * because the manager was built from the same memoized provider.
     */
    private GetUnlockTokenViewModel.Factory injectFactory3(GetUnlockTokenViewModel.Factory instance) {
      GetUnlockTokenFactoryMembersInjector.injectLockAppManager(instance, provideLockAppManagerProvider.get());
      GetUnlockTokenFactoryMembersInjector.injectAccountabilityManager(instance, provideAccountabilityManagerProvider.get());
      GetUnlockTokenFactoryMembersInjector.injectPartnerAccountabilityManager(instance, providePartnerAccountabilityManagerProvider.get());
      return instance;
    }

    /**
     * Also supplies the default multi-threaded executor. Work the factory submits there shares
     * that pool with the remote service, the support screen and WindowChangeDetectingService.
     */
    private AppBlockerViewModel.Factory injectFactory4(AppBlockerViewModel.Factory instance) {
      AppBlockerFactoryMembersInjector.injectBlockedAppRepository(instance, provideBlockedAppsRepositoryProvider.get());
      AppBlockerFactoryMembersInjector.injectLockAppManager(instance, provideLockAppManagerProvider.get());
      AppBlockerFactoryMembersInjector.injectAccountabilityManager(instance, provideAccountabilityManagerProvider.get());
      AppBlockerFactoryMembersInjector.injectExecutorService(instance, provideDefaultMultiThreadExecutorServiceProvider.get());
      AppBlockerFactoryMembersInjector.injectSettings(instance, provideVeldaTraSettingsProvider.get());
      return instance;
    }

    /**
     * The backup manager comes from provideBackupCreatorProvider. It is built from the
     * configuration, spin configuration manager, settings, blocked apps storage and preferred
     * browser holder, so all of them exist after the first call.
     */
    private ImportBackupFragment injectImportBackupFragment(ImportBackupFragment instance) {
      ImportBackupFragmentInjector.injectBackupStorage(instance, provideBackupStorageProvider.get());
      ImportBackupFragmentInjector.injectBackupManager(instance, provideBackupCreatorProvider.get());
      return instance;
    }

    /**
     * Sets only the accountability manager.
     */
    private LockSettingsOptionsFragment injectLockSettingsOptionsFragment(LockSettingsOptionsFragment instance) {
      LockSettingsOptionsFragmentMembersInjector.injectAccountabilityManager(instance, provideAccountabilityManagerProvider.get());
      return instance;
    }

    /**
     * Sets only the VeldaTraSettings member.
     */
    private LockSettingsPasscodeActivity injectLockSettingsPasscodeActivity(LockSettingsPasscodeActivity instance) {
      LockSettingsPasscodeActivityMembersInjector.injectSettings(instance, provideVeldaTraSettingsProvider.get());
      return instance;
    }

    /**
     * Sets nineteen members. The app context is fetched first, and its factory takes the largest
     * list of providers in the class, so on a fresh component this first get() builds most of the
     * graph. The application settings member is the VeldaTraSettings binding, not the
     * DeviceSettings one.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivityMembersInjector.injectAppContext(instance, provideAppContextProvider.get());
      MainActivityMembersInjector.injectLockAppManager(instance, provideLockAppManagerProvider.get());
      MainActivityMembersInjector.injectNotificationService(instance, provideNotificationServiceProvider.get());
      MainActivityMembersInjector.injectOverlayManager(instance, provideOverlayManagerProvider.get());
      MainActivityMembersInjector.injectUsageAccessHelper(instance, provideAppStatsHelperProvider.get());
      MainActivityMembersInjector.injectAccessibilityManager(instance, provideAccessibilityManagerProvider.get());
      MainActivityMembersInjector.injectDeviceSecurityManager(instance, provideDeviceSecurityManagerProvider.get());
      MainActivityMembersInjector.injectTextManager(instance, provideTextManagerProvider.get());
      MainActivityMembersInjector.injectLicenseManager(instance, provideLicenseManagerProvider.get());
      MainActivityMembersInjector.injectAccountabilityManager(instance, provideAccountabilityManagerProvider.get());
      MainActivityMembersInjector.injectSecureBrowserManager(instance, provideSecureBrowserManagerProvider.get());
      MainActivityMembersInjector.injectWhitelabelManager(instance, provideWhitelabelManagerProvider.get());
      // The this qualifier reads the same field as the unqualified reads around it.
      MainActivityMembersInjector.injectBillingClientWithLifecycle(instance, this.provideBillingManagerProvider.get());
      MainActivityMembersInjector.injectSubscriptionManager(instance, provideSubscriptionManagerProvider.get());
      MainActivityMembersInjector.injectWhatsNewProvider(instance, provideWhatsNewProvider.get());
      MainActivityMembersInjector.injectWhatsNewUiBuilder(instance, provideWhatsNewUiBuilderProvider.get());
      MainActivityMembersInjector.injectPreferredBrowserHolder(instance, providePreferredBrowserHolderProvider.get());
      MainActivityMembersInjector.injectUiHelper(instance, provideUiHelperProvider.get());
      MainActivityMembersInjector.injectApplicationSettings(instance, provideVeldaTraSettingsProvider.get());
      return instance;
    }

    /**
     * This injector uses set-prefixed methods rather than inject-prefixed ones. It sets the
     * overlay manager and the app stats helper.
     */
    private MissingPermissionsNaggingService injectMissingPermissionsNaggingService(MissingPermissionsNaggingService instance) {
      MissingPermissionsNaggingServiceInjector.setOverlayManager(instance, provideOverlayManagerProvider.get());
      MissingPermissionsNaggingServiceInjector.setAppStatsHelper(instance, provideAppStatsHelperProvider.get());
      return instance;
    }

    /**
     * The clock and logger are the same instances the subscription manager and most factories
     * receive.
     */
    private NotificationEventsListenerService injectNotificationEventsListenerService(NotificationEventsListenerService instance) {
      NotificationEventsListenerServiceMembersInjector.injectNotificationService(instance, provideNotificationServiceProvider.get());
      NotificationEventsListenerServiceMembersInjector.injectNotificationsAllowanceChecker(instance, provideNotificationsAllowanceCheckerProvider.get());
      NotificationEventsListenerServiceMembersInjector.injectClock(instance, provideClockProvider.get());
      NotificationEventsListenerServiceMembersInjector.injectLogger(instance, provideCompositeLoggerProvider.get());
      return instance;
    }

    /**
     * Uses the same overlay manager and app stats helper as MissingPermissionsNaggingService and
     * additionally sets the notification service.
     */
    private OverlayUsageAccessPermissionMissingActivity injectOverlayUsageAccessPermissionMissingActivity(OverlayUsageAccessPermissionMissingActivity instance) {
      OverlayPermissionActivityInjector.setOverlayManager(instance, provideOverlayManagerProvider.get());
      OverlayPermissionActivityInjector.setAppStatsHelper(instance, provideAppStatsHelperProvider.get());
      OverlayPermissionActivityInjector.setNotificationService(instance, provideNotificationServiceProvider.get());
      return instance;
    }

    /**
     * Gives the activity the lock app manager, the device security manager and the text manager,
     * plus the VeldaTraSettings instance that the lock app manager itself was built from.
     */
    private PreventRemovalConfigurationActivity injectPreventRemovalConfigurationActivity(PreventRemovalConfigurationActivity instance) {
      PreventRemovalConfigurationActivityMembersInjector.injectSettings(instance, provideVeldaTraSettingsProvider.get());
      PreventRemovalConfigurationActivityMembersInjector.injectLockAppManager(instance, provideLockAppManagerProvider.get());
      PreventRemovalConfigurationActivityMembersInjector.injectDeviceSecurityManager(instance, provideDeviceSecurityManagerProvider.get());
      PreventRemovalConfigurationActivityMembersInjector.injectTextManager(instance, provideTextManagerProvider.get());
      return instance;
    }

    /**
     * The mandatory permissions provider is built from the platform provider only. The remaining
     * seven members are shared bindings also used by MainActivity.
     */
    private RequiredPermissionsFragment injectRequiredPermissionsFragment(RequiredPermissionsFragment instance) {
      RequiredPermissionsFragmentInjector.injectAccessibilityManager(instance, provideAccessibilityManagerProvider.get());
      RequiredPermissionsFragmentInjector.injectOverlayManager(instance, provideOverlayManagerProvider.get());
      RequiredPermissionsFragmentInjector.injectUsageAccessHelper(instance, provideAppStatsHelperProvider.get());
      RequiredPermissionsFragmentInjector.injectDeviceSecurityManager(instance, provideDeviceSecurityManagerProvider.get());
      RequiredPermissionsFragmentInjector.injectTextManager(instance, provideTextManagerProvider.get());
      RequiredPermissionsFragmentInjector.injectMandatoryPermissionsProvider(instance, provideAdditionalPermissionsProvider.get());
      RequiredPermissionsFragmentInjector.injectVeldaTraContext(instance, provideAppContextProvider.get());
      RequiredPermissionsFragmentInjector.injectNotificationService(instance, provideNotificationServiceProvider.get());
      return instance;
    }

    /**
     * Sets only the self-managed accountability store, the same instance that the accountability
     * manager combines with the partner store.
     */
    private SelfManagedModeConfigurationFragment injectSelfManagedModeConfigurationFragment(SelfManagedModeConfigurationFragment instance) {
      SelfManagedModeConfigurationFragmentMembersInjector.injectSelfManagedAccountabilityManager(instance, provideSelfManagedAccountabilityManagerProvider.get());
      return instance;
    }

    /**
     * Sets ten members. The Knox toggles facade pulls in the multiple user manager, which depends
     * on the app control manager, so the first injection here can build the whole app control
     * chain.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivityInjector.setBackupStorage(instance, provideBackupStorageProvider.get());
      SettingsActivityInjector.setBackupManager(instance, provideBackupCreatorProvider.get());
      SettingsActivityInjector.setSubscriptionManager(instance, provideSubscriptionManagerProvider.get());
      SettingsActivityInjector.setSettings(instance, provideVeldaTraSettingsProvider.get());
      SettingsActivityInjector.setPreferredBrowserHolder(instance, providePreferredBrowserHolderProvider.get());
      SettingsActivityInjector.setSamsungDetector(instance, provideSamsungDetectorProvider.get());
      SettingsActivityInjector.setDevicePowerManager(instance, provideDevicePowerManagerProvider.get());
      SettingsActivityInjector.setKnoxTogglesFacade(instance, provideKnoxTogglesFacadeProvider.get());
      SettingsActivityInjector.setAccountabilityManager(instance, provideAccountabilityManagerProvider.get());
      SettingsActivityInjector.setLogger(instance, provideCompositeLoggerProvider.get());
      return instance;
    }

    /**
     * The application settings member here is the DeviceSettings binding, while MainActivity's
     * applicationSettings receives VeldaTraSettings. The two come from separate providers.
     */
    private SpinEnrollmentActivity injectSpinEnrollmentActivity(SpinEnrollmentActivity instance) {
      SpinEnrollmentActivityInjector.setWizardFragmentsProvider(instance, provideWizardFragmentFactoryProvider.get());
      SpinEnrollmentActivityInjector.setWizardStateMachine(instance, provideWizardStateMachineProvider.get());
      SpinEnrollmentActivityInjector.setNotificationService(instance, provideNotificationServiceProvider.get());
      SpinEnrollmentActivityInjector.setApplicationSettings(instance, provideAppSettingsProvider.get());
      SpinEnrollmentActivityInjector.setSamsungDetector(instance, provideSamsungDetectorProvider.get());
      SpinEnrollmentActivityInjector.setDeviceSecurityManager(instance, provideDeviceSecurityManagerProvider.get());
      SpinEnrollmentActivityInjector.setVeldaTraConfiguration(instance, provideVeldaTraConfigurationProvider.get());
      SpinEnrollmentActivityInjector.setSpinConfigurationManager(instance, provideSpinConfigurationManagerProvider.get());
      SpinEnrollmentActivityInjector.setSubscriptionManager(instance, provideSubscriptionManagerProvider.get());
      return instance;
    }

    /**
     * The Set cast is required because the broadcast registrators provider is raw and its get()
     * returns Object.
     */
    private VeldaTraApplication injectVeldaTraApplication(VeldaTraApplication instance) {
      VeldaTraApplicationInjector.setLogger(instance, provideCompositeLoggerProvider.get());
      VeldaTraApplicationInjector.setNotificationService(instance, provideNotificationServiceProvider.get());
      VeldaTraApplicationInjector.setVeldaTraContext(instance, provideAppContextProvider.get());
      VeldaTraApplicationInjector.setApplicationSettings(instance, provideAppSettingsProvider.get());
      VeldaTraApplicationInjector.setDeviceManager(instance, provideDeviceManagerProvider.get());
      VeldaTraApplicationInjector.setSubscriptionManager(instance, provideSubscriptionManagerProvider.get());
      VeldaTraApplicationInjector.setBillingClientWithLifecycle(instance, provideBillingManagerProvider.get());
      VeldaTraApplicationInjector.setBroadcastRegistrators(instance, (Set) provideBroadcastRegistratorsProvider.get());
      return instance;
    }

    /**
     * Sets only the DeviceSettings binding.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivityInjector.setApplicationSettings(instance, provideAppSettingsProvider.get());
      return instance;
    }

    /**
     * Sets the billing client and the subscription manager, the same pair AppModeFragment
     * receives.
     */
    private SubscriptionOptionsActivity injectSubscriptionOptionsActivity(SubscriptionOptionsActivity instance) {
      SubscriptionOptionsActivityInjector.injectBillingClient(instance, provideBillingManagerProvider.get());
      SubscriptionOptionsActivityInjector.injectSubscriptionManager(instance, provideSubscriptionManagerProvider.get());
      return instance;
    }

    /**
     * The support manager's factory pulls in the support service, debug report provider, log
     * upload service and cache directory. On a fresh component this first call builds all of them.
     */
    private SupportActivity injectSupportActivity(SupportActivity instance) {
      SupportActivityMembersInjector.injectSupportManager(instance, provideSupportManagerProvider.get());
      SupportActivityMembersInjector.injectExecutorService(instance, provideDefaultMultiThreadExecutorServiceProvider.get());
      return instance;
    }

    /**
     * The storage, URL, remote service, white label and notification bindings here are memoized
     * instances shared with WindowChangeDetectingService.
     */
    private UrlsManagementService injectUrlsManagementService(UrlsManagementService instance) {
      UrlsManagementServiceInjector.setStorageProvider(instance, provideStorageProvider.get());
      UrlsManagementServiceInjector.setUrlProvider(instance, provideUrlProvider.get());
      UrlsManagementServiceInjector.setNotificationService(instance, provideNotificationServiceProvider.get());
      UrlsManagementServiceInjector.setRemoteServiceProvider(instance, provideRemoteServiceProvider.get());
      UrlsManagementServiceInjector.setWhitelabelManager(instance, provideWhitelabelManagerProvider.get());
      UrlsManagementServiceInjector.setForegroundNotificationHolder(instance, provideForegroundNotificationHolderProvider.get());
      return instance;
    }

    /**
     * Sets the logger, the event reporter as events manager, and the DeviceSettings binding.
     */
    private UserSwitchReceiver injectUserSwitchReceiver(UserSwitchReceiver instance) {
      UserSwitchReceiverInjector.setLogger(instance, provideCompositeLoggerProvider.get());
      UserSwitchReceiverInjector.setEventsManager(instance, provideEventReporterProvider.get());
      UserSwitchReceiverInjector.setApplicationSettings(instance, provideAppSettingsProvider.get());
      return instance;
    }

    /**
     * Sets more members than any other inject method in this class, twenty-four in all. Each
     * setter reads a memoized provider, so repeated injections of new service instances reuse the
     * objects created the first time.
     */
    private WindowChangeDetectingService injectWindowChangeDetectingService(WindowChangeDetectingService instance) {
      WindowChangeDetectingServiceInjector.setApplicationManager(instance, provideApplicationManagerProvider.get());
      WindowChangeDetectingServiceInjector.setNotificationService(instance, provideNotificationServiceProvider.get());
      WindowChangeDetectingServiceInjector.setLogger(instance, provideCompositeLoggerProvider.get());
      WindowChangeDetectingServiceInjector.setDeviceIdentificationManager(instance, provideDeviceIdentificationManagerProvider.get());
      WindowChangeDetectingServiceInjector.setDevicePowerManager(instance, provideDevicePowerManagerProvider.get());
      WindowChangeDetectingServiceInjector.setApplicationSettings(instance, provideAppSettingsProvider.get());
      WindowChangeDetectingServiceInjector.setRemoteServiceProvider(instance, provideRemoteServiceProvider.get());
      WindowChangeDetectingServiceInjector.setBrowsingManager(instance, provideCategoryPolicyStoreProvider.get());
      WindowChangeDetectingServiceInjector.setSafeBrowserPolicyManager(instance, provideSafeBrowserPolicyManagerProvider.get());
      WindowChangeDetectingServiceInjector.setSmsStorage(instance, provideSmsLogSourceProvider.get());
      WindowChangeDetectingServiceInjector.setExecutorService(instance, provideDefaultMultiThreadExecutorServiceProvider.get());
      WindowChangeDetectingServiceInjector.setTextManager(instance, provideTextManagerProvider.get());
      WindowChangeDetectingServiceInjector.setWhitelabelManager(instance, provideWhitelabelManagerProvider.get());
      // The List cast is required because the accessibility processors provider is raw and its
      // get() returns Object.
      WindowChangeDetectingServiceInjector.setAccessibilityProcessors(instance, (List) provideAccessibilityProcessorsProvider.get());
      WindowChangeDetectingServiceInjector.setQuickAccessSettingsSnapshot(instance, provideQuickAccessSettingsSnapshotProvider.get());
      WindowChangeDetectingServiceInjector.setApplicationControlManager(instance, provideAppControlManagerProvider.get());
      WindowChangeDetectingServiceInjector.setEventsManager(instance, provideEventReporterProvider.get());
      WindowChangeDetectingServiceInjector.setHardwarePolicyProvider(instance, provideHardwarePolicyProvider.get());
      WindowChangeDetectingServiceInjector.setDeviceSecurityManager(instance, provideDeviceSecurityManagerProvider.get());
      WindowChangeDetectingServiceInjector.setSystemSettingsNavigator(instance, provideSystemSettingsNavigatorProvider.get());
      WindowChangeDetectingServiceInjector.setCurrentActivityNameKeeper(instance, provideCurrentActivityNameKeeperProvider.get());
      WindowChangeDetectingServiceInjector.setAppStatsHelper(instance, provideAppStatsHelperProvider.get());
      WindowChangeDetectingServiceInjector.setRecentAppsAccessStateProvider(instance, provideRecentAppsManagerProvider.get());
      WindowChangeDetectingServiceInjector.setPreventRemovalAvailabilityProvider(instance, providePreventRemovalAvailabilityProvider.get());
      return instance;
    }

    /**
     * Each factory captures the provider objects it is given, so every field passed as an argument
     * must already be assigned by an earlier line or an inline assignment in the same expression.
     * A field passed while still null would stay null inside that factory.
     */
    private void initialize(final VeldaTraModule veldaTraModule,
        final CoreModule coreModule, final PlatformDependentModule platformDependentModule) {
      // Java evaluates the innermost argument first, so the cache directory provider is assigned,
      // then the file logger provider, then the composite logger. All three fields are therefore
      // set once this statement completes.
      this.provideCompositeLoggerProvider = DoubleCheck.provider(CoreModule_ProvideCompositeLoggerFactory.create(coreModule, provideFileLoggerProvider=DoubleCheck.provider(CoreModule_ProvideFileLoggerFactory.create(coreModule, provideCacheDirProvider=DoubleCheck.provider(CoreModule_ProvideCacheDirFactory.create(coreModule))))));
      this.provideTimeManagerProvider = DoubleCheck.provider(CoreModule_ProvideTimeManagerFactory.create(coreModule));
      this.provideDeviceIdentificationManagerProvider = DoubleCheck.provider(CoreModule_ProvideDeviceIdentificationManagerFactory.create(coreModule, provideCompositeLoggerProvider));
      this.provideSingleThreadExecutorServiceProvider = DoubleCheck.provider(CoreModule_ProvideSingleThreadExecutorServiceFactory.create(coreModule));
      // Placed after the logger, time manager, device identification and single-thread executor
      // providers because its factory takes all four.
      this.provideScheduleManagerProvider = DoubleCheck.provider(CoreModule_ProvideTimeSyncManagerFactory.create(coreModule, provideCompositeLoggerProvider, provideTimeManagerProvider, provideDeviceIdentificationManagerProvider, provideSingleThreadExecutorServiceProvider));
      this.provideNotificationServiceProvider = DoubleCheck.provider(CoreModule_ProvideNotificationServiceFactory.create(coreModule, provideCompositeLoggerProvider, provideSingleThreadExecutorServiceProvider));
      this.provideNotificationsAllowanceCheckerProvider = DoubleCheck.provider(VeldaTraModule_ProvideNotificationsAllowanceCheckerFactory.create(veldaTraModule));
      this.provideClockProvider = DoubleCheck.provider(CoreModule_ProvideClockFactory.create(coreModule));
      this.provideRestTemplateProvider = DoubleCheck.provider(CoreModule_ProvideRestTemplateFactory.create(coreModule));
      this.provideDefaultMultiThreadExecutorServiceProvider = DoubleCheck.provider(CoreModule_ProvideDefaultMultiThreadExecutorServiceFactory.create(coreModule, provideCompositeLoggerProvider));
      this.provideWhitelabelManagerProvider = DoubleCheck.provider(VeldaTraModule_ProvideWhitelabelManagerFactory.create(veldaTraModule, provideCompositeLoggerProvider));
      this.provideUrlProvider = DoubleCheck.provider(CoreModule_ProvideUrlProviderFactory.create(coreModule, provideCompositeLoggerProvider, provideWhitelabelManagerProvider));
      // The connectivity manager provider is assigned inside the argument, so it is set before the
      // network state provider and can be reused by the internet connection manager further down.
      this.provideNetworkStateProvider = DoubleCheck.provider(CoreModule_ProvideNetworkStateFactory.create(coreModule, provideConnectivityManagerProvider=DoubleCheck.provider(CoreModule_ProvideConnectivityManagerFactory.create(coreModule))));
      // Needs the REST template, executor, logger, URL, network state and schedule manager
      // providers. Each of them is assigned on an earlier line.
      this.provideRemoteServiceProvider = DoubleCheck.provider(CoreModule_ProvideRemoteServiceProviderFactory.create(coreModule, provideRestTemplateProvider, provideDefaultMultiThreadExecutorServiceProvider, provideCompositeLoggerProvider, provideUrlProvider, provideNetworkStateProvider, provideScheduleManagerProvider));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(CoreModule_ProvideSharedPreferencesFactory.create(coreModule, provideNotificationServiceProvider));
      this.provideWifiStateMonitorProvider = DoubleCheck.provider(CoreModule_EFactory.create(coreModule, provideCompositeLoggerProvider));
      this.provideWiFiManagerProvider = DoubleCheck.provider(CoreModule_ProvideWiFiManagerFactory.create(coreModule, provideCompositeLoggerProvider, provideWifiStateMonitorProvider));
      this.provideTelephonyManagerProvider = DoubleCheck.provider(CoreModule_HFactory.create(coreModule));
      this.provideSignalStrengthProvidersProvider = DoubleCheck.provider(CoreModule_ProvideSignalStrengthProvidersFactory.create(coreModule, provideCompositeLoggerProvider));
      this.providePackageManagerProvider = DoubleCheck.provider(CoreModule_LFactory.create(coreModule));
      // Left without DoubleCheck, so each get() on this provider reaches the factory directly.
      this.provideMainHandlerProvider = CoreModule_EuFactory.create(coreModule);
      this.provideTelephonyInfoManagerProvider = DoubleCheck.provider(CoreModule_ProvideTelephonyInfoManagerFactory.create(coreModule, provideTelephonyManagerProvider, provideSignalStrengthProvidersProvider, provideCompositeLoggerProvider, provideNotificationServiceProvider, providePackageManagerProvider, provideMainHandlerProvider));
      this.provideGooglePlayComplianceNecessityProvider = DoubleCheck.provider(VeldaTraModule_ProvideGooglePlayComplianceNecessityProviderFactory.create(veldaTraModule));
      // The settings factory takes eight providers: logger, notification service, shared
      // preferences, WiFi manager, device identification, telephony info, white label and
      // compliance. Every one of them is assigned above this line.
      this.provideVeldaTraSettingsProvider = DoubleCheck.provider(VeldaTraModule_ProvideVeldaTraSettingsFactory.create(veldaTraModule, provideCompositeLoggerProvider, provideNotificationServiceProvider, provideSharedPreferencesProvider, provideWiFiManagerProvider, provideDeviceIdentificationManagerProvider, provideTelephonyInfoManagerProvider, provideWhitelabelManagerProvider, provideGooglePlayComplianceNecessityProvider));
      // Derived from the settings provider, so this line cannot move above the settings
      // assignment.
      this.provideAppSettingsProvider = DoubleCheck.provider(VeldaTraModule_ProvideAppSettingsFactory.create(veldaTraModule, provideVeldaTraSettingsProvider));
      this.provideStorageProvider = DoubleCheck.provider(CoreModule_ProvideStorageProviderFactory.create(coreModule, provideCompositeLoggerProvider));
      // The event reporter needs the remote service, app settings, storage and executor. Because
      // of this, it comes after all four, and the app stats helper and settings change bindings
      // come after it.
      this.provideEventReporterProvider = DoubleCheck.provider(CoreModule_ProvideDeviceStateManagerFactory.create(coreModule, provideCompositeLoggerProvider, provideRemoteServiceProvider, provideAppSettingsProvider, provideStorageProvider, provideDefaultMultiThreadExecutorServiceProvider));
      this.provideSettingsStorageProvider = DoubleCheck.provider(CoreModule_ProvideSettingsStorageFactory.create(coreModule, provideStorageProvider));
      this.provideAccessibilityManagerProvider = DoubleCheck.provider(CoreModule_ProvideAccessibilityManagerFactory.create(coreModule, provideCompositeLoggerProvider, provideDeviceIdentificationManagerProvider, provideSettingsStorageProvider, provideAppSettingsProvider, provideScheduleManagerProvider));
      this.provideTextManagerProvider = DoubleCheck.provider(VeldaTraModule_ProvideTextManagerFactory.create(veldaTraModule));
      this.provideAndroidEventHelperProvider = DoubleCheck.provider(CoreModule_KFactory.create(coreModule));
      this.provideSamsungDetectorProvider = DoubleCheck.provider(PlatformDependentModule_ProvideSamsungDetectorFactory.create(platformDependentModule, provideCompositeLoggerProvider));
      this.provideManufacturerInfoProvider = DoubleCheck.provider(CoreModule_YFactory.create(coreModule, providePackageManagerProvider, provideCompositeLoggerProvider));
      this.provideOemDetectorProvider = DoubleCheck.provider(PlatformDependentModule_AyFactory.create(platformDependentModule, provideCompositeLoggerProvider, provideManufacturerInfoProvider));
      this.providePlatformProvider = DoubleCheck.provider(PlatformDependentModule_ProvidePlatformFactory.create(platformDependentModule, provideCompositeLoggerProvider, provideSamsungDetectorProvider, provideManufacturerInfoProvider, provideOemDetectorProvider));
      this.provideAppStatsHelperProvider = DoubleCheck.provider(PlatformDependentModule_ProvideAppStatsHelperFactory.create(platformDependentModule, provideTextManagerProvider, provideMainHandlerProvider, provideCompositeLoggerProvider, provideEventReporterProvider, provideSettingsStorageProvider));
      this.provideOverlayManagerProvider = DoubleCheck.provider(CoreModule_ProvideOverlayManagerFactory.create(coreModule, provideCompositeLoggerProvider));
      this.provideInternetConnectionManagerProvider = DoubleCheck.provider(CoreModule_ProvideNetworkConnectivityTrackerFactory.create(coreModule, provideCompositeLoggerProvider, provideNotificationServiceProvider, provideConnectivityManagerProvider));
      this.provideMenuHandlerProvider = DoubleCheck.provider(VeldaTraModule_ProvideMenuHandlerFactory.create(veldaTraModule));
      this.provideDevicePolicyManagerProvider = DoubleCheck.provider(CoreModule_ProvideDevicePolicyManagerFactory.create(coreModule));
      this.provideAccessProvider = DoubleCheck.provider(VeldaTraModule_ProvideAccessProviderFactory.create(veldaTraModule));
      // The license manager depends on the platform and access providers. It must be in place
      // before the device security manager, which receives it as an input.
      this.provideLicenseManagerProvider = DoubleCheck.provider(PlatformDependentModule_ProvideLicenseManagerFactory.create(platformDependentModule, providePlatformProvider, provideAccessProvider, provideCompositeLoggerProvider, provideAppSettingsProvider));
      this.provideDeviceAdminComponentProvider = DoubleCheck.provider(CoreModule_MFactory.create(coreModule));
      // Combines platform, logger, device policy manager, license manager and device admin
      // component. Its first get() may therefore construct the license manager as well.
      this.provideDeviceSecurityManagerProvider = DoubleCheck.provider(PlatformDependentModule_ProvideDeviceSecurityManagerFactory.create(platformDependentModule, providePlatformProvider, provideCompositeLoggerProvider, provideDevicePolicyManagerProvider, provideLicenseManagerProvider, provideDeviceAdminComponentProvider));
      this.provideAndroidSettingsManagerProvider = DoubleCheck.provider(PlatformDependentModule_ProvideAndroidSettingsManagerFactory.create(platformDependentModule, providePlatformProvider, provideAppSettingsProvider));
      this.provideSettingsChangeObserverProvider = DoubleCheck.provider(PlatformDependentModule_CFactory.create(platformDependentModule, provideCompositeLoggerProvider, provideAndroidSettingsManagerProvider, provideMainHandlerProvider, provideEventReporterProvider, provideNotificationServiceProvider));
      this.provideSettingsChangeHandlerProvider = DoubleCheck.provider(PlatformDependentModule_DFactory.create(platformDependentModule, provideCompositeLoggerProvider, provideAndroidSettingsManagerProvider, provideMainHandlerProvider, provideEventReporterProvider, provideNotificationServiceProvider));
      this.provideDeviceManagerProvider = DoubleCheck.provider(VeldaTraModule_ProvideDeviceManagerFactory.create(veldaTraModule, provideCompositeLoggerProvider));
      this.provideSafeBrowserPolicyManagerProvider = DoubleCheck.provider(CoreModule_ProvideSafeBrowserPolicyManagerFactory.create(coreModule, provideCompositeLoggerProvider, provideAppSettingsProvider, provideWhitelabelManagerProvider));
      this.providePolicyProcessorProvider = DoubleCheck.provider(VeldaTraModule_ProvidePolicyProcessorFactory.create(veldaTraModule));
      this.provideAppInfoHelperProvider = DoubleCheck.provider(CoreModule_TFactory.create(coreModule, provideCompositeLoggerProvider, providePackageManagerProvider));
      this.providePrevenUninstallationFacadeProvider = DoubleCheck.provider(CoreModule_ProvidePrevenUninstallationFacadeFactory.create(coreModule, provideAppSettingsProvider, provideAppInfoHelperProvider));
      this.providePreventRemovalAvailabilityProvider = DoubleCheck.provider(VeldaTraModule_ProvidePreventRemovalAvailabilityProviderFactory.create(veldaTraModule));
      this.provideSpecialScreenMonitoringProvider = DoubleCheck.provider(VeldaTraModule_ProvideSpecialScreenMonitoringFactory.create(veldaTraModule, provideNotificationServiceProvider, providePrevenUninstallationFacadeProvider, provideAppSettingsProvider, provideSettingsStorageProvider, providePreventRemovalAvailabilityProvider));
      this.providePowerManagerProvider = DoubleCheck.provider(CoreModule_ProvidePowerManagerFactory.create(coreModule));
      this.provideDailyLimitPolicyProvider = DoubleCheck.provider(CoreModule_ProvideDailyLimitPolicyProviderFactory.create(coreModule, provideCompositeLoggerProvider, provideAppSettingsProvider));
      this.provideBonusTimeManagerProvider = DoubleCheck.provider(CoreModule_ProvideBonusTimeManagerFactory.create(coreModule, provideSettingsStorageProvider));
      this.provideDayLimitRestrictionManagerProvider = DoubleCheck.provider(CoreModule_ProvideDayLimitRestrictionManagerFactory.create(coreModule, provideSettingsStorageProvider, provideScheduleManagerProvider, provideDailyLimitPolicyProvider, provideCompositeLoggerProvider, provideBonusTimeManagerProvider, provideNotificationServiceProvider));
      this.provideSupportedBrowserProvider = DoubleCheck.provider(VeldaTraModule_ProvideSupportedBrowserProviderFactory.create(veldaTraModule, provideWhitelabelManagerProvider, provideVeldaTraSettingsProvider));
      this.provideActivityManagerProvider = DoubleCheck.provider(CoreModule_ProvideActivityManagerFactory.create(coreModule));
      this.provideNotificationManagerProvider = DoubleCheck.provider(CoreModule_GFactory.create(coreModule));
      this.provideNotificationHelperProvider = DoubleCheck.provider(CoreModule_FFactory.create(coreModule, provideNotificationManagerProvider));
      // Needs twelve providers, including the device security manager and the notification helper
      // built just above it.
      this.provideApplicationManagerProvider = DoubleCheck.provider(PlatformDependentModule_ProvideApplicationManagerFactory.create(platformDependentModule, providePlatformProvider, provideCompositeLoggerProvider, provideActivityManagerProvider, providePackageManagerProvider, provideTextManagerProvider, provideNotificationManagerProvider, provideAppSettingsProvider, provideDeviceAdminComponentProvider, provideDeviceSecurityManagerProvider, provideNotificationHelperProvider, provideNotificationServiceProvider, provideDeviceIdentificationManagerProvider));
      this.provideCurrentActivityNameKeeperProvider = DoubleCheck.provider(CoreModule_EdFactory.create(coreModule));
      this.provideBlockedAreaPainterProvider = DoubleCheck.provider(CoreModule_ProvideBlockedAreaPainterFactory.create(coreModule, provideOverlayManagerProvider, provideCompositeLoggerProvider));
      this.providePreferredBrowserHolderProvider = DoubleCheck.provider(VeldaTraModule_ProvidePreferredBrowserHolderFactory.create(veldaTraModule));
      this.provideTodaysPerApplicationUsageManagerProvider = DoubleCheck.provider(CoreModule_ProvideTodaysPerApplicationUsageManagerFactory.create(coreModule, provideStorageProvider, provideNotificationServiceProvider, provideTimeManagerProvider));
      this.provideDataHelperProvider = DoubleCheck.provider(VeldaTraModule_ProvideDataHelperFactory.create(veldaTraModule));
      this.provideBlockedAppsStorageProvider = DoubleCheck.provider(VeldaTraModule_ProvideBlockedAppsStorageFactory.create(veldaTraModule, provideDataHelperProvider));
      this.provideTodaysPerApplicationUsageControllerProvider = DoubleCheck.provider(VeldaTraModule_ProvideTodaysPerApplicationUsageControllerFactory.create(veldaTraModule, provideTodaysPerApplicationUsageManagerProvider, provideNotificationServiceProvider, provideBlockedAppsStorageProvider, provideCompositeLoggerProvider));
      // The blocked area constructor needs the application manager and the today's usage
      // controller, so it follows both. The blocked area manager on the next line pairs it with
      // the painter.
      this.provideBlockedAreaConstructorProvider = DoubleCheck.provider(VeldaTraModule_ProvideBlockedAreaConstructorFactory.create(veldaTraModule, provideWhitelabelManagerProvider, provideApplicationManagerProvider, provideVeldaTraSettingsProvider, providePreferredBrowserHolderProvider, provideTodaysPerApplicationUsageControllerProvider, provideCompositeLoggerProvider));
      this.provideBlockedAreaManagerProvider = DoubleCheck.provider(CoreModule_ProvideBlockedAreaManagerFactory.create(coreModule, provideBlockedAreaPainterProvider, provideBlockedAreaConstructorProvider, provideCompositeLoggerProvider));
      this.provideRecentAppsManagerProvider = DoubleCheck.provider(VeldaTraModule_ProvideRecentAppsManagerFactory.create(veldaTraModule, provideVeldaTraSettingsProvider));
      this.provideInstallSourceManagerProvider = DoubleCheck.provider(CoreModule_ProvideInstallSourceManagerFactory.create(coreModule));
      this.provideBillingManagerProvider = DoubleCheck.provider(VeldaTraModule_BlcFactory.create(veldaTraModule, provideCompositeLoggerProvider, provideInstallSourceManagerProvider, provideNetworkStateProvider));
      this.provideRestDelayedTokenServiceProvider = DoubleCheck.provider(VeldaTraModule_ProvideRestDelayedTokenServiceFactory.create(veldaTraModule, provideUrlProvider, provideDefaultMultiThreadExecutorServiceProvider, provideRestTemplateProvider, provideCompositeLoggerProvider));
      this.provideLockTokenStorageProvider = DoubleCheck.provider(VeldaTraModule_ProvideUnlockPinManagerFactory.create(veldaTraModule, provideVeldaTraSettingsProvider, provideCompositeLoggerProvider));
      // Built from the REST delayed token service and the lock token storage created on the two
      // lines above.
      this.provideLockAppManagerProvider = DoubleCheck.provider(VeldaTraModule_ProvideLockAppManagerFactory.create(veldaTraModule, provideRestDelayedTokenServiceProvider, provideLockTokenStorageProvider, provideVeldaTraSettingsProvider));
      // Needs the billing manager and the lock app manager, so those two are assigned before it.
      // The app control manager that follows needs this subscription manager.
      this.provideSubscriptionManagerProvider = DoubleCheck.provider(VeldaTraModule_ProvideSubscriptionManagerFactory.create(veldaTraModule, provideNotificationServiceProvider, provideBillingManagerProvider, provideScheduleManagerProvider, provideLockAppManagerProvider, provideVeldaTraSettingsProvider, provideMainHandlerProvider, provideClockProvider, provideCompositeLoggerProvider));
      this.provideDurableUsageRecorderProvider = DoubleCheck.provider(VeldaTraModule_ProvideDurableUsageRecorderFactory.create(veldaTraModule, provideStorageProvider, provideTodaysPerApplicationUsageControllerProvider, provideTimeManagerProvider, provideCompositeLoggerProvider));
      // The longest list of dependencies among the plain factories. Every provider here, down to
      // the durable usage recorder, is assigned earlier in initialize.
      this.provideAppControlManagerProvider = DoubleCheck.provider(VeldaTraModule_ProvideAppControlManagerFactory.create(veldaTraModule, provideCompositeLoggerProvider, provideMainHandlerProvider, provideSingleThreadExecutorServiceProvider, provideAppSettingsProvider, providePackageManagerProvider, provideAppStatsHelperProvider, provideDayLimitRestrictionManagerProvider, provideWhitelabelManagerProvider, provideSupportedBrowserProvider, provideApplicationManagerProvider, provideNotificationServiceProvider, provideDeviceSecurityManagerProvider, provideCurrentActivityNameKeeperProvider, provideBlockedAreaManagerProvider, provideScheduleManagerProvider, provideStorageProvider, provideBlockedAppsStorageProvider, provideTodaysPerApplicationUsageControllerProvider, provideVeldaTraSettingsProvider, provideRecentAppsManagerProvider, provideSubscriptionManagerProvider, provideTimeManagerProvider, provideDurableUsageRecorderProvider));
      this.provideAppManagementListenerProvider = DoubleCheck.provider(VeldaTraModule_ProvideAppManagementListenerFactory.create(veldaTraModule, provideAppControlManagerProvider, provideAppSettingsProvider, provideCompositeLoggerProvider, providePrevenUninstallationFacadeProvider, provideDeviceSecurityManagerProvider, provideNotificationServiceProvider));
      this.provideHardwarePolicyProvider = DoubleCheck.provider(CoreModule_ProvideUrlPolicyObserverFactory.create(coreModule, provideAppSettingsProvider, provideCompositeLoggerProvider, provideNotificationServiceProvider));
      this.provideForegroundNotificationHolderProvider = DoubleCheck.provider(PlatformDependentModule_ProvideForegroundNotificationHolderFactory.create(platformDependentModule));
      this.provideWhatsNewProvider = DoubleCheck.provider(VeldaTraModule_ProvideWhatsNewProviderFactory.create(veldaTraModule));
      this.provideQuickAccessSettingsSnapshotProvider = DoubleCheck.provider(VeldaTraModule_ProvideQuickAccessSettingsSnapshotFactory.create(veldaTraModule, provideVeldaTraSettingsProvider));
      this.provideBlockedAppsRepositoryProvider = DoubleCheck.provider(VeldaTraModule_ProvideBlockedAppsRepositoryFactory.create(veldaTraModule, provideApplicationManagerProvider, provideBlockedAppsStorageProvider, provideNotificationServiceProvider, provideSupportedBrowserProvider, provideCompositeLoggerProvider));
      this.provideOnboardingStateProvider = DoubleCheck.provider(VeldaTraModule_ProvideOnboardingStateProviderFactory.create(veldaTraModule));
      this.provideOemLicenseLauncherProvider = DoubleCheck.provider(PlatformDependentModule_ProvideOemLicenseLauncherFactory.create(platformDependentModule, providePlatformProvider, provideAppSettingsProvider, provideNotificationServiceProvider, provideDeviceSecurityManagerProvider, provideLicenseManagerProvider, provideEventReporterProvider, provideOnboardingStateProvider, provideCompositeLoggerProvider, provideMainHandlerProvider));
      // Depends on the app control manager, so it must follow the line that builds it. The Knox
      // toggles facade two lines below needs this provider in turn.
      this.provideMultipleUserManagerProvider = DoubleCheck.provider(PlatformDependentModule_ProvideMultipleUserManagerFactory.create(platformDependentModule, providePlatformProvider, provideAppSettingsProvider, provideCompositeLoggerProvider, provideDeviceAdminComponentProvider, provideAppControlManagerProvider));
      this.provideKnoxRestrictionManagerProvider = DoubleCheck.provider(PlatformDependentModule_AFactory.create(platformDependentModule, providePlatformProvider, provideCompositeLoggerProvider, provideAppSettingsProvider, provideDeviceAdminComponentProvider, provideDeviceSecurityManagerProvider));
      this.provideKnoxTogglesFacadeProvider = DoubleCheck.provider(VeldaTraModule_ProvideKnoxTogglesFacadeFactory.create(veldaTraModule, provideMultipleUserManagerProvider, provideKnoxRestrictionManagerProvider, provideCompositeLoggerProvider));
      this.provideCommandServiceProvider = DoubleCheck.provider(CoreModule_ProvideCommandServiceFactory.create(coreModule));
      // Almost every argument is an already-assigned field. The support manager cannot be, because
      // it is assigned only in initialize2, so a lambda stands in that reads
      // provideSupportManagerProvider when called. The lambda needs the field to be set before its
      // get() runs, which the constructor guarantees for any call made after construction.
      this.provideAppContextProvider = DoubleCheck.provider(VeldaTraModule_ProvideAppContextFactory.create(veldaTraModule, provideCompositeLoggerProvider, provideDefaultMultiThreadExecutorServiceProvider, provideNotificationServiceProvider, provideAndroidEventHelperProvider, providePlatformProvider, provideTextManagerProvider, provideWhitelabelManagerProvider, provideAppStatsHelperProvider, provideOverlayManagerProvider, provideInternetConnectionManagerProvider, provideMenuHandlerProvider, provideStorageProvider, provideAppSettingsProvider, provideMainHandlerProvider, provideDeviceSecurityManagerProvider, provideSettingsChangeObserverProvider, provideSettingsChangeHandlerProvider, provideAccessibilityManagerProvider, provideEventReporterProvider, provideDeviceManagerProvider, provideSafeBrowserPolicyManagerProvider, providePolicyProcessorProvider, provideSpecialScreenMonitoringProvider, providePowerManagerProvider, provideAppManagementListenerProvider, provideHardwarePolicyProvider, provideForegroundNotificationHolderProvider, provideWhatsNewProvider, provideQuickAccessSettingsSnapshotProvider, provideDataHelperProvider, provideBlockedAppsRepositoryProvider, provideVeldaTraSettingsProvider, provideScheduleManagerProvider, provideRemoteServiceProvider, provideLicenseManagerProvider, provideOemLicenseLauncherProvider, providePrevenUninstallationFacadeProvider, provideKnoxTogglesFacadeProvider, provideCommandServiceProvider, provideNetworkStateProvider, () -> provideSupportManagerProvider.get(), provideDeviceIdentificationManagerProvider, provideAppInfoHelperProvider));
      this.provideMediatedBroadcastRegistrationObserverProvider = DoubleCheck.provider(CoreModule_ProvideMediatedBroadcastRegistrationObserverFactory.create(coreModule));
      this.provideAppInstallationObserverProvider = DoubleCheck.provider(CoreModule_ProvideAppInstallationObserverFactory.create(coreModule));
      // Builds the broadcast registrators from the two observer providers assigned on the lines
      // just above.
      this.provideBroadcastRegistratorsProvider = DoubleCheck.provider(VeldaTraModule_ProvideBroadcastRegistratorsFactory.create(veldaTraModule, provideMediatedBroadcastRegistrationObserverProvider, provideAppInstallationObserverProvider));
    }

    /**
     * Continues initialize and may read any field that initialize assigned. The accountability,
     * support, backup and usage chains it builds are referenced nowhere in initialize, except the
     * support manager read lazily through the lambda.
     */
    private void initialize2(final VeldaTraModule veldaTraModule,
        final CoreModule coreModule, final PlatformDependentModule platformDependentModule) {
      // The partner invitation service needs the executor, REST template, logger and app settings,
      // all assigned in initialize.
      this.providePartnerInvitationServiceProvider = DoubleCheck.provider(VeldaTraModule_ProvidePartnerInvitationServiceFactory.create(veldaTraModule, provideDefaultMultiThreadExecutorServiceProvider, provideRestTemplateProvider, provideCompositeLoggerProvider, provideAppSettingsProvider));
      this.providePartnerAccountabilityManagerProvider = DoubleCheck.provider(VeldaTraModule_ProvidePartnerAccountabilityManagerFactory.create(veldaTraModule, providePartnerInvitationServiceProvider, provideAppSettingsProvider));
      this.provideSelfManagedAccountabilityManagerProvider = DoubleCheck.provider(VeldaTraModule_ProvideSelfManagedAccountabilityManagerFactory.create(veldaTraModule));
      // Combines settings, lock app manager and the two accountability stores assigned on the
      // lines above, so the order of these four statements matters.
      this.provideAccountabilityManagerProvider = DoubleCheck.provider(VeldaTraModule_ProvideAccountabilityManagerFactory.create(veldaTraModule, provideVeldaTraSettingsProvider, provideLockAppManagerProvider, providePartnerAccountabilityManagerProvider, provideSelfManagedAccountabilityManagerProvider));
      this.provideSecureBrowserManagerProvider = DoubleCheck.provider(VeldaTraModule_ProvideSecureBrowserManagerFactory.create(veldaTraModule, provideWhitelabelManagerProvider, provideAppSettingsProvider, provideApplicationManagerProvider, provideNotificationServiceProvider));
      this.provideWhatsNewUiBuilderProvider = DoubleCheck.provider(VeldaTraModule_ProvideWhatsNewUiBuilderFactory.create(veldaTraModule));
      // Needs the secure browser manager from two lines above and the app control manager from
      // initialize.
      this.provideUiHelperProvider = DoubleCheck.provider(VeldaTraModule_ProvideUiHelperFactory.create(veldaTraModule, provideCompositeLoggerProvider, provideAppSettingsProvider, provideSecureBrowserManagerProvider, provideWhitelabelManagerProvider, provideAppControlManagerProvider));
      this.provideWizardFragmentFactoryProvider = DoubleCheck.provider(VeldaTraModule_ProvideSetupWizardFactory.create(veldaTraModule));
      this.provideWizardStateMachineProvider = DoubleCheck.provider(VeldaTraModule_ProvideWizardStateMachineFactory.create(veldaTraModule, providePreferredBrowserHolderProvider));
      this.provideVeldaTraConfigurationProvider = DoubleCheck.provider(VeldaTraModule_ProvideVeldaTraConfigurationFactory.create(veldaTraModule, provideAppSettingsProvider));
      this.provideSpinConfigurationManagerProvider = DoubleCheck.provider(VeldaTraModule_ProvideSpinConfigurationManagerFactory.create(veldaTraModule, provideAppSettingsProvider, provideNotificationServiceProvider, provideCompositeLoggerProvider));
      this.provideSystemSettingsNavigatorProvider = DoubleCheck.provider(CoreModule_ProvideSystemSettingsNavigatorFactory.create(coreModule, provideCompositeLoggerProvider));
      this.provideSwitchProtectionHelperProvider = DoubleCheck.provider(CoreModule_ProvideSwitchProtectionHelperFactory.create(coreModule, provideAppSettingsProvider, provideNotificationServiceProvider, provideScheduleManagerProvider, provideRemoteServiceProvider, provideTextManagerProvider));
      // Starts the support chain. The support service and log upload service feed the debug report
      // provider, and all three feed the support manager.
      this.provideSupportServiceProvider = DoubleCheck.provider(CoreModule_ProvideSupportServiceFactory.create(coreModule, provideRemoteServiceProvider));
      this.provideLogUploadServiceProvider = DoubleCheck.provider(CoreModule_ProvideLogUploadServiceFactory.create(coreModule, provideUrlProvider, provideDefaultMultiThreadExecutorServiceProvider, provideRestTemplateProvider, provideCompositeLoggerProvider));
      // Reuses the cache directory provider assigned inline at the very start of initialize.
      this.provideDebugReportProvider = DoubleCheck.provider(CoreModule_ProvideDebugReportProviderFactory.create(coreModule, provideCacheDirProvider, provideCompositeLoggerProvider, provideLogUploadServiceProvider, provideDeviceIdentificationManagerProvider, provideAppInfoHelperProvider, provideAppSettingsProvider));
      // Once this assignment runs, the lambda given to the app context factory can resolve the
      // support manager.
      this.provideSupportManagerProvider = DoubleCheck.provider(CoreModule_ProvideSupportManagerFactory.create(coreModule, provideAppSettingsProvider, provideSupportServiceProvider, provideDebugReportProvider, provideWhitelabelManagerProvider, provideAppInfoHelperProvider, provideDeviceIdentificationManagerProvider));
      this.provideDevicePowerManagerProvider = DoubleCheck.provider(PlatformDependentModule_ProvideDevicePowerManagerFactory.create(platformDependentModule, providePlatformProvider, providePowerManagerProvider, provideCompositeLoggerProvider));
      this.provideCategoryPolicyStoreProvider = DoubleCheck.provider(CoreModule_ProvideDeviceRestrictionObserverFactory.create(coreModule, provideCompositeLoggerProvider, provideAppSettingsProvider, provideNotificationServiceProvider));
      this.provideSmsLogSourceProvider = DoubleCheck.provider(CoreModule_ProvideProfileStorageFactory.create(coreModule, provideStorageProvider));
      this.provideAccessibilityProcessorsProvider = DoubleCheck.provider(PlatformDependentModule_ProvideAccessibilityProcessorsFactory.create(platformDependentModule, provideCompositeLoggerProvider, provideDefaultMultiThreadExecutorServiceProvider));
      this.provideBackupStorageProvider = DoubleCheck.provider(VeldaTraModule_ProvideBackupStorageFactory.create(veldaTraModule, provideCompositeLoggerProvider));
      // Placed after the configuration and spin configuration manager providers, which it takes
      // together with settings, blocked apps storage and the preferred browser holder.
      this.provideBackupCreatorProvider = DoubleCheck.provider(VeldaTraModule_ProvideBackupCreatorFactory.create(veldaTraModule, provideVeldaTraConfigurationProvider, provideSpinConfigurationManagerProvider, provideVeldaTraSettingsProvider, provideBlockedAppsStorageProvider, providePreferredBrowserHolderProvider, provideCompositeLoggerProvider));
      this.provideAdditionalPermissionsProvider = DoubleCheck.provider(VeldaTraModule_ProvideAdditionalPermissionsProviderFactory.create(veldaTraModule, providePlatformProvider));
      this.provideAppsUsageRepositoryProvider = DoubleCheck.provider(VeldaTraModule_ProvideAppsUsageRepositoryFactory.create(veldaTraModule, provideStorageProvider, provideBlockedAppsStorageProvider, provideApplicationManagerProvider, provideCompositeLoggerProvider));
      this.provideReportTimeRangeFactoryProvider = DoubleCheck.provider(CoreModule_ProvideReportTimeRangeFactoryFactory.create(coreModule, provideClockProvider));
      // Needs the apps usage repository and the report time range factory from the two lines
      // above, plus the default executor.
      this.provideAppsUsageViewModelFactoryProvider = DoubleCheck.provider(VeldaTraModule_ProvideAppsUsageViewModelFactoryFactory.create(veldaTraModule, provideAppsUsageRepositoryProvider, provideDefaultMultiThreadExecutorServiceProvider, provideReportTimeRangeFactoryProvider));
      this.provideAppBlockerViewModelFactoryProvider = DoubleCheck.provider(VeldaTraModule_ProvideAppBlockerViewModelFactoryFactory.create(veldaTraModule));
    }

    /**
     * Like most inject overloads below, this returns the same object it received after its members
     * are set, so callers can use the return value or ignore it.
     */
    @Override
    public MainActivity inject(MainActivity mainActivity) {
      return injectMainActivity(mainActivity);
    }

    @Override
    public SettingsActivity inject(SettingsActivity settingsActivity) {
      return injectSettingsActivity(settingsActivity);
    }

    /**
     * Delegates to injectSpinEnrollmentActivity, which sets the wizard factory and state machine
     * together with seven shared bindings.
     */
    @Override
    public SpinEnrollmentActivity inject(SpinEnrollmentActivity spinEnrollmentActivity) {
      return injectSpinEnrollmentActivity(spinEnrollmentActivity);
    }

    @Override
    public BlockedSitesActivity inject(BlockedSitesActivity blockedSitesActivity) {
      return injectBlockedSitesActivity(blockedSitesActivity);
    }

    @Override
    public DisablePreventRemovalActivity inject(DisablePreventRemovalActivity disablePreventRemovalActivity) {
      return injectDisablePreventRemovalActivity(disablePreventRemovalActivity);
    }

    @Override
    public LockSettingsPasscodeActivity inject(LockSettingsPasscodeActivity lockSettingsPasscodeActivity) {
      return injectLockSettingsPasscodeActivity(lockSettingsPasscodeActivity);
    }

    /**
     * The support manager injected through this path is the same instance the app context reaches
     * through its lambda.
     */
    @Override
    public SupportActivity inject(SupportActivity supportActivity) {
      return injectSupportActivity(supportActivity);
    }

    @Override
    public PreventRemovalConfigurationActivity inject(PreventRemovalConfigurationActivity preventRemovalConfigurationActivity) {
      return injectPreventRemovalConfigurationActivity(preventRemovalConfigurationActivity);
    }

    @Override
    public OverlayUsageAccessPermissionMissingActivity inject(OverlayUsageAccessPermissionMissingActivity overlayUsageAccessPermissionMissingActivity) {
      return injectOverlayUsageAccessPermissionMissingActivity(overlayUsageAccessPermissionMissingActivity);
    }

    @Override
    public AccessibilityPermissionMissingActivity inject(AccessibilityPermissionMissingActivity accessibilityPermissionMissingActivity) {
      return injectAccessibilityPermissionMissingActivity(accessibilityPermissionMissingActivity);
    }

    @Override
    public SubscriptionOptionsActivity inject(SubscriptionOptionsActivity subscriptionOptionsActivity) {
      return injectSubscriptionOptionsActivity(subscriptionOptionsActivity);
    }

    @Override
    public AccountabilityPartnerInvitationFragment inject(AccountabilityPartnerInvitationFragment accountabilityPartnerInvitationFragment) {
      return injectAccountabilityPartnerInvitationFragment(accountabilityPartnerInvitationFragment);
    }

    @Override
    public CategoriesFragment inject(CategoriesFragment categoriesFragment) {
      return injectCategoriesFragment(categoriesFragment);
    }

    @Override
    public BlockOptionsFragment inject(BlockOptionsFragment blockOptionsFragment) {
      return injectBlockOptionsFragment(blockOptionsFragment);
    }

    @Override
    public AppModeFragment inject(AppModeFragment appModeFragment) {
      return injectAppModeFragment(appModeFragment);
    }

    @Override
    public RequiredPermissionsFragment inject(RequiredPermissionsFragment requiredPermissionsFragment) {
      return injectRequiredPermissionsFragment(requiredPermissionsFragment);
    }

    @Override
    public LockSettingsOptionsFragment inject(LockSettingsOptionsFragment lockSettingsOptionsFragment) {
      return injectLockSettingsOptionsFragment(lockSettingsOptionsFragment);
    }

    @Override
    public ContentCategoriesFragment inject(ContentCategoriesFragment contentCategoriesFragment) {
      return injectContentCategoriesFragment(contentCategoriesFragment);
    }

    @Override
    public ConfigurationCompletedFragment inject(ConfigurationCompletedFragment configurationCompletedFragment) {
      return injectConfigurationCompletedFragment(configurationCompletedFragment);
    }

    @Override
    public BlockBrowsersFragment inject(BlockBrowsersFragment blockBrowsersFragment) {
      return injectBlockBrowsersFragment(blockBrowsersFragment);
    }

    /**
     * The service instance is created by its caller; this call only assigns its members.
     */
    @Override
    public UrlsManagementService inject(UrlsManagementService urlsManagementService) {
      return injectUrlsManagementService(urlsManagementService);
    }

    @Override
    public NotificationEventsListenerService inject(NotificationEventsListenerService notificationEventsListenerService) {
      return injectNotificationEventsListenerService(notificationEventsListenerService);
    }

    /**
     * The broadcast registrators reach the application object through this path.
     */
    @Override
    public VeldaTraApplication inject(VeldaTraApplication veldaTraApplication) {
      return injectVeldaTraApplication(veldaTraApplication);
    }

    /**
     * Delegates to the broadest injection in the class, which sets twenty-four members.
     */
    @Override
    public WindowChangeDetectingService inject(WindowChangeDetectingService windowChangeDetectingService) {
      return injectWindowChangeDetectingService(windowChangeDetectingService);
    }

    @Override
    public ImportBackupFragment inject(ImportBackupFragment importBackupFragment) {
      return injectImportBackupFragment(importBackupFragment);
    }

    @Override
    public SplashActivity inject(SplashActivity splashActivity) {
      return injectSplashActivity(splashActivity);
    }

    /**
     * Returns the activity unchanged, since no members are set for this type.
     */
    @Override
    public GetUnlockTokenActivity inject(GetUnlockTokenActivity getUnlockTokenActivity) {
      return getUnlockTokenActivity;
    }

    /**
     * Returns the activity unchanged, with no members assigned.
     */
    @Override
    public SelectBackupDirectoryAliasActivity inject(SelectBackupDirectoryAliasActivity selectBackupDirectoryAliasActivity) {
      return selectBackupDirectoryAliasActivity;
    }

    @Override
    public AccountabilityPartnerStatusActivity inject(AccountabilityPartnerStatusActivity accountabilityPartnerStatusActivity) {
      return injectAccountabilityPartnerStatusActivity(accountabilityPartnerStatusActivity);
    }

    @Override
    public MissingPermissionsNaggingService inject(MissingPermissionsNaggingService missingPermissionsNaggingService) {
      return injectMissingPermissionsNaggingService(missingPermissionsNaggingService);
    }

    @Override
    public AppsUsageFragment inject(AppsUsageFragment appsUsageFragment) {
      return injectAppsUsageFragment(appsUsageFragment);
    }

    /**
     * The caller supplies the factory; injectFactory3 gives it the lock app manager and both
     * accountability bindings.
     */
    @Override
    public GetUnlockTokenViewModel.Factory inject(GetUnlockTokenViewModel.Factory factory) {
      return injectFactory3(factory);
    }

    /**
     * Fills the caller's factory with the repository, lock app manager, accountability manager,
     * executor and settings. A factory obtained from provideAppBlockerViewModelFactoryProvider
     * does not pass through this path here.
     */
    @Override
    public AppBlockerViewModel.Factory inject(AppBlockerViewModel.Factory factory) {
      return injectFactory4(factory);
    }

    @Override
    public AppBlockerActivity inject(AppBlockerActivity appBlockerActivity) {
      return injectAppBlockerActivity(appBlockerActivity);
    }

    @Override
    public AppBlockerFragment inject(AppBlockerFragment appBlockerFragment) {
      return injectAppBlockerFragment(appBlockerFragment);
    }

    @Override
    public AddPackageToBlockFragment inject(AddPackageToBlockFragment addPackageToBlockFragment) {
      return injectAddPackageToBlockFragment(addPackageToBlockFragment);
    }

    /**
     * Delegates to injectFactory, which sets the partner store, lock app manager and device
     * security manager.
     */
    @Override
    public AccountabilityPartnerInvitationViewModel.Factory inject(
        AccountabilityPartnerInvitationViewModel.Factory factory) {
      return injectFactory(factory);
    }

    /**
     * Delegates to injectFactory2, which sets only the partner store.
     */
    @Override
    public AccountabilityPartnerStatusViewModel.Factory inject(
        AccountabilityPartnerStatusViewModel.Factory factory) {
      return injectFactory2(factory);
    }

    /**
     * Sets the self-managed accountability store on the given fragment.
     */
    @Override
    public SelfManagedModeConfigurationFragment inject(
        SelfManagedModeConfigurationFragment selfManagedModeConfigurationFragment) {
      return injectSelfManagedModeConfigurationFragment(selfManagedModeConfigurationFragment);
    }

    /**
     * Returns the helper unchanged, since no members are set for it.
     */
    @Override
    public AccessibilityPermissionHelper inject(AccessibilityPermissionHelper helper) {
      return helper;
    }

    /**
     * The receiver gets the logger, the event reporter and the DeviceSettings binding.
     */
    @Override
    public UserSwitchReceiver inject(UserSwitchReceiver userSwitchReceiver) {
      return injectUserSwitchReceiver(userSwitchReceiver);
    }

    /**
     * The lock app manager reaching the service here is the memoized instance shared with every
     * screen.
     */
    @Override
    public DelayedTokenService inject(DelayedTokenService delayedTokenService) {
      return injectDelayedTokenService(delayedTokenService);
    }

    /**
     * Returns the memoized schedule manager, creating it and its four inputs on the first call.
     * Every later call on the same component returns that one instance.
     */
    @Override
    public ScheduleManager getScheduleManager() {
      return provideScheduleManagerProvider.get();
    }
  }
}
