package com.jalvivex.joint;

import C5.a_2;

import app.logging.Logger2;

import app.license.LicenseManager;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;

import app.device4.ProtectionController;

import i5.b_2;
import i5.c_2;

/**
 * Supplies the ProtectionController that other factories here receive through their
 * deviceSecurityManagerProvider field. Each get() fetches a LicenseManager before the module
 * builds the controller.
 */
public final class PlatformDependentModule_ProvideDeviceSecurityManagerFactory implements c_2 {
  private final PlatformDependentModule module;

  private final a_2 platformProvider;

  private final a_2 loggerProvider;

  private final a_2 devicePolicyManagerProvider;

  private final a_2 licenseManagerProvider;

  private final a_2 adminComponentNameProvider;

  /**
   * All five providers share the a_2 type, so the compiler cannot catch a swapped argument. Keep
   * this order in step with create and provideDeviceSecurityManager.
   */
  public PlatformDependentModule_ProvideDeviceSecurityManagerFactory(
      PlatformDependentModule module, a_2 platformProvider,
      a_2 loggerProvider,
      a_2 devicePolicyManagerProvider,
      a_2 licenseManagerProvider,
      a_2 adminComponentNameProvider) {
    this.module = module;
    this.platformProvider = platformProvider;
    this.loggerProvider = loggerProvider;
    this.devicePolicyManagerProvider = devicePolicyManagerProvider;
    this.licenseManagerProvider = licenseManagerProvider;
    this.adminComponentNameProvider = adminComponentNameProvider;
  }

  @Override
  public ProtectionController get() {
    // The cast order follows the module signature: platform, logger, policy manager, license
    // manager, admin component. The platform Integer must not be null.
    return provideDeviceSecurityManager(module, (Integer) platformProvider.get(), (Logger2) loggerProvider.get(), (DevicePolicyManager) devicePolicyManagerProvider.get(), (LicenseManager) licenseManagerProvider.get(), (ComponentName) adminComponentNameProvider.get());
  }

  public static PlatformDependentModule_ProvideDeviceSecurityManagerFactory create(
      PlatformDependentModule module, a_2 platformProvider,
      a_2 loggerProvider,
      a_2 devicePolicyManagerProvider,
      a_2 licenseManagerProvider,
      a_2 adminComponentNameProvider) {
    return new PlatformDependentModule_ProvideDeviceSecurityManagerFactory(module, platformProvider, loggerProvider, devicePolicyManagerProvider, licenseManagerProvider, adminComponentNameProvider);
  }

  public static ProtectionController provideDeviceSecurityManager(PlatformDependentModule instance,
      int platform, Logger2 logger2, DevicePolicyManager devicePolicyManager,
      LicenseManager licenseManager, ComponentName adminComponentName) {
    return (ProtectionController) b_2.d(instance.provideDeviceSecurityManager(platform, logger2, devicePolicyManager, licenseManager, adminComponentName));
  }
}
