/*
 * Supplies Dagger bindings whose implementation depends on one int platform value. providePlatform
 * computes that value once from device detection and passes it through the @Named qualifier to
 * most of the other providers. Each platform-dependent provider compares the int against fixed
 * values: 32768 and 65536 select classes backed by the Samsung Knox EnterpriseDeviceManager,
 * 1048576 selects a separate set of classes, and any other value falls back to generic Android
 * classes or inline stubs. Every provider is @Singleton, so a component builds each binding once
 * and reuses it. Bindings made here also feed each other: the ProtectionController goes into the
 * application, feature and OEM license providers, and the LicenseManager goes into the security
 * manager and the license launcher, so Dagger builds those first.
 */
package com.jalvivex.joint;

import app.accessibility.AccessibilityEnabledSetting;
import app.accessibility.AccessibilityEventListener;
import app.accessibility.EnabledServicesSetting;

import com.jalvivex.core.admin.DeviceAdminManager;
import com.jalvivex.core.admin.LicenseKeyProvider;
import com.jalvivex.core.admin.LicenseManager;
import license.OemLicenseLauncher;

import appstats.AppStatsCollector;
import appstats.SingleUserManager;

import device.info.DeviceBuildInfo;

import app.control.AppStatsHelper;
import app.control.ApplicationControlManager;

import com.jalvivex.mdmandroid22.ApplicationManagerAndroid22;
import com.jalvivex.mdmandroid22.LockdownSystemManagerAndroid22;
import com.jalvivex.mdmandroid22.PasswordPolicyManagerAndroid22;
import com.jalvivex.mdmandroid22.AndroidSettingsManager22;
import defaults.DefaultProtectionController;
import com.jalvivex.mdmandroid22.FeatureManagerAndroid22;
import com.jalvivex.mdmandroid22.RecentHistoryBlocker;

import app.platform.detect.LgDetector;
import app.platform.detect.PlatformDetector;
import app.platform.detect.SamsungDetector;

import app.device4.ApplicationManager;
import com.jalvivex.core.managers.BaseApplicationManager;
import app.device4.EventReporter;
import com.jalvivex.core.managers.FeatureManager;
import app.device4.MultipleUserManager;
import app.device4.NotificationHelper;
import com.jalvivex.core.managers.PasswordPolicyManager;
import app.device4.ProtectionController;
import app.device4.SignatureHasher;

import com.jalvivex.mdmsamsungelm.license.ElmLicenseManager;

import app.component.BroadcastActions;

import com.jalvivex.mdm_samsung_mdm4.LockdownSystemManagerMdm4;
import com.jalvivex.mdm_samsung_mdm4.SamsungMdm4MultiUserManager;

import com.jalvivex.mdm_samsung_mdm4.device.FeatureManagerMdm4;
import com.jalvivex.mdm_samsung_mdm4.device.FeatureManagerKnox31;
import com.jalvivex.mdm_samsung_mdm4.device.AndroidSettingsManagerMdm4;
import com.jalvivex.mdm_samsung_mdm4.device.DevicePowerManagerMdm4;

import app.mdm.LgDeviceAdmin;
import app.mdm.LgMultiUserPolicy;

import com.jalvivex.mdm_lg20.application.ApplicationManagerLg20;

import com.jalvivex.mdm_lg20.hardware.FeatureManagerLg20;

import knox.license.KnoxLicenseActivator;
import knox.license.KnoxLicenseRegistrar;

import com.jalvivex.core.lockdown.LockdownStatusBarCollapserService;
import com.jalvivex.core.lockdown.LockdownSystemManager;

import logging.Logger2;

import onboarding.NetworkChecker;

import com.jalvivex.core.notification.NotificationService;

import app.accessibility3.GoogleSearchBoxProcessor;
import app.accessibility3.UrlProcessor;
import app.accessibility3.YouTubeProcessor;

import com.jalvivex.mdm_samsung_mdm4.application.ApplicationManagerMdm4;
import com.jalvivex.mdm_samsung_mdm4.application.DeviceSecurityManagerMdm4;

import app.device2.DeviceSettings;

import sms.SmsWritePermissions;

import com.jalvivex.core.storage.SettingsStorage;

import com.jalvivex.core.resources.TextManager;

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
import com.jalvivex.core.android.AndroidSettingsManager;
import com.jalvivex.core.android.BaseDevicePowerManager;
import com.jalvivex.core.android.PowerState;
import com.jalvivex.core.appmgmt.PersistingAppStatsHelper;

import dagger.Module;
import dagger.Provides;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class PlatformDependentModule {

    private static final String USAGE_STATS = "usagestats";

    /**
     * Fixed at construction and shared by every provider. It is passed to most constructed objects
     * and to EnterpriseDeviceManager.getInstance and KnoxEnterpriseLicenseManager.getInstance.
     */
    private final Context context;

    public PlatformDependentModule() {
        this.context = null;
    }

    public PlatformDependentModule(Context context) {
        this.context = context;
    }

    @Provides
    @Named
    @Singleton
    int providePlatform(Logger2 logger, SamsungDetector samsungSignatureVerifier, SignatureHasher signatureManager, LgDetector detector) {
        PlatformDetector platformDetector = new PlatformDetector(context, logger, samsungSignatureVerifier, signatureManager, detector);
        return platformDetector.detect();
    }

    private boolean platformIsSigned(int platform) {
        return (platform & 1) == 1;
    }

    @Provides
    @Singleton
    PowerState provideDevicePowerManager(@Named int platform, PowerManager powerManager, Logger2 logger) {
        // Only these two values get the Knox-backed wrapper, which reads the Knox password policy.
        // Every other value uses the plain power manager.
        if (platform == 32768 || platform == 65536) {
            // Each Knox branch in this module calls getInstance itself. The module keeps no
            // EnterpriseDeviceManager of its own.
            EnterpriseDeviceManager samsungManager = EnterpriseDeviceManager.getInstance(context);
            return new DevicePowerManagerMdm4(powerManager, samsungManager.getPasswordPolicy(), logger);
        }

        return new BaseDevicePowerManager(powerManager, logger);
    }

    @Provides
    @Singleton
    ApplicationManager provideApplicationManager(
            @Named int platform,
            Logger2 logger,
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

        // Holds the manager from the two branches that fall through to the listener registration
        // below.
        BaseApplicationManager result;
        // The Knox branch hands the manager the application policy taken from
        // EnterpriseDeviceManager, in place of the text and notification helpers the generic
        // branch gets.
        if (platform == 32768 || platform == 65536) {
            EnterpriseDeviceManager enterpriseDeviceManager = EnterpriseDeviceManager.getInstance(context);
            result = new ApplicationManagerMdm4(logger, activityManager, context, enterpriseDeviceManager.getApplicationPolicy(), packageManager, applicationSettings, deviceBuildInfo);
        } else if (platform == 1048576) {
            // The LG manager is returned without registering for install/uninstall events
            return new ApplicationManagerLg20(logger, activityManager, context, packageManager, adminComponentName, deviceSecurityManager, deviceBuildInfo);
        } else {
            result = new ApplicationManagerAndroid22(logger, activityManager, context, packageManager, textManager, notificationManager, notificationHelper, deviceBuildInfo);
        }
        // The same instance is registered for both the install and the uninstall action, so it
        // receives both kinds of event. With @Singleton scope this provider runs once per
        // component, so the listener is not added twice.
        notificationService.addListener(BroadcastActions.appInstalledAction, result);
        notificationService.addListener(BroadcastActions.appUninstalledAction, result);

        return result;
    }

    @Provides
    @Singleton
    DeviceAdminManager provideDeviceAdminManager(
            @Named int platform,
            Logger2 logger,
            ProtectionController deviceSecurityManager,
            DevicePolicyManager devicePolicyManager) {

        // Returns the same anonymous implementation for every platform value, and its enableAdmin
        // only writes a debug log line.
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
            Logger2 logger,
            TextManager textManager,
            NotificationManager notificationManager,
            NotificationHelper notificationHelper
    ) {
        if (platform == 256 || platform == 257) {
            return new PasswordPolicyManagerAndroid22(devicePolicyManager, deviceSecurityManager, logger, context, textManager, notificationManager, notificationHelper);
        }
        return new PasswordPolicyManagerAndroid22(devicePolicyManager, deviceSecurityManager, logger, context, textManager, notificationManager, notificationHelper);
    }

    @Provides
    @Singleton
    EnabledServicesSetting provideAppEventsManager(
            Logger2 logger,
            AndroidSettingsManager permissionChecker,
            Handler handler,
            EventReporter eventReporter,
            NotificationService notificationService
    ) {

        // Takes no platform value itself. Any platform difference reaches it only through the
        // injected AndroidSettingsManager, which provideAndroidSettingsManager chooses.
        return new EnabledServicesSetting(context, logger, permissionChecker, handler, eventReporter, notificationService);
    }

    @Provides
    @Singleton
    AccessibilityEnabledSetting provideAppUsageMonitor(
            Logger2 logger,
            AndroidSettingsManager permissionChecker,
            Handler handler,
            EventReporter eventReporter,
            NotificationService notificationService
    ) {

        // Gets the same constructor arguments as the EnabledServicesSetting above, including the
        // same AndroidSettingsManager singleton.
        return new AccessibilityEnabledSetting(context, logger, permissionChecker, handler, eventReporter, notificationService);
    }

    @Provides
    @Singleton
    List<AccessibilityEventListener> provideAccessibilityProcessors(
            Logger2 logger,
            ExecutorService executorService
    ) {
        // Arrays.asList returns a fixed-size list, so consumers can iterate it but add or remove
        // throws UnsupportedOperationException. The processors stay in the order written, and the
        // last one is the only one given the ExecutorService.
        return Arrays.asList(
                new YouTubeProcessor(logger),
                new UrlProcessor(context, logger),
                new GoogleSearchBoxProcessor(context, logger, executorService)
        );
    }

    @Provides
    @Singleton
    AndroidSettingsManager provideAndroidSettingsManager(@Named int platform, DeviceSettings applicationSettings) {
        // On the two Knox values the manager wraps the date and time policy from
        // EnterpriseDeviceManager. Every other value gets the generic manager built from the
        // Context alone.
        if (platform == 32768 || platform == 65536) {
            EnterpriseDeviceManager samsungManager = EnterpriseDeviceManager.getInstance(context);
            return new AndroidSettingsManagerMdm4(samsungManager.getDateTimePolicy(), applicationSettings);
        }

        return new AndroidSettingsManager22(context);
    }

    @Provides
    @Singleton
    ProtectionController provideDeviceSecurityManager(@Named int platform, Logger2 logger, DevicePolicyManager devicePolicyManager, LicenseManager licenseManager, ComponentName applicationAdminComponent) {
        // Knox values get a manager that also holds EnterpriseDeviceManager and the
        // LicenseManager. 1048576 gets one built from the Context, admin component and
        // DevicePolicyManager. All other values get the default controller, which receives no
        // Context. Example: 2048 lands on the default here even though provideMultipleUserManager
        // gives it its own branch.
        if (platform == 32768 || platform == 65536) {
            EnterpriseDeviceManager samsungManager = EnterpriseDeviceManager.getInstance(context);
            return new DeviceSecurityManagerMdm4(context, logger, applicationAdminComponent, devicePolicyManager, samsungManager, licenseManager);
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
            Logger2 logger,
            ComponentName applicationAdminComponent,
            ApplicationControlManager control
    ) {
        // The tested values are all distinct, so the order of these checks does not change which
        // manager a given platform gets.
        if (platform == 2048) {
            return new SingleUserManager(control);
        } else if (platform == 32768 || platform == 65536) {
            EnterpriseDeviceManager samsungManager = EnterpriseDeviceManager.getInstance(context);
            MultiUserManager multiUserManager = samsungManager.getMultiUserManager();
            return new SamsungMdm4MultiUserManager(multiUserManager, applicationSettings, logger);
        } else if (platform == 1048576) {
            return new LgMultiUserPolicy(applicationAdminComponent);
        }
        // The fallback reports multiple users as allowed and does nothing when allowMultipleUsers
        // is called, so callers on unlisted values see no restriction.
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
    FeatureManager provideKioskPolicyManager(
            @Named int platform,
            Logger2 logger,
            DeviceSettings applicationSettings,
            ComponentName applicationAdminComponent,
            ProtectionController deviceSecurityManager
    ) {
        if (platform == 32768 || platform == 65536) {
            EnterpriseDeviceManager samsungManager = EnterpriseDeviceManager.getInstance(context);
            KioskMode kioskMode = samsungManager.getKioskMode();
            // A Knox API level of 25 or higher selects FeatureManagerKnox31, which also receives
            // the manager from getDexManager. Lower levels get FeatureManagerMdm4 with the same
            // remaining arguments. Example: level 24 takes the else branch.
            if (EnterpriseDeviceManager.getAPILevel() >= 25) {
                return new FeatureManagerKnox31(
                        kioskMode,
                        samsungManager.getLocationPolicy(),
                        samsungManager.getRestrictionPolicy(),
                        samsungManager.getApplicationPolicy(),
                        samsungManager.getDexManager(),
                        logger,
                        applicationSettings
                );
            } else {
                return new FeatureManagerMdm4(
                        kioskMode,
                        samsungManager.getLocationPolicy(),
                        samsungManager.getRestrictionPolicy(),
                        samsungManager.getApplicationPolicy(),
                        logger,
                        applicationSettings
                );
            }
        } else if (platform == 1048576) {
            // The 1048576 branch needs no Knox objects and works through the admin component and
            // the ProtectionController provided above.
            return new FeatureManagerLg20(logger, applicationAdminComponent, deviceSecurityManager);
        }

        // The generic feature manager takes no constructor arguments, so none of the injected
        // values reach it.
        return new FeatureManagerAndroid22();
    }

    @Provides
    @Singleton
    LockdownSystemManager provideLockdownSystemManager(@Named int platform, Logger2 logger, LockdownStatusBarCollapserService statusBarCollapserService, RecentHistoryBlocker recentHistoryBlocker, DeviceSettings applicationSettings) {
        // Dagger resolves every parameter before this method runs, so the RecentHistoryBlocker and
        // status bar collapser are constructed even when the Knox branch returns a manager built
        // only on KioskMode.
        if (platform == 32768 || platform == 65536) {
            EnterpriseDeviceManager samsungManager = EnterpriseDeviceManager.getInstance(context);
            KioskMode kioskMode = samsungManager.getKioskMode();
            return new LockdownSystemManagerMdm4(logger, kioskMode, applicationSettings);
        }

        return new LockdownSystemManagerAndroid22(logger, context, statusBarCollapserService, recentHistoryBlocker);
    }

    @Provides
    @Singleton
    AppStatsHelper provideAppStatsHelper(
            TextManager textManager,
            Handler handler,
            Logger2 logger,
            EventReporter eventReporter,
            SettingsStorage settingsDao
    ) {
        // The collector is created here rather than injected, so it is held only by the helper
        // returned below.
        AppStatsCollector collector = new AppStatsCollector(
                context,
                handler,
                textManager,
                logger,
                eventReporter
        );

        // Wraps the collector together with the settings storage, and callers only see the wrapper
        // through the AppStatsHelper type.
        return new PersistingAppStatsHelper(collector, settingsDao, logger);
    }

    @Provides
    @Singleton
    SamsungDetector provideSamsungDetector(Logger2 logger) {
        // Needed before detection can run, because providePlatform takes this detector as a
        // parameter.
        return new SamsungDetector(context, logger, true);
    }

    @Provides
    @Singleton
    LgDetector provideSignatureVerifier(Logger2 logger, SignatureHasher signatureManager) {
        // The fully qualified name picks the app.mdm class, not the imported class of the same
        // simple name. It must be assignable to the imported LgDetector return type for this to
        // compile.
        return new app.mdm.LgDetector(context, logger, signatureManager);
    }

    @Provides
    @Singleton
    LicenseManager provideLicenseManager(@Named int platform, LicenseKeyProvider licenseClient, Logger2 logger, DeviceSettings applicationSettings) {
        // This is a range test, not the two equality tests used by the other providers. Any value
        // from 32768 to 65536 inclusive gets the Knox license manager. Example: 40000 would pass
        // here but would reach the generic branches elsewhere.
        if (platform >= 32768 && platform <= 65536) {
            KnoxEnterpriseLicenseManager knoxEnterpriseLicenseManager = KnoxEnterpriseLicenseManager.getInstance(context);
            return new ElmLicenseManager(context, knoxEnterpriseLicenseManager, licenseClient, logger, applicationSettings);
        }
        // On all other values the stub reports the device as licensed, and both activateLicense
        // overloads do nothing.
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
            Logger2 logger,
            Handler handler) {

        // The registrar receives the singleton ProtectionController and LicenseManager chosen
        // above. On the Knox range it therefore works with ElmLicenseManager, and elsewhere with
        // the always-licensed stub.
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
        // The activator receives the raw platform int together with the registrar and notification
        // service. This provider builds it for every platform value.
        return new KnoxLicenseActivator(registrar, notificationService, platform);
    }

    @Provides
    @Singleton
    RecentHistoryBlocker provideRecentHistoryBlocker(PackageManager packageManager) {
        return new RecentHistoryBlocker(context, packageManager);
    }

    @Provides
    @Singleton
    SmsWritePermissions provideSmsWritePermissionsManager(Logger2 logger, DeviceBuildInfo deviceBuildInfo) {
        // Devices reporting SDK 19 or higher get the real permissions manager. Example: SDK 18
        // gets the stub, which reports writing as enabled and returns true from setWriteEnabled.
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
