package com.torvador.veldatra.module;

import app.accessibility.AccessibilityManager;
import app.accountability.AccountabilityPolicy;
import app.accountability.PartnerAccountabilityStore;
import app.accountability.SelfManagedAccountabilityStore;
import admin.DeviceManager;
import app.backup.BackupManager;
import blocking.BlockedAppRepository;
import app.device2.DeviceSettings;
import app.device2.WhiteLabelManager;
import app.spin.VeldaTraConfiguration;
import app.control.AppStatsHelper;
import app.control.ApplicationControlManager;
import app.control.PreferredBrowserHolder;
import control.SecureBrowserManager;
import app.device4.ApplicationManager;
import app.device4.EventReporter;
import app.device4.InternetConnectionManager;
import app.device4.ProtectionController;
import app.device4.ReportSender;
import app.filter.CategoryPolicyStore;
import device.info.DeviceBuildInfo;
import injection.CachingProvider;
import injection.Checks;
import injection.InstanceProvider;
import knox.KnoxTogglesFacade;
import license.LicenseManager;
import license.PreventRemovalAvailabilityProvider;
import com.jalvivex.core.Logger;
import notifications.NotificationService;
import onboarding.OnboardingStateProvider;
import app.platform.detect.SamsungDetector;
import policy.HardwarePolicyProvider;
import app.policy.client.ServerAddressResolver;
import reliable.command.ReliableCommandComponents;
import app.device.ScheduleManager;
import spinconfig.SpinConfigurationManager;
import app.veldatra.settings.VeldaTraSettings;
import app.storage.AppDaoSet;
import app.storage.SmsLogSource;
import text.TextManager;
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
import com.jalvivex.core.appmgmt.RecentAppsAccessStateProvider;
import com.jalvivex.core.appmgmt.UserSwitchReceiver;
import com.jalvivex.core.appmgmt.UserSwitchReceiverInjector;
import com.jalvivex.core.appmgmt.WindowChangeDetectingService;
import com.jalvivex.core.appmgmt.WindowChangeDetectingServiceInjector;
import com.jalvivex.core.modules.CoreModule;
import com.jalvivex.core.modules.CoreModule_ProvideAccessibilityManagerFactory;
import com.jalvivex.core.modules.CoreModule_ProvideActivityManagerFactory;
import com.jalvivex.core.modules.CoreModule_ProvideAppInfoHelperFactory;
import com.jalvivex.core.modules.CoreModule_ProvideAppInstallationObserverFactory;
import com.jalvivex.core.modules.CoreModule_ProvideBlockedAreaManagerFactory;
import com.jalvivex.core.modules.CoreModule_ProvideBlockedAreaPainterFactory;
import com.jalvivex.core.modules.CoreModule_ProvideBonusTimeManagerFactory;
import com.jalvivex.core.modules.CoreModule_ProvideCacheDirFactory;
import com.jalvivex.core.modules.CoreModule_ProvideCategoryPolicyStoreFactory;
import com.jalvivex.core.modules.CoreModule_ProvideClockFactory;
import com.jalvivex.core.modules.CoreModule_ProvideCommandServiceFactory;
import com.jalvivex.core.modules.CoreModule_ProvideCompositeLoggerFactory;
import com.jalvivex.core.modules.CoreModule_ProvideConnectivityManagerFactory;
import com.jalvivex.core.modules.CoreModule_ProvideContextFactory;
import com.jalvivex.core.modules.CoreModule_ProvideCurrentActivityNameKeeperFactory;
import com.jalvivex.core.modules.CoreModule_ProvideDailyLimitPolicyProviderFactory;
import com.jalvivex.core.modules.CoreModule_ProvideDayLimitRestrictionManagerFactory;
import com.jalvivex.core.modules.CoreModule_ProvideDebugReportProviderFactory;
import com.jalvivex.core.modules.CoreModule_ProvideDefaultMultiThreadExecutorServiceFactory;
import com.jalvivex.core.modules.CoreModule_ProvideDeviceIdentificationManagerFactory;
import com.jalvivex.core.modules.CoreModule_ProvideDevicePolicyManagerFactory;
import com.jalvivex.core.modules.CoreModule_ProvideEventReporterFactory;
import com.jalvivex.core.modules.CoreModule_ProvideFileLoggerFactory;
import com.jalvivex.core.modules.CoreModule_ProvideHardwarePolicyProviderFactory;
import com.jalvivex.core.modules.CoreModule_ProvideInstallSourceManagerFactory;
import com.jalvivex.core.modules.CoreModule_ProvideInternetConnectionManagerFactory;
import com.jalvivex.core.modules.CoreModule_ProvideLauncherAppsFactory;
import com.jalvivex.core.modules.CoreModule_ProvideLogUploadServiceFactory;
import com.jalvivex.core.modules.CoreModule_ProvideMainHandlerFactory;
import com.jalvivex.core.modules.CoreModule_ProvideManufacturerInfoFactory;
import com.jalvivex.core.modules.CoreModule_ProvideMediatedBroadcastRegistrationObserverFactory;
import com.jalvivex.core.modules.CoreModule_ProvideNetworkStateFactory;
import com.jalvivex.core.modules.CoreModule_ProvideNotificationServiceFactory;
import com.jalvivex.core.modules.CoreModule_ProvideOverlayManagerFactory;
import com.jalvivex.core.modules.CoreModule_ProvidePackageManagerFactory;
import com.jalvivex.core.modules.CoreModule_ProvidePowerManagerFactory;
import com.jalvivex.core.modules.CoreModule_ProvidePrevenUninstallationFacadeFactory;
import com.jalvivex.core.modules.CoreModule_ProvideRemoteServiceProviderFactory;
import com.jalvivex.core.modules.CoreModule_ProvideReportTimeRangeFactoryFactory;
import com.jalvivex.core.modules.CoreModule_ProvideRestTemplateFactory;
import com.jalvivex.core.modules.CoreModule_ProvideSafeBrowserPolicyManagerFactory;
import com.jalvivex.core.modules.CoreModule_ProvideScheduleManagerFactory;
import com.jalvivex.core.modules.CoreModule_ProvideSettingsStorageFactory;
import com.jalvivex.core.modules.CoreModule_ProvideSharedPreferencesFactory;
import com.jalvivex.core.modules.CoreModule_ProvideSignalStrengthProvidersFactory;
import com.jalvivex.core.modules.CoreModule_ProvideSingleThreadExecutorServiceFactory;
import com.jalvivex.core.modules.CoreModule_ProvideSmsLogSourceFactory;
import com.jalvivex.core.modules.CoreModule_ProvideStorageProviderFactory;
import com.jalvivex.core.modules.CoreModule_ProvideSupportManagerFactory;
import com.jalvivex.core.modules.CoreModule_ProvideSupportServiceFactory;
import com.jalvivex.core.modules.CoreModule_ProvideSwitchProtectionHelperFactory;
import com.jalvivex.core.modules.CoreModule_ProvideSystemSettingsNavigatorFactory;
import com.jalvivex.core.modules.CoreModule_ProvideTelephonyInfoManagerFactory;
import com.jalvivex.core.modules.CoreModule_ProvideTelephonyManagerFactory;
import com.jalvivex.core.modules.CoreModule_ProvideTimeManagerFactory;
import com.jalvivex.core.modules.CoreModule_ProvideTodaysPerApplicationUsageManagerFactory;
import com.jalvivex.core.modules.CoreModule_ProvideUrlProviderFactory;
import com.jalvivex.core.modules.CoreModule_ProvideUsageStatsManagerFactory;
import com.jalvivex.core.modules.CoreModule_ProvideUserManagerFactory;
import com.jalvivex.core.modules.CoreModule_ProvideWiFiManagerFactory;
import com.jalvivex.core.modules.CoreModule_ProvideWifiStateMonitorFactory;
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
import com.jalvivex.joint.PlatformDependentModule_ProvideKnoxRestrictionManagerFactory;
import com.jalvivex.joint.PlatformDependentModule_ProvideLicenseManagerFactory;
import com.jalvivex.joint.PlatformDependentModule_ProvideMultipleUserManagerFactory;
import com.jalvivex.joint.PlatformDependentModule_ProvideOemDetectorFactory;
import com.jalvivex.joint.PlatformDependentModule_ProvideOemLicenseLauncherFactory;
import com.jalvivex.joint.PlatformDependentModule_ProvidePlatformFactory;
import com.jalvivex.joint.PlatformDependentModule_ProvideSamsungDetectorFactory;
import com.jalvivex.joint.PlatformDependentModule_ProvideSettingsChangeHandlerFactory;
import com.jalvivex.joint.PlatformDependentModule_ProvideSettingsChangeObserverFactory;

import java.time.Clock;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class DaggerVeldaTraComponent {
  private DaggerVeldaTraComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static VeldaTraComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private VeldaTraModule veldaTraModule;

    private CoreModule coreModule;

    private PlatformDependentModule platformDependentModule;

    private Builder() {}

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
      return new VeldaTraComponentImpl(veldaTraModule, coreModule, platformDependentModule);
    }

    public Builder coreModule(CoreModule coreModule) {
      this.coreModule = Checks.notNull(coreModule);
      return this;
    }

    public Builder platformDependentModule(PlatformDependentModule platformDependentModule) {
      this.platformDependentModule = Checks.notNull(platformDependentModule);
      return this;
    }

    public Builder veldaTraModule(VeldaTraModule veldaTraModule) {
      this.veldaTraModule = Checks.notNull(veldaTraModule);
      return this;
    }
  }

  private static final class VeldaTraComponentImpl implements VeldaTraComponent {
    private final VeldaTraComponentImpl veldaTraComponentImpl = this;

    private InstanceProvider<Logger> provideCompositeLoggerProvider;

    private InstanceProvider provideFileLoggerProvider;

    private InstanceProvider provideCacheDirProvider;

    private InstanceProvider provideTimeManagerProvider;

    private InstanceProvider<DeviceBuildInfo> provideDeviceIdentificationManagerProvider;

    private InstanceProvider provideSingleThreadExecutorServiceProvider;

    private InstanceProvider<ScheduleManager> provideScheduleManagerProvider;

    private InstanceProvider<NotificationService> provideNotificationServiceProvider;

    private InstanceProvider<NotificationsAllowanceChecker> provideNotificationsAllowanceCheckerProvider;

    private InstanceProvider<Clock> provideClockProvider;

    private InstanceProvider provideRestTemplateProvider;

    private InstanceProvider<ExecutorService> provideDefaultMultiThreadExecutorServiceProvider;

    private InstanceProvider<WhiteLabelManager> provideWhitelabelManagerProvider;

    private InstanceProvider<ServerAddressResolver> provideUrlProvider;

    private InstanceProvider provideConnectivityManagerProvider;

    private InstanceProvider provideNetworkStateProvider;

    private InstanceProvider<ReliableCommandComponents> provideRemoteServiceProvider;

    private InstanceProvider provideSharedPreferencesProvider;

    private InstanceProvider provideWifiStateMonitorProvider;

    private InstanceProvider provideWiFiManagerProvider;

    private InstanceProvider provideTelephonyManagerProvider;

    private InstanceProvider provideSignalStrengthProvidersProvider;

    private InstanceProvider providePackageManagerProvider;

    private InstanceProvider provideContextProvider;

    private InstanceProvider provideTelephonyInfoManagerProvider;

    private InstanceProvider provideGooglePlayComplianceNecessityProvider;

    private InstanceProvider<VeldaTraSettings> provideVeldaTraSettingsProvider;

    private InstanceProvider<DeviceSettings> provideAppSettingsProvider;

    private InstanceProvider<AppDaoSet> provideStorageProvider;

    private InstanceProvider<EventReporter> provideEventReporterProvider;

    private InstanceProvider provideSettingsStorageProvider;

    private InstanceProvider<AccessibilityManager> provideAccessibilityManagerProvider;

    private InstanceProvider<TextManager> provideTextManagerProvider;

    private InstanceProvider provideMainHandlerProvider;

    private InstanceProvider<SamsungDetector> provideSamsungDetectorProvider;

    private InstanceProvider provideManufacturerInfoProvider;

    private InstanceProvider provideOemDetectorProvider;

    private InstanceProvider providePlatformProvider;

    private InstanceProvider<AppStatsHelper> provideAppStatsHelperProvider;

    private InstanceProvider<OverlayPermissionManager> provideOverlayManagerProvider;

    private InstanceProvider<InternetConnectionManager> provideInternetConnectionManagerProvider;

    private InstanceProvider provideMenuHandlerProvider;

    private InstanceProvider provideDevicePolicyManagerProvider;

    private InstanceProvider provideAccessProvider;

    private InstanceProvider<LicenseManager> provideLicenseManagerProvider;

    private InstanceProvider provideUserManagerProvider;

    private InstanceProvider<ProtectionController> provideDeviceSecurityManagerProvider;

    private InstanceProvider provideAndroidSettingsManagerProvider;

    private InstanceProvider provideSettingsChangeObserverProvider;

    private InstanceProvider provideSettingsChangeHandlerProvider;

    private InstanceProvider<DeviceManager> provideDeviceManagerProvider;

    private InstanceProvider<SafeBrowserPolicyManager> provideSafeBrowserPolicyManagerProvider;

    private InstanceProvider providePolicyProcessorProvider;

    private InstanceProvider provideAppInfoHelperProvider;

    private InstanceProvider providePrevenUninstallationFacadeProvider;

    private InstanceProvider<PreventRemovalAvailabilityProvider> providePreventRemovalAvailabilityProvider;

    private InstanceProvider provideSpecialScreenMonitoringProvider;

    private InstanceProvider providePowerManagerProvider;

    private InstanceProvider provideDailyLimitPolicyProvider;

    private InstanceProvider provideBonusTimeManagerProvider;

    private InstanceProvider provideDayLimitRestrictionManagerProvider;

    private InstanceProvider provideSupportedBrowserProvider;

    private InstanceProvider provideActivityManagerProvider;

    private InstanceProvider provideUsageStatsManagerProvider;

    private InstanceProvider provideLauncherAppsProvider;

    private InstanceProvider<ApplicationManager> provideApplicationManagerProvider;

    private InstanceProvider<CurrentActivityNameKeeper> provideCurrentActivityNameKeeperProvider;

    private InstanceProvider provideBlockedAreaPainterProvider;

    private InstanceProvider<PreferredBrowserHolder> providePreferredBrowserHolderProvider;

    private InstanceProvider provideTodaysPerApplicationUsageManagerProvider;

    private InstanceProvider provideDataHelperProvider;

    private InstanceProvider provideBlockedAppsStorageProvider;

    private InstanceProvider provideTodaysPerApplicationUsageControllerProvider;

    private InstanceProvider provideBlockedAreaConstructorProvider;

    private InstanceProvider provideBlockedAreaManagerProvider;

    private InstanceProvider<RecentAppsAccessStateProvider> provideRecentAppsManagerProvider;

    private InstanceProvider provideInstallSourceManagerProvider;

    private InstanceProvider<BillingManager> provideBillingManagerProvider;

    private InstanceProvider provideRestDelayedTokenServiceProvider;

    private InstanceProvider provideLockTokenStorageProvider;

    private InstanceProvider<LockAppManager> provideLockAppManagerProvider;

    private InstanceProvider<SubscriptionManager> provideSubscriptionManagerProvider;

    private InstanceProvider provideDurableUsageRecorderProvider;

    private InstanceProvider<ApplicationControlManager> provideAppControlManagerProvider;

    private InstanceProvider provideAppManagementListenerProvider;

    private InstanceProvider<HardwarePolicyProvider> provideHardwarePolicyProvider;

    private InstanceProvider<ForegroundNotificationProvider> provideForegroundNotificationHolderProvider;

    private InstanceProvider<WhatsNewProvider> provideWhatsNewProvider;

    private InstanceProvider<AppManagementPolicyChecker> provideQuickAccessSettingsSnapshotProvider;

    private InstanceProvider<BlockedAppRepository> provideBlockedAppsRepositoryProvider;

    private InstanceProvider<OnboardingStateProvider> provideOnboardingStateProvider;

    private InstanceProvider provideOemLicenseLauncherProvider;

    private InstanceProvider provideMultipleUserManagerProvider;

    private InstanceProvider provideKnoxRestrictionManagerProvider;

    private InstanceProvider<KnoxTogglesFacade> provideKnoxTogglesFacadeProvider;

    private InstanceProvider provideCommandServiceProvider;

    private InstanceProvider<VeldaTraContext> provideAppContextProvider;

    private InstanceProvider provideMediatedBroadcastRegistrationObserverProvider;

    private InstanceProvider provideAppInstallationObserverProvider;

    private InstanceProvider provideBroadcastRegistratorsProvider;

    private InstanceProvider providePartnerInvitationServiceProvider;

    private InstanceProvider<PartnerAccountabilityStore> providePartnerAccountabilityManagerProvider;

    private InstanceProvider<SelfManagedAccountabilityStore> provideSelfManagedAccountabilityManagerProvider;

    private InstanceProvider<AccountabilityPolicy> provideAccountabilityManagerProvider;

    private InstanceProvider<SecureBrowserManager> provideSecureBrowserManagerProvider;

    private InstanceProvider<WhatsNewUiBuilder> provideWhatsNewUiBuilderProvider;

    private InstanceProvider<SafeBrowserDialogHelper> provideUiHelperProvider;

    private InstanceProvider<WizardFragmentFactory> provideWizardFragmentFactoryProvider;

    private InstanceProvider<WizardFlowController> provideWizardStateMachineProvider;

    private InstanceProvider<VeldaTraConfiguration> provideVeldaTraConfigurationProvider;

    private InstanceProvider<SpinConfigurationManager> provideSpinConfigurationManagerProvider;

    private InstanceProvider<IntentCallback> provideSystemSettingsNavigatorProvider;

    private InstanceProvider<SwitchProtectionScheduler> provideSwitchProtectionHelperProvider;

    private InstanceProvider provideSupportServiceProvider;

    private InstanceProvider provideLogUploadServiceProvider;

    private InstanceProvider provideDebugReportProvider;

    private InstanceProvider<ReportSender> provideSupportManagerProvider;

    private InstanceProvider<PowerState> provideDevicePowerManagerProvider;

    private InstanceProvider<CategoryPolicyStore> provideCategoryPolicyStoreProvider;

    private InstanceProvider<SmsLogSource> provideSmsLogSourceProvider;

    private InstanceProvider provideAccessibilityProcessorsProvider;

    private InstanceProvider<BackupStorage> provideBackupStorageProvider;

    private InstanceProvider<BackupManager> provideBackupCreatorProvider;

    private InstanceProvider<MandatoryPermissionsProvider> provideAdditionalPermissionsProvider;

    private InstanceProvider provideAppsUsageRepositoryProvider;

    private InstanceProvider provideReportTimeRangeFactoryProvider;

    private InstanceProvider<AppsUsageViewModelFactory> provideAppsUsageViewModelFactoryProvider;

    private InstanceProvider<AppBlockerViewModel.Factory> provideAppBlockerViewModelFactoryProvider;

    private VeldaTraComponentImpl(VeldaTraModule veldaTraModule, CoreModule coreModule, PlatformDependentModule platformDependentModule) {

      initialize(veldaTraModule, coreModule, platformDependentModule);
      initialize2(veldaTraModule, coreModule, platformDependentModule);
    }

    private AccessibilityPermissionMissingActivity injectAccessibilityPermissionMissingActivity(AccessibilityPermissionMissingActivity instance) {
      AccessibilityPermissionMissingActivityInjector.injectNotificationService(instance, provideNotificationServiceProvider.get());
      AccessibilityPermissionMissingActivityInjector.injectAccessibilityManager(instance, provideAccessibilityManagerProvider.get());
      AccessibilityPermissionMissingActivityInjector.injectTextManager(instance, provideTextManagerProvider.get());
      return instance;
    }

    private AccountabilityPartnerInvitationFragment injectAccountabilityPartnerInvitationFragment(AccountabilityPartnerInvitationFragment instance) {
      AccountabilityPartnerInvitationFragmentMembersInjector.injectDeviceSecurityManager(instance, provideDeviceSecurityManagerProvider.get());
      AccountabilityPartnerInvitationFragmentMembersInjector.injectTextManager(instance, provideTextManagerProvider.get());
      return instance;
    }

    private AccountabilityPartnerStatusActivity injectAccountabilityPartnerStatusActivity(AccountabilityPartnerStatusActivity instance) {
      AccountabilityPartnerStatusActivityMembersInjector.injectAccountabilityManager(instance, provideAccountabilityManagerProvider.get());
      AccountabilityPartnerStatusActivityMembersInjector.injectSettings(instance, provideVeldaTraSettingsProvider.get());
      return instance;
    }

    private AddPackageToBlockFragment injectAddPackageToBlockFragment(AddPackageToBlockFragment instance) {
      AddPackageFragmentMembersInjector.injectViewModelFactory(instance, provideAppBlockerViewModelFactoryProvider.get());
      return instance;
    }

    private AppBlockerActivity injectAppBlockerActivity(AppBlockerActivity instance) {
      AppBlockerActivityMembersInjector.injectSettings(instance, provideVeldaTraSettingsProvider.get());
      AppBlockerActivityMembersInjector.injectLockAppManager(instance, provideLockAppManagerProvider.get());
      return instance;
    }

    private AppBlockerFragment injectAppBlockerFragment(AppBlockerFragment instance) {
      AppBlockerFragmentMembersInjector.injectAccountabilityManager(instance, provideAccountabilityManagerProvider.get());
      AppBlockerFragmentMembersInjector.injectLockAppManager(instance, provideLockAppManagerProvider.get());
      AppBlockerFragmentMembersInjector.injectViewModelFactory(instance, provideAppBlockerViewModelFactoryProvider.get());
      return instance;
    }

    private AppModeFragment injectAppModeFragment(AppModeFragment instance) {
      AppModeFragmentInjector.injectBillingClient(instance, provideBillingManagerProvider.get());
      AppModeFragmentInjector.injectSubscriptionManager(instance, provideSubscriptionManagerProvider.get());
      return instance;
    }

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

    private BlockBrowsersFragment injectBlockBrowsersFragment(BlockBrowsersFragment instance) {
      BlockBrowsersFragmentMembersInjector.injectSettings(instance, provideVeldaTraSettingsProvider.get());
      return instance;
    }

    private BlockOptionsFragment injectBlockOptionsFragment(BlockOptionsFragment instance) {
      BlockOptionsFragmentMembersInjector.injectLockAppManager(instance, provideLockAppManagerProvider.get());
      BlockOptionsFragmentMembersInjector.injectSettings(instance, provideVeldaTraSettingsProvider.get());
      BlockOptionsFragmentMembersInjector.injectPartnerAccountabilityManager(instance, providePartnerAccountabilityManagerProvider.get());
      BlockOptionsFragmentMembersInjector.injectAccountabilityManager(instance, provideAccountabilityManagerProvider.get());
      BlockOptionsFragmentMembersInjector.injectSubscriptionManager(instance, provideSubscriptionManagerProvider.get());
      return instance;
    }

    private BlockedSitesActivity injectBlockedSitesActivity(BlockedSitesActivity instance) {
      BlockedSitesActivityMembersInjector.injectVeldaTraConfiguration(instance, provideVeldaTraConfigurationProvider.get());
      BlockedSitesActivityMembersInjector.injectSpinConfigurationManager(instance, provideSpinConfigurationManagerProvider.get());
      BlockedSitesActivityMembersInjector.injectAccountabilityManager(instance, provideAccountabilityManagerProvider.get());
      BlockedSitesActivityMembersInjector.injectLockAppManager(instance, provideLockAppManagerProvider.get());
      return instance;
    }

    private CategoriesFragment injectCategoriesFragment(CategoriesFragment instance) {
      CategoriesFragmentMembersInjector.injectVeldaTraConfiguration(instance, provideVeldaTraConfigurationProvider.get());
      CategoriesFragmentMembersInjector.injectSpinConfigurationManager(instance, provideSpinConfigurationManagerProvider.get());
      CategoriesFragmentMembersInjector.injectAccountabilityManager(instance, provideAccountabilityManagerProvider.get());
      CategoriesFragmentMembersInjector.injectLockAppManager(instance, provideLockAppManagerProvider.get());
      return instance;
    }

    private ConfigurationCompletedFragment injectConfigurationCompletedFragment(ConfigurationCompletedFragment instance) {
      ConfigurationCompletedFragmentMembersInjector.injectSettings(instance, provideVeldaTraSettingsProvider.get());
      ConfigurationCompletedFragmentMembersInjector.injectSamsungDetector(instance, provideSamsungDetectorProvider.get());
      ConfigurationCompletedFragmentMembersInjector.injectOnboardingStateProvider(instance, provideOnboardingStateProvider.get());
      return instance;
    }

    private ContentCategoriesFragment injectContentCategoriesFragment(ContentCategoriesFragment instance) {
      ContentCategoriesFragmentMembersInjector.injectVeldaTraConfiguration(instance, provideVeldaTraConfigurationProvider.get());
      return instance;
    }

    private DelayedTokenService injectDelayedTokenService(DelayedTokenService instance) {
      DelayedTokenServiceInjector.injectSettings(instance, provideVeldaTraSettingsProvider.get());
      DelayedTokenServiceInjector.injectLockAppManager(instance, provideLockAppManagerProvider.get());
      DelayedTokenServiceInjector.injectInternetConnectionManager(instance, provideInternetConnectionManagerProvider.get());
      return instance;
    }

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

    private AccountabilityPartnerInvitationViewModel.Factory injectFactory(AccountabilityPartnerInvitationViewModel.Factory instance) {
      com.torvador.veldatra.ui.accountability.AccountabilityPartnerInvitationViewModelFactoryInjector.injectPartnerAccountabilityManager(instance, providePartnerAccountabilityManagerProvider.get());
      com.torvador.veldatra.ui.accountability.AccountabilityPartnerInvitationViewModelFactoryInjector.injectLockAppManager(instance, provideLockAppManagerProvider.get());
      com.torvador.veldatra.ui.accountability.AccountabilityPartnerInvitationViewModelFactoryInjector.injectDeviceSecurityManager(instance, provideDeviceSecurityManagerProvider.get());
      return instance;
    }

    private AccountabilityPartnerStatusViewModel.Factory injectFactory2(AccountabilityPartnerStatusViewModel.Factory instance) {
      com.torvador.veldatra.ui.accountability.AccountabilityPartnerStatusViewModelFactoryInjector.injectPartnerAccountabilityManager(instance, providePartnerAccountabilityManagerProvider.get());
      return instance;
    }

    private GetUnlockTokenViewModel.Factory injectFactory3(GetUnlockTokenViewModel.Factory instance) {
      GetUnlockTokenFactoryMembersInjector.injectLockAppManager(instance, provideLockAppManagerProvider.get());
      GetUnlockTokenFactoryMembersInjector.injectAccountabilityManager(instance, provideAccountabilityManagerProvider.get());
      GetUnlockTokenFactoryMembersInjector.injectPartnerAccountabilityManager(instance, providePartnerAccountabilityManagerProvider.get());
      return instance;
    }

    private AppBlockerViewModel.Factory injectFactory4(AppBlockerViewModel.Factory instance) {
      AppBlockerFactoryMembersInjector.injectBlockedAppRepository(instance, provideBlockedAppsRepositoryProvider.get());
      AppBlockerFactoryMembersInjector.injectLockAppManager(instance, provideLockAppManagerProvider.get());
      AppBlockerFactoryMembersInjector.injectAccountabilityManager(instance, provideAccountabilityManagerProvider.get());
      AppBlockerFactoryMembersInjector.injectExecutorService(instance, provideDefaultMultiThreadExecutorServiceProvider.get());
      AppBlockerFactoryMembersInjector.injectSettings(instance, provideVeldaTraSettingsProvider.get());
      return instance;
    }

    private ImportBackupFragment injectImportBackupFragment(ImportBackupFragment instance) {
      ImportBackupFragmentInjector.injectBackupStorage(instance, provideBackupStorageProvider.get());
      ImportBackupFragmentInjector.injectBackupManager(instance, provideBackupCreatorProvider.get());
      return instance;
    }

    private LockSettingsOptionsFragment injectLockSettingsOptionsFragment(LockSettingsOptionsFragment instance) {
      LockSettingsOptionsFragmentMembersInjector.injectAccountabilityManager(instance, provideAccountabilityManagerProvider.get());
      return instance;
    }

    private LockSettingsPasscodeActivity injectLockSettingsPasscodeActivity(LockSettingsPasscodeActivity instance) {
      LockSettingsPasscodeActivityMembersInjector.injectSettings(instance, provideVeldaTraSettingsProvider.get());
      return instance;
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivityMembersInjector.setAppContext(instance, provideAppContextProvider.get());
      MainActivityMembersInjector.setLockAppManager(instance, provideLockAppManagerProvider.get());
      MainActivityMembersInjector.setNotificationService(instance, provideNotificationServiceProvider.get());
      MainActivityMembersInjector.setOverlayManager(instance, provideOverlayManagerProvider.get());
      MainActivityMembersInjector.setUsageAccessHelper(instance, provideAppStatsHelperProvider.get());
      MainActivityMembersInjector.setAccessibilityManager(instance, provideAccessibilityManagerProvider.get());
      MainActivityMembersInjector.setDeviceSecurityManager(instance, provideDeviceSecurityManagerProvider.get());
      MainActivityMembersInjector.setTextManager(instance, provideTextManagerProvider.get());
      MainActivityMembersInjector.setLicenseManager(instance, provideLicenseManagerProvider.get());
      MainActivityMembersInjector.setAccountabilityManager(instance, provideAccountabilityManagerProvider.get());
      MainActivityMembersInjector.setSecureBrowserManager(instance, provideSecureBrowserManagerProvider.get());
      MainActivityMembersInjector.setWhitelabelManager(instance, provideWhitelabelManagerProvider.get());
      MainActivityMembersInjector.setBillingClientWithLifecycle(instance, this.provideBillingManagerProvider.get());
      MainActivityMembersInjector.setSubscriptionManager(instance, provideSubscriptionManagerProvider.get());
      MainActivityMembersInjector.setWhatsNewProvider(instance, provideWhatsNewProvider.get());
      MainActivityMembersInjector.setWhatsNewUiBuilder(instance, provideWhatsNewUiBuilderProvider.get());
      MainActivityMembersInjector.setPreferredBrowserHolder(instance, providePreferredBrowserHolderProvider.get());
      MainActivityMembersInjector.setUiHelper(instance, provideUiHelperProvider.get());
      MainActivityMembersInjector.setApplicationSettings(instance, provideVeldaTraSettingsProvider.get());
      return instance;
    }

    private MissingPermissionsNaggingService injectMissingPermissionsNaggingService(MissingPermissionsNaggingService instance) {
      MissingPermissionsNaggingServiceInjector.setOverlayManager(instance, provideOverlayManagerProvider.get());
      MissingPermissionsNaggingServiceInjector.setAppStatsHelper(instance, provideAppStatsHelperProvider.get());
      return instance;
    }

    private NotificationEventsListenerService injectNotificationEventsListenerService(NotificationEventsListenerService instance) {
      NotificationEventsListenerServiceMembersInjector.injectNotificationService(instance, provideNotificationServiceProvider.get());
      NotificationEventsListenerServiceMembersInjector.injectNotificationsAllowanceChecker(instance, provideNotificationsAllowanceCheckerProvider.get());
      NotificationEventsListenerServiceMembersInjector.injectClock(instance, provideClockProvider.get());
      NotificationEventsListenerServiceMembersInjector.injectLogger(instance, provideCompositeLoggerProvider.get());
      return instance;
    }

    private OverlayUsageAccessPermissionMissingActivity injectOverlayUsageAccessPermissionMissingActivity(OverlayUsageAccessPermissionMissingActivity instance) {
      OverlayPermissionActivityInjector.setOverlayManager(instance, provideOverlayManagerProvider.get());
      OverlayPermissionActivityInjector.setAppStatsHelper(instance, provideAppStatsHelperProvider.get());
      OverlayPermissionActivityInjector.setNotificationService(instance, provideNotificationServiceProvider.get());
      return instance;
    }

    private PreventRemovalConfigurationActivity injectPreventRemovalConfigurationActivity(PreventRemovalConfigurationActivity instance) {
      PreventRemovalConfigurationActivityMembersInjector.injectSettings(instance, provideVeldaTraSettingsProvider.get());
      PreventRemovalConfigurationActivityMembersInjector.injectLockAppManager(instance, provideLockAppManagerProvider.get());
      PreventRemovalConfigurationActivityMembersInjector.injectDeviceSecurityManager(instance, provideDeviceSecurityManagerProvider.get());
      PreventRemovalConfigurationActivityMembersInjector.injectTextManager(instance, provideTextManagerProvider.get());
      return instance;
    }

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

    private SelfManagedModeConfigurationFragment injectSelfManagedModeConfigurationFragment(SelfManagedModeConfigurationFragment instance) {
      SelfManagedModeConfigurationFragmentMembersInjector.injectSelfManagedAccountabilityManager(instance, provideSelfManagedAccountabilityManagerProvider.get());
      return instance;
    }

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

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivityInjector.setApplicationSettings(instance, provideAppSettingsProvider.get());
      return instance;
    }

    private SubscriptionOptionsActivity injectSubscriptionOptionsActivity(SubscriptionOptionsActivity instance) {
      SubscriptionOptionsActivityInjector.injectBillingClient(instance, provideBillingManagerProvider.get());
      return instance;
    }

    private SupportActivity injectSupportActivity(SupportActivity instance) {
      SupportActivityMembersInjector.injectSupportManager(instance, provideSupportManagerProvider.get());
      SupportActivityMembersInjector.injectExecutorService(instance, provideDefaultMultiThreadExecutorServiceProvider.get());
      return instance;
    }

    private UrlsManagementService injectUrlsManagementService(UrlsManagementService instance) {
      UrlsManagementServiceInjector.setStorageProvider(instance, provideStorageProvider.get());
      UrlsManagementServiceInjector.setUrlProvider(instance, provideUrlProvider.get());
      UrlsManagementServiceInjector.setNotificationService(instance, provideNotificationServiceProvider.get());
      UrlsManagementServiceInjector.setRemoteServiceProvider(instance, provideRemoteServiceProvider.get());
      UrlsManagementServiceInjector.setWhitelabelManager(instance, provideWhitelabelManagerProvider.get());
      UrlsManagementServiceInjector.setForegroundNotificationHolder(instance, provideForegroundNotificationHolderProvider.get());
      return instance;
    }

    private UserSwitchReceiver injectUserSwitchReceiver(UserSwitchReceiver instance) {
      UserSwitchReceiverInjector.setLogger(instance, provideCompositeLoggerProvider.get());
      UserSwitchReceiverInjector.setEventsManager(instance, provideEventReporterProvider.get());
      UserSwitchReceiverInjector.setApplicationSettings(instance, provideAppSettingsProvider.get());
      return instance;
    }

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

    private void initialize(final VeldaTraModule veldaTraModule,
        final CoreModule coreModule, final PlatformDependentModule platformDependentModule) {
      this.provideCompositeLoggerProvider = CachingProvider.wrap(CoreModule_ProvideCompositeLoggerFactory.create(coreModule, provideFileLoggerProvider=CachingProvider.wrap(CoreModule_ProvideFileLoggerFactory.create(coreModule, provideCacheDirProvider=CachingProvider.wrap(CoreModule_ProvideCacheDirFactory.create(coreModule))))));
      this.provideTimeManagerProvider = CachingProvider.wrap(CoreModule_ProvideTimeManagerFactory.create(coreModule));
      this.provideDeviceIdentificationManagerProvider = CachingProvider.wrap(CoreModule_ProvideDeviceIdentificationManagerFactory.create(coreModule, provideCompositeLoggerProvider));
      this.provideSingleThreadExecutorServiceProvider = CachingProvider.wrap(CoreModule_ProvideSingleThreadExecutorServiceFactory.create(coreModule));
      this.provideScheduleManagerProvider = CachingProvider.wrap(CoreModule_ProvideScheduleManagerFactory.create(coreModule, provideCompositeLoggerProvider, provideTimeManagerProvider, provideDeviceIdentificationManagerProvider, provideSingleThreadExecutorServiceProvider));
      this.provideNotificationServiceProvider = CachingProvider.wrap(CoreModule_ProvideNotificationServiceFactory.create(coreModule, provideCompositeLoggerProvider, provideSingleThreadExecutorServiceProvider));
      this.provideNotificationsAllowanceCheckerProvider = CachingProvider.wrap(VeldaTraModule_ProvideNotificationsAllowanceCheckerFactory.create(veldaTraModule));
      this.provideClockProvider = CachingProvider.wrap(CoreModule_ProvideClockFactory.create(coreModule));
      this.provideRestTemplateProvider = CachingProvider.wrap(CoreModule_ProvideRestTemplateFactory.create(coreModule));
      this.provideDefaultMultiThreadExecutorServiceProvider = CachingProvider.wrap(CoreModule_ProvideDefaultMultiThreadExecutorServiceFactory.create(coreModule, provideCompositeLoggerProvider));
      this.provideWhitelabelManagerProvider = CachingProvider.wrap(VeldaTraModule_ProvideWhitelabelManagerFactory.create(veldaTraModule, provideCompositeLoggerProvider));
      this.provideUrlProvider = CachingProvider.wrap(CoreModule_ProvideUrlProviderFactory.create(coreModule, provideCompositeLoggerProvider, provideWhitelabelManagerProvider));
      this.provideNetworkStateProvider = CachingProvider.wrap(CoreModule_ProvideNetworkStateFactory.create(coreModule, provideConnectivityManagerProvider=CachingProvider.wrap(CoreModule_ProvideConnectivityManagerFactory.create(coreModule))));
      this.provideRemoteServiceProvider = CachingProvider.wrap(CoreModule_ProvideRemoteServiceProviderFactory.create(coreModule, provideRestTemplateProvider, provideDefaultMultiThreadExecutorServiceProvider, provideCompositeLoggerProvider, provideUrlProvider, provideNetworkStateProvider, provideScheduleManagerProvider));
      this.provideSharedPreferencesProvider = CachingProvider.wrap(CoreModule_ProvideSharedPreferencesFactory.create(coreModule, provideNotificationServiceProvider));
      this.provideWifiStateMonitorProvider = CachingProvider.wrap(CoreModule_ProvideWifiStateMonitorFactory.create(coreModule, provideCompositeLoggerProvider));
      this.provideWiFiManagerProvider = CachingProvider.wrap(CoreModule_ProvideWiFiManagerFactory.create(coreModule, provideCompositeLoggerProvider, provideWifiStateMonitorProvider));
      this.provideTelephonyManagerProvider = CachingProvider.wrap(CoreModule_ProvideTelephonyManagerFactory.create(coreModule));
      this.provideSignalStrengthProvidersProvider = CachingProvider.wrap(CoreModule_ProvideSignalStrengthProvidersFactory.create(coreModule, provideCompositeLoggerProvider));
      this.providePackageManagerProvider = CachingProvider.wrap(CoreModule_ProvidePackageManagerFactory.create(coreModule));
      this.provideContextProvider = CoreModule_ProvideContextFactory.create(coreModule);
      this.provideTelephonyInfoManagerProvider = CachingProvider.wrap(CoreModule_ProvideTelephonyInfoManagerFactory.create(coreModule, provideTelephonyManagerProvider, provideSignalStrengthProvidersProvider, provideCompositeLoggerProvider, provideNotificationServiceProvider, providePackageManagerProvider, provideContextProvider));
      this.provideGooglePlayComplianceNecessityProvider = CachingProvider.wrap(VeldaTraModule_ProvideGooglePlayComplianceNecessityProviderFactory.create(veldaTraModule));
      this.provideVeldaTraSettingsProvider = CachingProvider.wrap(VeldaTraModule_ProvideVeldaTraSettingsFactory.create(veldaTraModule, provideCompositeLoggerProvider, provideNotificationServiceProvider, provideSharedPreferencesProvider, provideWiFiManagerProvider, provideDeviceIdentificationManagerProvider, provideTelephonyInfoManagerProvider, provideWhitelabelManagerProvider, provideGooglePlayComplianceNecessityProvider));
      this.provideAppSettingsProvider = CachingProvider.wrap(VeldaTraModule_ProvideAppSettingsFactory.create(veldaTraModule, provideVeldaTraSettingsProvider));
      this.provideStorageProvider = CachingProvider.wrap(CoreModule_ProvideStorageProviderFactory.create(coreModule, provideCompositeLoggerProvider));
      this.provideEventReporterProvider = CachingProvider.wrap(CoreModule_ProvideEventReporterFactory.create(coreModule, provideCompositeLoggerProvider, provideRemoteServiceProvider, provideAppSettingsProvider, provideStorageProvider, provideDefaultMultiThreadExecutorServiceProvider));
      this.provideSettingsStorageProvider = CachingProvider.wrap(CoreModule_ProvideSettingsStorageFactory.create(coreModule, provideStorageProvider));
      this.provideAccessibilityManagerProvider = CachingProvider.wrap(CoreModule_ProvideAccessibilityManagerFactory.create(coreModule, provideCompositeLoggerProvider, provideDeviceIdentificationManagerProvider, provideSettingsStorageProvider, provideAppSettingsProvider, provideScheduleManagerProvider));
      this.provideTextManagerProvider = CachingProvider.wrap(VeldaTraModule_ProvideTextManagerFactory.create(veldaTraModule));
      this.provideMainHandlerProvider = CachingProvider.wrap(CoreModule_ProvideMainHandlerFactory.create(coreModule));
      this.provideSamsungDetectorProvider = CachingProvider.wrap(PlatformDependentModule_ProvideSamsungDetectorFactory.create(platformDependentModule, provideCompositeLoggerProvider));
      this.provideManufacturerInfoProvider = CachingProvider.wrap(CoreModule_ProvideManufacturerInfoFactory.create(coreModule, providePackageManagerProvider, provideCompositeLoggerProvider));
      this.provideOemDetectorProvider = CachingProvider.wrap(PlatformDependentModule_ProvideOemDetectorFactory.create(platformDependentModule, provideCompositeLoggerProvider, provideManufacturerInfoProvider));
      this.providePlatformProvider = CachingProvider.wrap(PlatformDependentModule_ProvidePlatformFactory.create(platformDependentModule, provideCompositeLoggerProvider, provideSamsungDetectorProvider, provideManufacturerInfoProvider, provideOemDetectorProvider));
      this.provideAppStatsHelperProvider = CachingProvider.wrap(PlatformDependentModule_ProvideAppStatsHelperFactory.create(platformDependentModule, provideTextManagerProvider, provideContextProvider, provideCompositeLoggerProvider, provideEventReporterProvider, provideSettingsStorageProvider));
      this.provideOverlayManagerProvider = CachingProvider.wrap(CoreModule_ProvideOverlayManagerFactory.create(coreModule, provideCompositeLoggerProvider));
      this.provideInternetConnectionManagerProvider = CachingProvider.wrap(CoreModule_ProvideInternetConnectionManagerFactory.create(coreModule, provideCompositeLoggerProvider, provideNotificationServiceProvider, provideConnectivityManagerProvider));
      this.provideMenuHandlerProvider = CachingProvider.wrap(VeldaTraModule_ProvideMenuHandlerFactory.create(veldaTraModule));
      this.provideDevicePolicyManagerProvider = CachingProvider.wrap(CoreModule_ProvideDevicePolicyManagerFactory.create(coreModule));
      this.provideAccessProvider = CachingProvider.wrap(VeldaTraModule_ProvideAccessProviderFactory.create(veldaTraModule));
      this.provideLicenseManagerProvider = CachingProvider.wrap(PlatformDependentModule_ProvideLicenseManagerFactory.create(platformDependentModule, providePlatformProvider, provideAccessProvider, provideCompositeLoggerProvider, provideAppSettingsProvider));
      this.provideUserManagerProvider = CachingProvider.wrap(CoreModule_ProvideUserManagerFactory.create(coreModule));
      this.provideDeviceSecurityManagerProvider = CachingProvider.wrap(PlatformDependentModule_ProvideDeviceSecurityManagerFactory.create(platformDependentModule, providePlatformProvider, provideCompositeLoggerProvider, provideDevicePolicyManagerProvider, provideLicenseManagerProvider, provideUserManagerProvider));
      this.provideAndroidSettingsManagerProvider = CachingProvider.wrap(PlatformDependentModule_ProvideAndroidSettingsManagerFactory.create(platformDependentModule, providePlatformProvider, provideAppSettingsProvider));
      this.provideSettingsChangeObserverProvider = CachingProvider.wrap(PlatformDependentModule_ProvideSettingsChangeObserverFactory.create(platformDependentModule, provideCompositeLoggerProvider, provideAndroidSettingsManagerProvider, provideContextProvider, provideEventReporterProvider, provideNotificationServiceProvider));
      this.provideSettingsChangeHandlerProvider = CachingProvider.wrap(PlatformDependentModule_ProvideSettingsChangeHandlerFactory.create(platformDependentModule, provideCompositeLoggerProvider, provideAndroidSettingsManagerProvider, provideContextProvider, provideEventReporterProvider, provideNotificationServiceProvider));
      this.provideDeviceManagerProvider = CachingProvider.wrap(VeldaTraModule_ProvideDeviceManagerFactory.create(veldaTraModule, provideCompositeLoggerProvider));
      this.provideSafeBrowserPolicyManagerProvider = CachingProvider.wrap(CoreModule_ProvideSafeBrowserPolicyManagerFactory.create(coreModule, provideCompositeLoggerProvider, provideAppSettingsProvider, provideWhitelabelManagerProvider));
      this.providePolicyProcessorProvider = CachingProvider.wrap(VeldaTraModule_ProvidePolicyProcessorFactory.create(veldaTraModule));
      this.provideAppInfoHelperProvider = CachingProvider.wrap(CoreModule_ProvideAppInfoHelperFactory.create(coreModule, provideCompositeLoggerProvider, providePackageManagerProvider));
      this.providePrevenUninstallationFacadeProvider = CachingProvider.wrap(CoreModule_ProvidePrevenUninstallationFacadeFactory.create(coreModule, provideAppSettingsProvider, provideAppInfoHelperProvider));
      this.providePreventRemovalAvailabilityProvider = CachingProvider.wrap(VeldaTraModule_ProvidePreventRemovalAvailabilityProviderFactory.create(veldaTraModule));
      this.provideSpecialScreenMonitoringProvider = CachingProvider.wrap(VeldaTraModule_ProvideSpecialScreenMonitoringFactory.create(veldaTraModule, provideNotificationServiceProvider, providePrevenUninstallationFacadeProvider, provideAppSettingsProvider, provideSettingsStorageProvider, providePreventRemovalAvailabilityProvider));
      this.providePowerManagerProvider = CachingProvider.wrap(CoreModule_ProvidePowerManagerFactory.create(coreModule));
      this.provideDailyLimitPolicyProvider = CachingProvider.wrap(CoreModule_ProvideDailyLimitPolicyProviderFactory.create(coreModule, provideCompositeLoggerProvider, provideAppSettingsProvider));
      this.provideBonusTimeManagerProvider = CachingProvider.wrap(CoreModule_ProvideBonusTimeManagerFactory.create(coreModule, provideSettingsStorageProvider));
      this.provideDayLimitRestrictionManagerProvider = CachingProvider.wrap(CoreModule_ProvideDayLimitRestrictionManagerFactory.create(coreModule, provideSettingsStorageProvider, provideScheduleManagerProvider, provideDailyLimitPolicyProvider, provideCompositeLoggerProvider, provideBonusTimeManagerProvider, provideNotificationServiceProvider));
      this.provideSupportedBrowserProvider = CachingProvider.wrap(VeldaTraModule_ProvideSupportedBrowserProviderFactory.create(veldaTraModule, provideWhitelabelManagerProvider, provideVeldaTraSettingsProvider));
      this.provideActivityManagerProvider = CachingProvider.wrap(CoreModule_ProvideActivityManagerFactory.create(coreModule));
      this.provideUsageStatsManagerProvider = CachingProvider.wrap(CoreModule_ProvideUsageStatsManagerFactory.create(coreModule));
      this.provideLauncherAppsProvider = CachingProvider.wrap(CoreModule_ProvideLauncherAppsFactory.create(coreModule));
      this.provideApplicationManagerProvider = CachingProvider.wrap(PlatformDependentModule_ProvideApplicationManagerFactory.create(platformDependentModule, providePlatformProvider, provideCompositeLoggerProvider, provideActivityManagerProvider, providePackageManagerProvider, provideTextManagerProvider, provideUsageStatsManagerProvider, provideAppSettingsProvider, provideUserManagerProvider, provideDeviceSecurityManagerProvider, provideLauncherAppsProvider, provideNotificationServiceProvider, provideDeviceIdentificationManagerProvider));
      this.provideCurrentActivityNameKeeperProvider = CachingProvider.wrap(CoreModule_ProvideCurrentActivityNameKeeperFactory.create(coreModule));
      this.provideBlockedAreaPainterProvider = CachingProvider.wrap(CoreModule_ProvideBlockedAreaPainterFactory.create(coreModule, provideOverlayManagerProvider, provideCompositeLoggerProvider));
      this.providePreferredBrowserHolderProvider = CachingProvider.wrap(VeldaTraModule_ProvidePreferredBrowserHolderFactory.create(veldaTraModule));
      this.provideTodaysPerApplicationUsageManagerProvider = CachingProvider.wrap(CoreModule_ProvideTodaysPerApplicationUsageManagerFactory.create(coreModule, provideStorageProvider, provideNotificationServiceProvider, provideTimeManagerProvider));
      this.provideDataHelperProvider = CachingProvider.wrap(VeldaTraModule_ProvideDataHelperFactory.create(veldaTraModule));
      this.provideBlockedAppsStorageProvider = CachingProvider.wrap(VeldaTraModule_ProvideBlockedAppsStorageFactory.create(veldaTraModule, provideDataHelperProvider));
      this.provideTodaysPerApplicationUsageControllerProvider = CachingProvider.wrap(VeldaTraModule_ProvideTodaysPerApplicationUsageControllerFactory.create(veldaTraModule, provideTodaysPerApplicationUsageManagerProvider, provideNotificationServiceProvider, provideBlockedAppsStorageProvider, provideCompositeLoggerProvider));
      this.provideBlockedAreaConstructorProvider = CachingProvider.wrap(VeldaTraModule_ProvideBlockedAreaConstructorFactory.create(veldaTraModule, provideWhitelabelManagerProvider, provideApplicationManagerProvider, provideVeldaTraSettingsProvider, providePreferredBrowserHolderProvider, provideTodaysPerApplicationUsageControllerProvider, provideCompositeLoggerProvider));
      this.provideBlockedAreaManagerProvider = CachingProvider.wrap(CoreModule_ProvideBlockedAreaManagerFactory.create(coreModule, provideBlockedAreaPainterProvider, provideBlockedAreaConstructorProvider, provideCompositeLoggerProvider));
      this.provideRecentAppsManagerProvider = CachingProvider.wrap(VeldaTraModule_ProvideRecentAppsManagerFactory.create(veldaTraModule, provideVeldaTraSettingsProvider));
      this.provideInstallSourceManagerProvider = CachingProvider.wrap(CoreModule_ProvideInstallSourceManagerFactory.create(coreModule));
      this.provideBillingManagerProvider = CachingProvider.wrap(VeldaTraModule_ProvideBillingManagerFactory.create(veldaTraModule, provideCompositeLoggerProvider, provideInstallSourceManagerProvider, provideNetworkStateProvider));
      this.provideRestDelayedTokenServiceProvider = CachingProvider.wrap(VeldaTraModule_ProvideRestDelayedTokenServiceFactory.create(veldaTraModule, provideUrlProvider, provideDefaultMultiThreadExecutorServiceProvider, provideRestTemplateProvider, provideCompositeLoggerProvider));
      this.provideLockTokenStorageProvider = CachingProvider.wrap(VeldaTraModule_ProvideLockTokenStorageFactory.create(veldaTraModule, provideVeldaTraSettingsProvider, provideCompositeLoggerProvider));
      this.provideLockAppManagerProvider = CachingProvider.wrap(VeldaTraModule_ProvideLockAppManagerFactory.create(veldaTraModule, provideRestDelayedTokenServiceProvider, provideLockTokenStorageProvider, provideVeldaTraSettingsProvider));
      this.provideSubscriptionManagerProvider = CachingProvider.wrap(VeldaTraModule_ProvideSubscriptionManagerFactory.create(veldaTraModule, provideNotificationServiceProvider, provideBillingManagerProvider, provideScheduleManagerProvider, provideLockAppManagerProvider, provideVeldaTraSettingsProvider, provideContextProvider, provideClockProvider, provideCompositeLoggerProvider));
      this.provideDurableUsageRecorderProvider = CachingProvider.wrap(VeldaTraModule_ProvideDurableUsageRecorderFactory.create(veldaTraModule, provideStorageProvider, provideTodaysPerApplicationUsageControllerProvider, provideTimeManagerProvider, provideCompositeLoggerProvider));
      this.provideAppControlManagerProvider = CachingProvider.wrap(VeldaTraModule_ProvideAppControlManagerFactory.create(veldaTraModule, provideCompositeLoggerProvider, provideContextProvider, provideSingleThreadExecutorServiceProvider, provideAppSettingsProvider, providePackageManagerProvider, provideAppStatsHelperProvider, provideDayLimitRestrictionManagerProvider, provideWhitelabelManagerProvider, provideSupportedBrowserProvider, provideApplicationManagerProvider, provideNotificationServiceProvider, provideDeviceSecurityManagerProvider, provideCurrentActivityNameKeeperProvider, provideBlockedAreaManagerProvider, provideScheduleManagerProvider, provideStorageProvider, provideBlockedAppsStorageProvider, provideTodaysPerApplicationUsageControllerProvider, provideVeldaTraSettingsProvider, provideRecentAppsManagerProvider, provideSubscriptionManagerProvider, provideTimeManagerProvider, provideDurableUsageRecorderProvider));
      this.provideAppManagementListenerProvider = CachingProvider.wrap(VeldaTraModule_ProvideAppManagementListenerFactory.create(veldaTraModule, provideAppControlManagerProvider, provideAppSettingsProvider, provideCompositeLoggerProvider, providePrevenUninstallationFacadeProvider, provideDeviceSecurityManagerProvider, provideNotificationServiceProvider));
      this.provideHardwarePolicyProvider = CachingProvider.wrap(CoreModule_ProvideHardwarePolicyProviderFactory.create(coreModule, provideAppSettingsProvider, provideCompositeLoggerProvider, provideNotificationServiceProvider));
      this.provideForegroundNotificationHolderProvider = CachingProvider.wrap(PlatformDependentModule_ProvideForegroundNotificationHolderFactory.create(platformDependentModule));
      this.provideWhatsNewProvider = CachingProvider.wrap(VeldaTraModule_ProvideWhatsNewProviderFactory.create(veldaTraModule));
      this.provideQuickAccessSettingsSnapshotProvider = CachingProvider.wrap(VeldaTraModule_ProvideQuickAccessSettingsSnapshotFactory.create(veldaTraModule, provideVeldaTraSettingsProvider));
      this.provideBlockedAppsRepositoryProvider = CachingProvider.wrap(VeldaTraModule_ProvideBlockedAppsRepositoryFactory.create(veldaTraModule, provideApplicationManagerProvider, provideBlockedAppsStorageProvider, provideNotificationServiceProvider, provideSupportedBrowserProvider, provideCompositeLoggerProvider));
      this.provideOnboardingStateProvider = CachingProvider.wrap(VeldaTraModule_ProvideOnboardingStateProviderFactory.create(veldaTraModule));
      this.provideOemLicenseLauncherProvider = CachingProvider.wrap(PlatformDependentModule_ProvideOemLicenseLauncherFactory.create(platformDependentModule, providePlatformProvider, provideAppSettingsProvider, provideNotificationServiceProvider, provideDeviceSecurityManagerProvider, provideLicenseManagerProvider, provideEventReporterProvider, provideOnboardingStateProvider, provideCompositeLoggerProvider, provideContextProvider));
      this.provideMultipleUserManagerProvider = CachingProvider.wrap(PlatformDependentModule_ProvideMultipleUserManagerFactory.create(platformDependentModule, providePlatformProvider, provideAppSettingsProvider, provideCompositeLoggerProvider, provideUserManagerProvider, provideAppControlManagerProvider));
      this.provideKnoxRestrictionManagerProvider = CachingProvider.wrap(PlatformDependentModule_ProvideKnoxRestrictionManagerFactory.create(platformDependentModule, providePlatformProvider, provideCompositeLoggerProvider, provideAppSettingsProvider, provideUserManagerProvider, provideDeviceSecurityManagerProvider));
      this.provideKnoxTogglesFacadeProvider = CachingProvider.wrap(VeldaTraModule_ProvideKnoxTogglesFacadeFactory.create(veldaTraModule, provideMultipleUserManagerProvider, provideKnoxRestrictionManagerProvider, provideCompositeLoggerProvider));
      this.provideCommandServiceProvider = CachingProvider.wrap(CoreModule_ProvideCommandServiceFactory.create(coreModule));
      this.provideAppContextProvider = CachingProvider.wrap(VeldaTraModule_ProvideAppContextFactory.create(veldaTraModule, provideCompositeLoggerProvider, provideDefaultMultiThreadExecutorServiceProvider, provideNotificationServiceProvider, provideMainHandlerProvider, providePlatformProvider, provideTextManagerProvider, provideWhitelabelManagerProvider, provideAppStatsHelperProvider, provideOverlayManagerProvider, provideInternetConnectionManagerProvider, provideMenuHandlerProvider, provideStorageProvider, provideAppSettingsProvider, provideContextProvider, provideDeviceSecurityManagerProvider, provideSettingsChangeObserverProvider, provideSettingsChangeHandlerProvider, provideAccessibilityManagerProvider, provideEventReporterProvider, provideDeviceManagerProvider, provideSafeBrowserPolicyManagerProvider, providePolicyProcessorProvider, provideSpecialScreenMonitoringProvider, providePowerManagerProvider, provideAppManagementListenerProvider, provideHardwarePolicyProvider, provideForegroundNotificationHolderProvider, provideWhatsNewProvider, provideQuickAccessSettingsSnapshotProvider, provideDataHelperProvider, provideBlockedAppsRepositoryProvider, provideVeldaTraSettingsProvider, provideScheduleManagerProvider, provideRemoteServiceProvider, provideLicenseManagerProvider, provideOemLicenseLauncherProvider, providePrevenUninstallationFacadeProvider, provideKnoxTogglesFacadeProvider, provideCommandServiceProvider));
      this.provideMediatedBroadcastRegistrationObserverProvider = CachingProvider.wrap(CoreModule_ProvideMediatedBroadcastRegistrationObserverFactory.create(coreModule));
      this.provideAppInstallationObserverProvider = CachingProvider.wrap(CoreModule_ProvideAppInstallationObserverFactory.create(coreModule));
      this.provideBroadcastRegistratorsProvider = CachingProvider.wrap(VeldaTraModule_ProvideBroadcastRegistratorsFactory.create(veldaTraModule, provideMediatedBroadcastRegistrationObserverProvider, provideAppInstallationObserverProvider));
    }

    private void initialize2(final VeldaTraModule veldaTraModule,
        final CoreModule coreModule, final PlatformDependentModule platformDependentModule) {
      this.providePartnerInvitationServiceProvider = CachingProvider.wrap(VeldaTraModule_ProvidePartnerInvitationServiceFactory.create(veldaTraModule, provideDefaultMultiThreadExecutorServiceProvider, provideRestTemplateProvider, provideCompositeLoggerProvider, provideAppSettingsProvider));
      this.providePartnerAccountabilityManagerProvider = CachingProvider.wrap(VeldaTraModule_ProvidePartnerAccountabilityManagerFactory.create(veldaTraModule, providePartnerInvitationServiceProvider, provideAppSettingsProvider));
      this.provideSelfManagedAccountabilityManagerProvider = CachingProvider.wrap(VeldaTraModule_ProvideSelfManagedAccountabilityManagerFactory.create(veldaTraModule));
      this.provideAccountabilityManagerProvider = CachingProvider.wrap(VeldaTraModule_ProvideAccountabilityManagerFactory.create(veldaTraModule, provideVeldaTraSettingsProvider, provideLockAppManagerProvider, providePartnerAccountabilityManagerProvider, provideSelfManagedAccountabilityManagerProvider));
      this.provideSecureBrowserManagerProvider = CachingProvider.wrap(VeldaTraModule_ProvideSecureBrowserManagerFactory.create(veldaTraModule, provideWhitelabelManagerProvider, provideAppSettingsProvider, provideApplicationManagerProvider, provideNotificationServiceProvider));
      this.provideWhatsNewUiBuilderProvider = CachingProvider.wrap(VeldaTraModule_ProvideWhatsNewUiBuilderFactory.create(veldaTraModule));
      this.provideUiHelperProvider = CachingProvider.wrap(VeldaTraModule_ProvideUiHelperFactory.create(veldaTraModule, provideCompositeLoggerProvider, provideAppSettingsProvider, provideSecureBrowserManagerProvider, provideWhitelabelManagerProvider, provideAppControlManagerProvider));
      this.provideWizardFragmentFactoryProvider = CachingProvider.wrap(VeldaTraModule_ProvideWizardFragmentFactoryFactory.create(veldaTraModule));
      this.provideWizardStateMachineProvider = CachingProvider.wrap(VeldaTraModule_ProvideWizardStateMachineFactory.create(veldaTraModule, providePreferredBrowserHolderProvider));
      this.provideVeldaTraConfigurationProvider = CachingProvider.wrap(VeldaTraModule_ProvideVeldaTraConfigurationFactory.create(veldaTraModule, provideAppSettingsProvider));
      this.provideSpinConfigurationManagerProvider = CachingProvider.wrap(VeldaTraModule_ProvideSpinConfigurationManagerFactory.create(veldaTraModule, provideAppSettingsProvider, provideNotificationServiceProvider, provideCompositeLoggerProvider));
      this.provideSystemSettingsNavigatorProvider = CachingProvider.wrap(CoreModule_ProvideSystemSettingsNavigatorFactory.create(coreModule, provideCompositeLoggerProvider));
      this.provideSwitchProtectionHelperProvider = CachingProvider.wrap(CoreModule_ProvideSwitchProtectionHelperFactory.create(coreModule, provideAppSettingsProvider, provideNotificationServiceProvider, provideScheduleManagerProvider, provideRemoteServiceProvider, provideTextManagerProvider));
      this.provideSupportServiceProvider = CachingProvider.wrap(CoreModule_ProvideSupportServiceFactory.create(coreModule, provideRemoteServiceProvider));
      this.provideLogUploadServiceProvider = CachingProvider.wrap(CoreModule_ProvideLogUploadServiceFactory.create(coreModule, provideUrlProvider, provideDefaultMultiThreadExecutorServiceProvider, provideRestTemplateProvider, provideCompositeLoggerProvider));
      this.provideDebugReportProvider = CachingProvider.wrap(CoreModule_ProvideDebugReportProviderFactory.create(coreModule, provideCacheDirProvider, provideCompositeLoggerProvider, provideLogUploadServiceProvider, provideDeviceIdentificationManagerProvider, provideAppInfoHelperProvider, provideAppSettingsProvider));
      this.provideSupportManagerProvider = CachingProvider.wrap(CoreModule_ProvideSupportManagerFactory.create(coreModule, provideAppSettingsProvider, provideSupportServiceProvider, provideDebugReportProvider, provideWhitelabelManagerProvider, provideAppInfoHelperProvider, provideDeviceIdentificationManagerProvider));
      this.provideDevicePowerManagerProvider = CachingProvider.wrap(PlatformDependentModule_ProvideDevicePowerManagerFactory.create(platformDependentModule, providePlatformProvider, providePowerManagerProvider, provideCompositeLoggerProvider));
      this.provideCategoryPolicyStoreProvider = CachingProvider.wrap(CoreModule_ProvideCategoryPolicyStoreFactory.create(coreModule, provideCompositeLoggerProvider, provideAppSettingsProvider, provideNotificationServiceProvider));
      this.provideSmsLogSourceProvider = CachingProvider.wrap(CoreModule_ProvideSmsLogSourceFactory.create(coreModule, provideStorageProvider));
      this.provideAccessibilityProcessorsProvider = CachingProvider.wrap(PlatformDependentModule_ProvideAccessibilityProcessorsFactory.create(platformDependentModule, provideCompositeLoggerProvider, provideDefaultMultiThreadExecutorServiceProvider));
      this.provideBackupStorageProvider = CachingProvider.wrap(VeldaTraModule_ProvideBackupStorageFactory.create(veldaTraModule, provideCompositeLoggerProvider));
      this.provideBackupCreatorProvider = CachingProvider.wrap(VeldaTraModule_ProvideBackupCreatorFactory.create(veldaTraModule, provideVeldaTraConfigurationProvider, provideSpinConfigurationManagerProvider, provideVeldaTraSettingsProvider, provideBlockedAppsStorageProvider, providePreferredBrowserHolderProvider, provideCompositeLoggerProvider));
      this.provideAdditionalPermissionsProvider = CachingProvider.wrap(VeldaTraModule_ProvideAdditionalPermissionsProviderFactory.create(veldaTraModule, providePlatformProvider));
      this.provideAppsUsageRepositoryProvider = CachingProvider.wrap(VeldaTraModule_ProvideAppsUsageRepositoryFactory.create(veldaTraModule, provideStorageProvider, provideBlockedAppsStorageProvider, provideApplicationManagerProvider, provideCompositeLoggerProvider));
      this.provideReportTimeRangeFactoryProvider = CachingProvider.wrap(CoreModule_ProvideReportTimeRangeFactoryFactory.create(coreModule, provideClockProvider));
      this.provideAppsUsageViewModelFactoryProvider = CachingProvider.wrap(VeldaTraModule_ProvideAppsUsageViewModelFactoryFactory.create(veldaTraModule, provideAppsUsageRepositoryProvider, provideDefaultMultiThreadExecutorServiceProvider, provideReportTimeRangeFactoryProvider));
      this.provideAppBlockerViewModelFactoryProvider = CachingProvider.wrap(VeldaTraModule_ProvideAppBlockerViewModelFactoryFactory.create(veldaTraModule));
    }

    @Override
    public MainActivity inject(MainActivity mainActivity) {
      return injectMainActivity(mainActivity);
    }

    @Override
    public SettingsActivity inject(SettingsActivity settingsActivity) {
      return injectSettingsActivity(settingsActivity);
    }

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

    @Override
    public UrlsManagementService inject(UrlsManagementService urlsManagementService) {
      return injectUrlsManagementService(urlsManagementService);
    }

    @Override
    public NotificationEventsListenerService inject(NotificationEventsListenerService notificationEventsListenerService) {
      return injectNotificationEventsListenerService(notificationEventsListenerService);
    }

    @Override
    public VeldaTraApplication inject(VeldaTraApplication veldaTraApplication) {
      return injectVeldaTraApplication(veldaTraApplication);
    }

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

    @Override
    public GetUnlockTokenActivity inject(GetUnlockTokenActivity getUnlockTokenActivity) {
      return getUnlockTokenActivity;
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

    @Override
    public GetUnlockTokenViewModel.Factory inject(GetUnlockTokenViewModel.Factory factory) {
      return injectFactory3(factory);
    }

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

    @Override
    public AccountabilityPartnerInvitationViewModel.Factory inject(
        AccountabilityPartnerInvitationViewModel.Factory factory) {
      return injectFactory(factory);
    }

    @Override
    public AccountabilityPartnerStatusViewModel.Factory inject(
        AccountabilityPartnerStatusViewModel.Factory factory) {
      return injectFactory2(factory);
    }

    @Override
    public SelfManagedModeConfigurationFragment inject(
        SelfManagedModeConfigurationFragment selfManagedModeConfigurationFragment) {
      return injectSelfManagedModeConfigurationFragment(selfManagedModeConfigurationFragment);
    }

    @Override
    public AccessibilityPermissionHelper inject(AccessibilityPermissionHelper helper) {
      return helper;
    }

    @Override
    public UserSwitchReceiver inject(UserSwitchReceiver userSwitchReceiver) {
      return injectUserSwitchReceiver(userSwitchReceiver);
    }

    @Override
    public DelayedTokenService inject(DelayedTokenService delayedTokenService) {
      return injectDelayedTokenService(delayedTokenService);
    }

    @Override
    public ScheduleManager getScheduleManager() {
      return provideScheduleManagerProvider.get();
    }
  }
}
