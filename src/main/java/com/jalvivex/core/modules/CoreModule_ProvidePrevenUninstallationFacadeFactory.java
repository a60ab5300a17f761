/*
 * Builds a FeatureStatus from a DeviceSettings and a DeviceInfo through
 * CoreModule.providePrevenUninstallationFacade. get() reads both suppliers each time, in that
 * order. The static method forwards them to the module and throws a NullPointerException through
 * checkNotNullFromProvides if the module returns null.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import app.component.FeatureStatus;

import app.device2.DeviceSettings;

import app.device3.DeviceInfo;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CoreModule_ProvidePrevenUninstallationFacadeFactory implements Factory<FeatureStatus> {
  private final CoreModule module;

  /**
   * Supplies the DeviceSettings that becomes the module's first argument.
   */
  private final Provider<DeviceSettings> applicationSettingsProvider;

  /**
   * Supplies the DeviceInfo passed as the module's second argument; swapping the two would not
   * compile, since the types differ.
   */
  private final Provider<DeviceInfo> agentManagerProvider;

  public CoreModule_ProvidePrevenUninstallationFacadeFactory(CoreModule module,
      Provider<DeviceSettings> applicationSettingsProvider,
      Provider<DeviceInfo> agentManagerProvider) {
    this.module = module;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.agentManagerProvider = agentManagerProvider;
  }

  @Override
  public FeatureStatus get() {
    return providePrevenUninstallationFacade(module, applicationSettingsProvider.get(), agentManagerProvider.get());
  }

  public static CoreModule_ProvidePrevenUninstallationFacadeFactory create(CoreModule module,
      Provider<DeviceSettings> applicationSettingsProvider,
      Provider<DeviceInfo> agentManagerProvider) {
    return new CoreModule_ProvidePrevenUninstallationFacadeFactory(module, applicationSettingsProvider, agentManagerProvider);
  }

  public static FeatureStatus providePrevenUninstallationFacade(CoreModule instance,
      DeviceSettings deviceSettings, DeviceInfo deviceInfo) {
    return Preconditions.checkNotNullFromProvides(instance.providePrevenUninstallationFacade(deviceSettings, deviceInfo));
  }
}
