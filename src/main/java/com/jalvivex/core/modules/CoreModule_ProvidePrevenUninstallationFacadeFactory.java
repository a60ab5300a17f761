package com.jalvivex.core.modules;

import C5.a_2;

import app.component.FeatureStatus;

import app.device2.DeviceSettings;

import app.device3.DeviceInfo;

import i5.b_2;
import i5.c_2;

/**
 * Produces a FeatureStatus from device settings and device info. Nothing is cached here, so each
 * get() asks both suppliers again.
 */
public final class CoreModule_ProvidePrevenUninstallationFacadeFactory implements c_2<FeatureStatus> {
  private final CoreModule module;

  private final a_2<DeviceSettings> applicationSettingsProvider;

  private final a_2<DeviceInfo> agentManagerProvider;

  public CoreModule_ProvidePrevenUninstallationFacadeFactory(CoreModule module,
      a_2<DeviceSettings> applicationSettingsProvider,
      a_2<DeviceInfo> agentManagerProvider) {
    this.module = module;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.agentManagerProvider = agentManagerProvider;
  }

  @Override
  public FeatureStatus get() {
    // DeviceSettings is read before DeviceInfo, following Java's left-to-right argument
    // evaluation.
    return providePrevenUninstallationFacade(module, applicationSettingsProvider.get(), agentManagerProvider.get());
  }

  public static CoreModule_ProvidePrevenUninstallationFacadeFactory create(CoreModule module,
      a_2<DeviceSettings> applicationSettingsProvider,
      a_2<DeviceInfo> agentManagerProvider) {
    return new CoreModule_ProvidePrevenUninstallationFacadeFactory(module, applicationSettingsProvider, agentManagerProvider);
  }

  /**
   * The parameter order must match the module method. The two types differ, so a swap would not
   * compile.
   */
  public static FeatureStatus providePrevenUninstallationFacade(CoreModule instance,
      DeviceSettings deviceSettings, DeviceInfo deviceInfo) {
    return b_2.d(instance.providePrevenUninstallationFacade(deviceSettings, deviceInfo));
  }
}
