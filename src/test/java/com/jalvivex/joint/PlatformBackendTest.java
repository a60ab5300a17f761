package com.jalvivex.joint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.Signature;
import android.os.Build;

import app.device4.ProtectionController;
import app.device4.SignatureHasher;
import app.mdm.LgDetector;
import app.platform.detect.PlatformDetector;
import app.platform.detect.SamsungDetector;

import com.jalvivex.core.admin.LicenseManager;
import com.jalvivex.core.logger.LoggerComposite;
import com.jalvivex.core.logger.TimedAdbLogger;
import com.jalvivex.mdm_samsung_mdm4.application.DeviceSecurityManagerMdm4;
import com.samsung.android.knox.EnterpriseDeviceManager;

import defaults.DefaultProtectionController;
import log.LogLevel;
import logging.Logger2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The platform code as PlatformDependentModule.providePlatform computes it, and the protection
 * back-end its provideDeviceSecurityManager builds for that code: plain Android on an ordinary
 * device, Knox on a Samsung one, where prevent removal goes through the Knox device manager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlatformBackendTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Logger2 logger = new LoggerComposite(new TimedAdbLogger(LogLevel.DEBUG));
    private final String manufacturer = Build.MANUFACTURER;

    @After
    public void restoreManufacturer() {
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", manufacturer);
    }

    private int detectPlatform() {
        // A device reports the signing certificate of every installed app.
        Shadows.shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .signatures = new Signature[]{new Signature("0123456789abcdef")};
        SignatureHasher signatureHasher = new SignatureHasher(context.getPackageManager(), logger);
        return new PlatformDetector(context, logger, new SamsungDetector(context, logger, true), signatureHasher,
                new LgDetector(context, logger, signatureHasher)).detect();
    }

    private ProtectionController protectionFor(int platform, ComponentName admin, DevicePolicyManager devicePolicyManager) {
        // The branches of PlatformDependentModule.provideDeviceSecurityManager; the licence is
        // taken as activated.
        LicenseManager licensed = new LicenseManager() {
            public boolean isLicensed() { return true; }
            public void activateLicense() { }
            public void activateLicense(String key) { }
        };
        if (platform == 32768 || platform == 65536) {
            return new DeviceSecurityManagerMdm4(context, logger, admin, devicePolicyManager,
                    EnterpriseDeviceManager.getInstance(context), licensed);
        }
        return new DefaultProtectionController(logger, admin, devicePolicyManager);
    }

    @Test
    public void plainDeviceGetsTheAndroidBackend() {
        int platform = detectPlatform();
        assertEquals(2048, platform);

        DevicePolicyManager devicePolicyManager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        ComponentName admin = new ComponentName(context, "com.jalvivex.core.admin.DeviceAdminReceiver");
        ProtectionController protection = protectionFor(platform, admin, devicePolicyManager);
        assertTrue(protection instanceof DefaultProtectionController);
        assertFalse(protection.isProtectionEnabled());
        Shadows.shadowOf(devicePolicyManager).setActiveAdmin(admin);
        assertTrue(protection.isProtectionEnabled());
    }

    @Test
    public void samsungDeviceGetsKnoxAndPreventsAdminRemoval() {
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "samsung");
        int platform = detectPlatform();
        assertEquals(65536, platform);

        DevicePolicyManager devicePolicyManager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        ComponentName admin = new ComponentName(context, "com.jalvivex.core.admin.DeviceAdminReceiver");
        Shadows.shadowOf(devicePolicyManager).setActiveAdmin(admin);
        ProtectionController protection = protectionFor(platform, admin, devicePolicyManager);
        assertTrue(protection instanceof DeviceSecurityManagerMdm4);

        protection.setProtectionEnabled(true);
        assertFalse(EnterpriseDeviceManager.getInstance(context).getAdminRemovable());
        assertFalse(protection.isAdminRemovable());

        protection.setProtectionEnabled(false);
        assertTrue(EnterpriseDeviceManager.getInstance(context).getAdminRemovable());
    }
}
