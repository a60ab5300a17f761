package com.jalvivex.joint;

import app.accessibility.AccessibilityEnabledSetting;
import app.accessibility.AccessibilityEventListener;
import app.accessibility.EnabledServicesSetting;

import admin.DeviceAdminManager;
import admin.LicenseClient;
import com.jalvivex.core.admin.LicenseManager;
import admin.OemLicenseLauncher;

import appstats.AppStatsCollector;
import appstats.SingleUserManager;

import device.info.DeviceBuildInfo;

import app.control.AppStatsHelper;
import app.control.ApplicationControlManager;

import defaults.DefaultApplicationManager;
import defaults.DefaultLockdownSystemManager;
import defaults.DefaultPasswordPolicyManager;
import defaults.DefaultPermissionChecker;
import defaults.DefaultProtectionController;
import defaults.NoOpFeatureProvider;
import defaults.RecentHistoryBlocker;

import detect.LgDetector;
import app.platform.detect.PlatformDetector;
import app.platform.detect.SamsungDetector;

import app.device4.ApplicationManager;
import app.device4.BaseApplicationManager;
import app.device4.EventReporter;
import app.device4.FeatureProvider;
import app.device4.MultipleUserManager;
import app.device4.NotificationHelper;
import app.device4.PasswordPolicyManager;
import app.device4.ProtectionController;
import app.device4.SignatureHasher;

import license.ElmLicenseManager;

import app.component.BroadcastActions;

import kiosk.KioskLockdownSystemManager;
import kiosk.KioskMultipleUserManager;

import knox.KioskPolicyManagerLegacy;
import knox.KioskPolicyManagerV25;
import knox.SamsungPermissionChecker;
import knox.SamsungPowerManager;

import lg.LgDetectorImpl;
import app.mdm.LgDeviceAdmin;
import app.mdm.LgMultiUserPolicy;

import lgapps.LgApplicationManager;

import app.mdm2.LgMdmDeviceRestrictions;

import knox.license.KnoxLicenseActivator;
import knox.license.KnoxLicenseRegistrar;

import lockdown.LockdownStatusBarCollapserService;
import lockdown.LockdownSystemManager;

import com.jalvivex.core.Logger;

import onboarding.NetworkChecker;

import com.jalvivex.core.notification.NotificationService;

import password.SamsungPasswordPolicyManager;

import app.accessibility3.GoogleSearchBoxProcessor;
import app.accessibility3.UrlProcessor;
import app.accessibility3.YouTubeProcessor;

import samsung.SamsungApplicationManager;
import samsung.SamsungProtectionController;

import app.device2.DeviceSettings;

import sms.SmsWritePermissions;

import com.jalvivex.core.storage.SettingsStorage;

import text.TextManager;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.PowerManager;

import com.samsung.android.knox.EnterpriseDeviceManager;
import com.samsung.android.knox.kiosk.KioskMode;
import com.samsung.android.knox.license.KnoxEnterpriseLicenseManager;
import com.samsung.android.knox.multiuser.MultiUserManager;
import com.jalvivex.core.android.ForegroundNotificationProvider;
import com.jalvivex.core.android.PermissionChecker;
import com.jalvivex.core.android.PowerState;
import com.jalvivex.core.android.PowerStateTracker;
import com.jalvivex.core.appmgmt.PersistingAppStatsHelper;

import dagger.Module;
import dagger.Provides;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Chooses platform-specific implementations from the int returned by providePlatform. Each
 * provider compares that value against exact constants, and any value that matches no branch falls
 * through to a default implementation. All providers are singletons, so each choice is made once
 * per component.
 */
@Module
public class PlatformDependentModule {

    private static final String USAGE_STATS = "usagestats";

    private final Context context;

    public PlatformDependentModule() {
        this.context = null;
    }

    public PlatformDependentModule(Context context) {
        this.context = context;
    }

    /**
     * Detection runs once. Because the result is a singleton, every provider in this module
     * branches on the same platform value, so the chosen managers stay consistent with each other.
     */
    @Provides
    @Named
    @Singleton
    int providePlatform(Logger logger, SamsungDetector samsungSignatureVerifier, SignatureHasher signatureManager, LgDetector detector) {
        PlatformDetector platformDetector = new PlatformDetector(context, logger, samsungSignatureVerifier, signatureManager, detector);
        return platformDetector.detect();
    }

    /**
     * True when the lowest bit is set. For example, 257 gives true and 256 gives false.
     */
    private boolean platformIsSigned(int platform) {
        return (platform & 1) == 1;
    }

    @Provides
    @Singleton
    PowerState provideDevicePowerManager(@Named int platform, PowerManager powerManager, Logger logger) {
        // Only these two values get the Knox-backed wrapper, which reads the Knox password policy.
        // Every other value uses the plain tracker.
        if (platform == 32768 || platform == 65536) {
            EnterpriseDeviceManager samsungManager = EnterpriseDeviceManager.getInstance(context);
            return new SamsungPowerManager(powerManager, samsungManager.getPasswordPolicy(), logger);
        }

        return new PowerStateTracker(powerManager, logger);
    }

    @Provides
    @Singleton
    ApplicationManager provideApplicationManager(
            @Named int platform,
            Logger logger,
            ActivityManager activityManager,
            PackageManager packageManager,
            TextManager textManager,
            NotificationManager notificationManager,
            DeviceSettings applicationSettings,
            ComponentName adminComponentName,
            ProtectionController deviceSecurityManager,
            NotificationHelper notificationHelper,
            NotificationService notificationService,
            DeviceBuildInfo deviceBuildInfo) {

        // Typed as BaseApplicationManager so the Samsung and default branches can share the
        // broadcast registration that follows the branch.
        BaseApplicationManager result;
        if (platform == 32768 || platform == 65536) {
            EnterpriseDeviceManager enterpriseDeviceManager = EnterpriseDeviceManager.getInstance(context);
            result = new SamsungApplicationManager(logger, activityManager, context, enterpriseDeviceManager.getApplicationPolicy(), packageManager, applicationSettings, deviceBuildInfo);
        } else if (platform == 1048576) {
            // The LG manager is returned without registering for install/uninstall events
            return new LgApplicationManager(logger, activityManager, context, packageManager, adminComponentName, deviceSecurityManager, deviceBuildInfo);
        } else {
            result = new DefaultApplicationManager(logger, activityManager, context, packageManager, textManager, notificationManager, notificationHelper, deviceBuildInfo);
        }
        // This runs once per component because the provider is a singleton, so each manager is
        // registered for install and uninstall actions only once.
        notificationService.addListener(BroadcastActions.appInstalledAction, result);
        notificationService.addListener(BroadcastActions.appUninstalledAction, result);

        return result;
    }

    @Provides
    @Singleton
    DeviceAdminManager provideDeviceAdminManager(
            @Named int platform,
            Logger logger,
            ProtectionController deviceSecurityManager,
            DevicePolicyManager devicePolicyManager) {

        // Every platform value gets the same manager. Its enableAdmin only writes a debug log.
        return new DeviceAdminManager() {
            public void enableAdmin() {
                logger.debug("Empty implementation of DeviceAdminManager");
            }
        };
    }

    @Provides
    @Singleton
    PasswordPolicyManager providePasswordPolicyManager(
            @Named int platform,
            DevicePolicyManager devicePolicyManager,
            ProtectionController deviceSecurityManager,
            Logger logger,
            TextManager textManager,
            NotificationManager notificationManager,
            NotificationHelper notificationHelper
    ) {
        // This check uses its own pair of values, not the ones tested by the Knox branches
        // elsewhere. A platform equal to 32768 or 65536 therefore gets the default password policy
        // manager.
        if (platform == 256 || platform == 257) {
            return new SamsungPasswordPolicyManager(devicePolicyManager, deviceSecurityManager, logger, context, textManager, notificationManager, notificationHelper);
        }
        return new DefaultPasswordPolicyManager(devicePolicyManager, deviceSecurityManager, logger, context, textManager, notificationManager, notificationHelper);
    }

    @Provides
    @Singleton
    EnabledServicesSetting provideAppEventsManager(
            Logger logger,
            PermissionChecker permissionChecker,
            Handler handler,
            EventReporter eventReporter,
            NotificationService notificationService
    ) {

        return new EnabledServicesSetting(context, logger, permissionChecker, handler, eventReporter, notificationService);
    }

    @Provides
    @Singleton
    AccessibilityEnabledSetting provideAppUsageMonitor(
            Logger logger,
            PermissionChecker permissionChecker,
            Handler handler,
            EventReporter eventReporter,
            NotificationService notificationService
    ) {

        return new AccessibilityEnabledSetting(context, logger, permissionChecker, handler, eventReporter, notificationService);
    }

    @Provides
    @Singleton
    List<AccessibilityEventListener> provideAccessibilityProcessors(
            Logger logger,
            ExecutorService executorService
    ) {
        // Arrays.asList returns a fixed-size list. Callers cannot add or remove processors, and
        // iteration follows the order written here.
        return Arrays.asList(
                new YouTubeProcessor(logger),
                new UrlProcessor(context, logger),
                new GoogleSearchBoxProcessor(context, logger, executorService)
        );
    }

    @Provides
    @Singleton
    PermissionChecker provideAndroidSettingsManager(@Named int platform, DeviceSettings applicationSettings) {
        // The Samsung checker is built from the Knox date-time policy. All other platforms use the
        // context-based default.
        if (platform == 32768 || platform == 65536) {
            EnterpriseDeviceManager samsungManager = EnterpriseDeviceManager.getInstance(context);
            return new SamsungPermissionChecker(samsungManager.getDateTimePolicy(), applicationSettings);
        }

        return new DefaultPermissionChecker(context);
    }

    @Provides
    @Singleton
    ProtectionController provideDeviceSecurityManager(@Named int platform, Logger logger, DevicePolicyManager devicePolicyManager, LicenseManager licenseManager, ComponentName applicationAdminComponent) {
        // The Samsung controller takes the LicenseManager. The license provider must therefore
        // never depend on ProtectionController, or Dagger will reject the dependency cycle.
        if (platform == 32768 || platform == 65536) {
            EnterpriseDeviceManager samsungManager = EnterpriseDeviceManager.getInstance(context);
            return new SamsungProtectionController(context, logger, applicationAdminComponent, devicePolicyManager, samsungManager, licenseManager);
        } else if (platform == 1048576) {
            return new LgDeviceAdmin(context, logger, applicationAdminComponent, devicePolicyManager);
        }

        return new DefaultProtectionController(logger, applicationAdminComponent, devicePolicyManager);
    }

    @Provides
    @Singleton
    MultipleUserManager provideMultipleUserManager(
            @Named int platform,
            DeviceSettings applicationSettings,
            Logger logger,
            ComponentName applicationAdminComponent,
            ApplicationControlManager control
    ) {
        // Platform values are matched by equality, so the order of these branches does not change
        // which manager is chosen.
        if (platform == 2048) {
            return new SingleUserManager(control);
        } else if (platform == 32768 || platform == 65536) {
            EnterpriseDeviceManager samsungManager = EnterpriseDeviceManager.getInstance(context);
            MultiUserManager multiUserManager = samsungManager.getMultiUserManager();
            return new KioskMultipleUserManager(multiUserManager, applicationSettings, logger);
        } else if (platform == 1048576) {
            return new LgMultiUserPolicy(applicationAdminComponent);
        }
        // On platforms that match no branch, multiple users are always reported as allowed, and
        // requests to change that are ignored.
        return new MultipleUserManager() {

            @Override
            public void allowMultipleUsers(boolean allow) {
            }

            @Override
            public boolean multipleUsersAllowed() {
                return true;
            }
        };
    }

    @Provides
    @Singleton
    FeatureProvider provideKioskPolicyManager(
            @Named int platform,
            Logger logger,
            DeviceSettings applicationSettings,
            ComponentName applicationAdminComponent,
            ProtectionController deviceSecurityManager
    ) {
        if (platform == 32768 || platform == 65536) {
            EnterpriseDeviceManager samsungManager = EnterpriseDeviceManager.getInstance(context);
            KioskMode kioskMode = samsungManager.getKioskMode();
            // The Knox API level selects the variant. getDexManager is called only when the level
            // is at least 25. The legacy manager is built without it.
            if (EnterpriseDeviceManager.getAPILevel() >= 25) {
                return new KioskPolicyManagerV25(
                        kioskMode,
                        samsungManager.getLocationPolicy(),
                        samsungManager.getRestrictionPolicy(),
                        samsungManager.getApplicationPolicy(),
                        samsungManager.getDexManager(),
                        logger,
                        applicationSettings
                );
            } else {
                return new KioskPolicyManagerLegacy(
                        kioskMode,
                        samsungManager.getLocationPolicy(),
                        samsungManager.getRestrictionPolicy(),
                        samsungManager.getApplicationPolicy(),
                        logger,
                        applicationSettings
                );
            }
        } else if (platform == 1048576) {
            return new LgMdmDeviceRestrictions(logger, applicationAdminComponent, deviceSecurityManager);
        }

        return new NoOpFeatureProvider();
    }

    @Provides
    @Singleton
    LockdownSystemManager provideLockdownSystemManager(@Named int platform, Logger logger, LockdownStatusBarCollapserService statusBarCollapserService, RecentHistoryBlocker recentHistoryBlocker, DeviceSettings applicationSettings) {
        // Dagger resolves all of this method's parameters on every platform. The status bar
        // collapser and the recent-history blocker must be providable even when the Knox branch
        // ignores them.
        if (platform == 32768 || platform == 65536) {
            EnterpriseDeviceManager samsungManager = EnterpriseDeviceManager.getInstance(context);
            KioskMode kioskMode = samsungManager.getKioskMode();
            return new KioskLockdownSystemManager(logger, kioskMode, applicationSettings);
        }

        return new DefaultLockdownSystemManager(logger, context, statusBarCollapserService, recentHistoryBlocker);
    }

    @Provides
    @Singleton
    AppStatsHelper provideAppStatsHelper(
            TextManager textManager,
            Handler handler,
            Logger logger,
            EventReporter eventReporter,
            SettingsStorage settingsDao
    ) {
        AppStatsCollector collector = new AppStatsCollector(
                context,
                handler,
                textManager,
                logger,
                eventReporter
        );

        // Callers only receive the persisting wrapper. The collector is never exposed directly.
        return new PersistingAppStatsHelper(collector, settingsDao, logger);
    }

    @Provides
    @Singleton
    SamsungDetector provideSamsungDetector(Logger logger) {
        return new SamsungDetector(context, logger, true);
    }

    @Provides
    @Singleton
    LgDetector provideSignatureVerifier(Logger logger, SignatureHasher signatureManager) {
        return new LgDetectorImpl(context, logger, signatureManager);
    }

    @Provides
    @Singleton
    LicenseManager provideLicenseManager(@Named int platform, LicenseClient licenseClient, Logger logger, DeviceSettings applicationSettings) {
        // This is a range, not the two exact values tested elsewhere. Every value from 32768
        // through 65536 inclusive gets the Knox license manager.
        if (platform >= 32768 && platform <= 65536) {
            KnoxEnterpriseLicenseManager knoxEnterpriseLicenseManager = KnoxEnterpriseLicenseManager.getInstance(context);
            return new ElmLicenseManager(context, knoxEnterpriseLicenseManager, licenseClient, logger, applicationSettings);
        }
        // Outside that range, isLicensed always returns true and both activation overloads do
        // nothing. No activation step is needed there.
        return new LicenseManager() {
            @Override
            public boolean isLicensed() {
                return true;
            }

            public void activateLicense(final String key) {
            }

            @Override
            public void activateLicense() {
            }
        };
    }

    @Provides
    @Singleton
    OemLicenseLauncher provideOemLicenseLauncher(
            @Named int platform,
            DeviceSettings applicationSettings,
            NotificationService notificationService,
            ProtectionController deviceSecurityManager,
            LicenseManager licenseManager,
            EventReporter eventReporter,
            NetworkChecker networkChecker,
            Logger logger,
            Handler handler) {

        // The registrar and activator are built for every platform. The platform value is passed
        // on to KnoxLicenseActivator instead of being checked here.
        KnoxLicenseRegistrar registrar = new KnoxLicenseRegistrar(
                context,
                logger,
                applicationSettings,
                notificationService,
                deviceSecurityManager,
                licenseManager,
                eventReporter,
                networkChecker,
                handler);
        return new KnoxLicenseActivator(registrar, notificationService, platform);
    }

    @Provides
    @Singleton
    RecentHistoryBlocker provideRecentHistoryBlocker(PackageManager packageManager) {
        return new RecentHistoryBlocker(context, packageManager);
    }

    @Provides
    @Singleton
    SmsWritePermissions provideSmsWritePermissionsManager(Logger logger, DeviceBuildInfo deviceBuildInfo) {
        // Below SDK 19 the stub reports writing as enabled and returns true from setWriteEnabled,
        // so callers always see success.
        if (deviceBuildInfo.getSdkVersion() >= 19) {
            return new telephony.SmsPermissionsManager(context, logger);
        }
        return new SmsWritePermissions() {
            public boolean setWriteEnabled(boolean allow) {
                return true;
            }

            public boolean isWriteEnabled() {
                return true;
            }
        };
    }

    @Provides
    @Singleton
    ForegroundNotificationProvider provideForegroundNotificationHolder() {
        return new ForegroundNotificationProvider(context);
    }
}
