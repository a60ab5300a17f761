/*
 * Adapts provideKioskPolicyManager to Dagger's Factory interface. It stores the module and five
 * Providers, and get() resolves all five before calling the module through the static helper.
 * Because every Provider is resolved first, the DeviceSettings, admin ComponentName and
 * ProtectionController are produced even when the platform value leads to the argument-free
 * FeatureManagerAndroid22.
 */
package com.jalvivex.joint;

import android.content.ComponentName;

import com.jalvivex.core.managers.FeatureManager;
import app.device4.ProtectionController;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import logging.Logger2;

import app.device2.DeviceSettings;

/**
 * Dagger factory for the FeatureManager made by provideKioskPolicyManager. It holds no instance,
 * so each get() builds a new provider. Any reuse depends on the singleton scope applied where this
 * factory is used.
 */
public final class PlatformDependentModule_AFactory implements Factory<FeatureManager> {
  private final PlatformDependentModule module;

  private final Provider<Integer> platformProvider;

  private final Provider<Logger2> loggerProvider;

  private final Provider<DeviceSettings> applicationSettingsProvider;

  private final Provider<ComponentName> adminComponentNameProvider;

  private final Provider<ProtectionController> deviceSecurityManagerProvider;

  public PlatformDependentModule_AFactory(PlatformDependentModule module, Provider<Integer> platformProvider, Provider<Logger2> loggerProvider, Provider<DeviceSettings> applicationSettingsProvider, Provider<ComponentName> adminComponentNameProvider, Provider<ProtectionController> deviceSecurityManagerProvider) {


    this.module = module;
    this.platformProvider = platformProvider;
    this.loggerProvider = loggerProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.adminComponentNameProvider = adminComponentNameProvider;
    this.deviceSecurityManagerProvider = deviceSecurityManagerProvider;
  }

  @Override
  public FeatureManager get() {
    // Providers are called in the module method's parameter order on every call.
    return provideKioskPolicyManager(module, platformProvider.get(), loggerProvider.get(), applicationSettingsProvider.get(), adminComponentNameProvider.get(), deviceSecurityManagerProvider.get());
  }

  public static FeatureManager provideKioskPolicyManager(PlatformDependentModule instance, int platform, Logger2 logger, DeviceSettings applicationSettings, ComponentName applicationAdminComponent, ProtectionController deviceSecurityManager) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, and
    // otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideKioskPolicyManager(platform, logger, applicationSettings, applicationAdminComponent, deviceSecurityManager));
  }

  /**
   * Equivalent to the constructor. Nothing is resolved until get() is called.
   */
  public static PlatformDependentModule_AFactory create(PlatformDependentModule module, Provider<Integer> platformProvider, Provider<Logger2> loggerProvider, Provider<DeviceSettings> applicationSettingsProvider, Provider<ComponentName> adminComponentNameProvider, Provider<ProtectionController> deviceSecurityManagerProvider) {
    return new PlatformDependentModule_AFactory(module, platformProvider, loggerProvider, applicationSettingsProvider, adminComponentNameProvider, deviceSecurityManagerProvider);
  }
}
