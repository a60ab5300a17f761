package com.jalvivex.joint;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.device2.DeviceSettings;
import app.mdm.LgDeviceAdmin;
import app.mdm.LgMultiUserPolicy;

import com.jalvivex.core.managers.FeatureManager;
import com.jalvivex.core.modules.CoreModule;
import com.jalvivex.mdm_lg20.application.ApplicationManagerLg20;
import com.jalvivex.mdm_lg20.hardware.FeatureManagerLg20;
import com.jalvivex.mdm_samsung_mdm4.application.ApplicationManagerMdm4;
import com.jalvivex.mdm_samsung_mdm4.device.FeatureManagerKnox31;
import com.jalvivex.mdmsamsungelm.license.ElmLicenseManager;
import com.lge.mdm.LGMDMManager;
import com.torvador.veldatra.lifetime.VeldaTraApplication;
import com.torvador.veldatra.module.DaggerVeldaTraComponent;
import com.torvador.veldatra.module.VeldaTraComponent;
import com.torvador.veldatra.module.VeldaTraModule;
import com.torvador.veldatra.ui.SpinEnrollmentActivity;
import com.torvador.veldatra.ui.SplashActivity;

import dagger.internal.Provider;

import org.robolectric.Robolectric;

import stubs.server.StandInServer;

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
import host.AndroidHostRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The platform code as PlatformDependentModule.providePlatform computes it, and the protection
 * back-end its provideDeviceSecurityManager builds for that code: plain Android on an ordinary
 * device (built directly; StartTest starts the program there), and the program started on a
 * Samsung and on an LG device, where protection and features go through the Knox / LG MDM stand-ins.
 */
@RunWith(AndroidHostRunner.class)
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

    @Test
    public void plainDeviceGetsTheAndroidBackend() {
        int platform = detectPlatform();
        assertEquals(2048, platform);

        DevicePolicyManager devicePolicyManager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        ComponentName admin = new ComponentName(context, "com.jalvivex.core.admin.DeviceAdminReceiver");
        ProtectionController protection = new DefaultProtectionController(logger, admin, devicePolicyManager);
        assertTrue(protection instanceof DefaultProtectionController);
        assertFalse(protection.isProtectionEnabled());
        Shadows.shadowOf(devicePolicyManager).setActiveAdmin(admin);
        assertTrue(protection.isProtectionEnabled());
    }

    /**
     * The program's start on a Samsung device: the manifest Application's graph, rebuilt as
     * VeldaTraApplication.onCreate builds it once Build.MANUFACTURER says "samsung" (Robolectric
     * creates the Application before the test sets Build), then the launcher and its next screen.
     */
    @Test
    @Config(application = VeldaTraApplication.class)
    public void samsungDeviceStartsWithTheKnoxBackend() throws Exception {
        Object graph = startOn("samsung");
        assertEquals(65536, this.<Integer>provided(graph, "providePlatformProvider").intValue());
        ProtectionController protection = provided(graph, "provideDeviceSecurityManagerProvider");
        assertTrue(protection instanceof DeviceSecurityManagerMdm4);
        assertTrue(provided(graph, "provideApplicationManagerProvider") instanceof ApplicationManagerMdm4);
        assertTrue(provided(graph, "provideLicenseManagerProvider") instanceof ElmLicenseManager);
        FeatureManager features = provided(graph, "provideKnoxRestrictionManagerProvider");
        assertTrue(features instanceof FeatureManagerKnox31);

        // Knox acts only for an active admin with an activated licence, and the licence stand-in
        // refuses every activation: protection stays with Android, the admin stays removable.
        Shadows.shadowOf((DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE))
                .setActiveAdmin(this.<ComponentName>provided(graph, "provideDeviceAdminComponentProvider"));
        LicenseManager licence = provided(graph, "provideLicenseManagerProvider");
        licence.activateLicense();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(licence.isLicensed());
        EnterpriseDeviceManager knox = EnterpriseDeviceManager.getInstance(context);
        protection.setProtectionEnabled(true);
        assertTrue(knox.getAdminRemovable());
        protection.setProtectionEnabled(false);

        assertEquals(SpinEnrollmentActivity.class, launch().getClass());
    }

    /** The same start on an LG device: LG MDM 2.0 from the stand-in, an app not signed with the known key. */
    @Test
    @Config(application = VeldaTraApplication.class)
    public void lgDeviceStartsWithTheLgBackend() throws Exception {
        Object graph = startOn("lge");
        assertEquals(1048576, this.<Integer>provided(graph, "providePlatformProvider").intValue());
        ProtectionController protection = provided(graph, "provideDeviceSecurityManagerProvider");
        assertTrue(protection instanceof LgDeviceAdmin);
        assertTrue(provided(graph, "provideApplicationManagerProvider") instanceof ApplicationManagerLg20);
        FeatureManager features = provided(graph, "provideKnoxRestrictionManagerProvider");
        assertTrue(features instanceof FeatureManagerLg20);
        assertTrue(provided(graph, "provideMultipleUserManagerProvider") instanceof LgMultiUserPolicy);

        LGMDMManager lg = LGMDMManager.getInstance();
        ComponentName admin = provided(graph, "provideDeviceAdminComponentProvider");
        try {
            protection.setProtectionEnabled(true);
            assertFalse(lg.getAllowRemoveDeviceAdmin(admin, context.getPackageName()));
            features.setCameraState(false);
            assertFalse(lg.getAllowCameraWithWhitelist(admin));
        } finally {
            protection.setProtectionEnabled(false);
            features.setCameraState(true);
        }
        assertTrue(lg.getAllowRemoveDeviceAdmin(admin, context.getPackageName()));

        assertEquals(SpinEnrollmentActivity.class, launch().getClass());
    }

    /**
     * Sets the manufacturer, then builds the component as VeldaTraApplication.onCreate does and
     * puts it in the application's place, so the launcher and screens take it.
     */
    private Object startOn(String manufacturer) {
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", manufacturer);
        VeldaTraApplication app = (VeldaTraApplication) context;
        VeldaTraComponent component = DaggerVeldaTraComponent.builder()
                .coreModule(new CoreModule(app))
                .platformDependentModule(new PlatformDependentModule(app))
                .veldaTraModule(new VeldaTraModule(app))
                .build();
        ReflectionHelpers.setField(app, "component", component);
        component.inject(app);
        return component;
    }

    /** What the graph's binding behind the named provider field gives. */
    @SuppressWarnings("unchecked")
    private <T> T provided(Object graph, String providerField) {
        return ((Provider<T>) ReflectionHelpers.getField(graph, providerField)).get();
    }

    /** The launcher, then the screen it opens (as StartTest does), with the stand-in server up. */
    private static Activity launch() throws Exception {
        StandInServer server = new StandInServer();
        server.start(18080);
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
            assertNotNull("the launcher opened no screen", next);
            Activity screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            return screen;
        } finally {
            server.stop();
        }
    }
}
