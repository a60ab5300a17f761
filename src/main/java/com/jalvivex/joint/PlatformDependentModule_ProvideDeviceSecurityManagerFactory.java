/*
 * Builds the ProtectionController from five providers: the platform number, a Logger2, the Android
 * DevicePolicyManager, a LicenseManager and the admin ComponentName. These go to
 * PlatformDependentModule.provideDeviceSecurityManager. The static method holds the module call
 * and the non-null check, so it can be used with or without a factory instance; get() only gathers
 * and casts the inputs first.
 */
package com.jalvivex.joint;

import javax.inject.Provider;

import logging.Logger2;

import com.jalvivex.core.admin.LicenseManager;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;

import app.device4.ProtectionController;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PlatformDependentModule_ProvideDeviceSecurityManagerFactory implements Factory {
  private final PlatformDependentModule module;

  /**
   * Supplies the platform as an Integer that get() unboxes. A null value throws
   * NullPointerException there.
   */
  private final Provider platformProvider;

  private final Provider loggerProvider;

  private final Provider devicePolicyManagerProvider;

  private final Provider licenseManagerProvider;

  private final Provider adminComponentNameProvider;

  /**
   * All five providers share the Provider type, so the compiler cannot catch a swapped argument. Keep
   * this order in step with create and provideDeviceSecurityManager.
   */
  public PlatformDependentModule_ProvideDeviceSecurityManagerFactory(
      PlatformDependentModule module, Provider platformProvider,
      Provider loggerProvider,
      Provider devicePolicyManagerProvider,
      Provider licenseManagerProvider,
      Provider adminComponentNameProvider) {
    this.module = module;
    this.platformProvider = platformProvider;
    this.loggerProvider = loggerProvider;
    this.devicePolicyManagerProvider = devicePolicyManagerProvider;
    this.licenseManagerProvider = licenseManagerProvider;
    this.adminComponentNameProvider = adminComponentNameProvider;
  }

  /**
   * Arguments are fetched in declaration order. A failing cast on devicePolicyManagerProvider
   * therefore stops before licenseManagerProvider or adminComponentNameProvider are asked. Nothing
   * is cached between calls.
   */
  @Override
  public ProtectionController get() {
    return provideDeviceSecurityManager(module, (Integer) platformProvider.get(), (Logger2) loggerProvider.get(), (DevicePolicyManager) devicePolicyManagerProvider.get(), (LicenseManager) licenseManagerProvider.get(), (ComponentName) adminComponentNameProvider.get());
  }

  public static PlatformDependentModule_ProvideDeviceSecurityManagerFactory create(
      PlatformDependentModule module, Provider platformProvider,
      Provider loggerProvider,
      Provider devicePolicyManagerProvider,
      Provider licenseManagerProvider,
      Provider adminComponentNameProvider) {
    return new PlatformDependentModule_ProvideDeviceSecurityManagerFactory(module, platformProvider, loggerProvider, devicePolicyManagerProvider, licenseManagerProvider, adminComponentNameProvider);
  }

  /**
   * A null return from the module becomes a NullPointerException from
   * Preconditions.checkNotNullFromProvides, so callers never receive a null ProtectionController
   * from here.
   */
  public static ProtectionController provideDeviceSecurityManager(PlatformDependentModule instance,
      int platform, Logger2 logger2, DevicePolicyManager devicePolicyManager,
      LicenseManager licenseManager, ComponentName adminComponentName) {
    return (ProtectionController) Preconditions.checkNotNullFromProvides(instance.provideDeviceSecurityManager(platform, logger2, devicePolicyManager, licenseManager, adminComponentName));
  }
}
