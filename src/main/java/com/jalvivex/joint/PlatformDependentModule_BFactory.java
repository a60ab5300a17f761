/*
 * Adapts provideDeviceAdminManager to Dagger's Factory interface. The constructor only stores the
 * module and four Providers. Each get() resolves the platform int, logger, ProtectionController
 * and DevicePolicyManager, and the static helper then calls the module and throws
 * NullPointerException on a null result.
 */
package com.jalvivex.joint;

import com.jalvivex.core.admin.DeviceAdminManager;

import android.app.admin.DevicePolicyManager;

import app.device4.ProtectionController;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import logging.Logger2;

public final class PlatformDependentModule_BFactory implements Factory<DeviceAdminManager> {
  private final PlatformDependentModule module;

  /**
   * Its Integer is unboxed when passed on, so a null platform value fails with
   * NullPointerException inside get().
   */
  private final Provider<Integer> platformProvider;

  private final Provider<Logger2> loggerProvider;

  private final Provider<ProtectionController> deviceSecurityManagerProvider;

  private final Provider<DevicePolicyManager> devicePolicyManagerProvider;

  public PlatformDependentModule_BFactory(PlatformDependentModule module, Provider<Integer> platformProvider, Provider<Logger2> loggerProvider, Provider<ProtectionController> deviceSecurityManagerProvider, Provider<DevicePolicyManager> devicePolicyManagerProvider) {


    this.module = module;
    this.platformProvider = platformProvider;
    this.loggerProvider = loggerProvider;
    this.deviceSecurityManagerProvider = deviceSecurityManagerProvider;
    this.devicePolicyManagerProvider = devicePolicyManagerProvider;
  }

  @Override
  public DeviceAdminManager get() {
    // Resolving the ProtectionController here makes Dagger run its platform-dependent provider
    // first, although the implementation the module returns uses only the logger.
    return provideDeviceAdminManager(module, platformProvider.get(), loggerProvider.get(), deviceSecurityManagerProvider.get(), devicePolicyManagerProvider.get());
  }

  public static DeviceAdminManager provideDeviceAdminManager(PlatformDependentModule instance, int platform, Logger2 logger, ProtectionController deviceSecurityManager, DevicePolicyManager devicePolicyManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceAdminManager(platform, logger, deviceSecurityManager, devicePolicyManager));
  }

  public static PlatformDependentModule_BFactory create(PlatformDependentModule module, Provider<Integer> platformProvider, Provider<Logger2> loggerProvider, Provider<ProtectionController> deviceSecurityManagerProvider, Provider<DevicePolicyManager> devicePolicyManagerProvider) {
    return new PlatformDependentModule_BFactory(module, platformProvider, loggerProvider, deviceSecurityManagerProvider, devicePolicyManagerProvider);
  }
}
