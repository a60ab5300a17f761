/*
 * Supplies a ReportSender by handing six resolved dependencies to
 * CoreModule.provideSupportManager. create captures the module and one provider per dependency.
 * get resolves them in parameter-list order on every call, and the static method forwards the
 * values and refuses a null return from the module.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import reliable.command.WorkScheduler;

import app.device2.DeviceSettings;
import app.device2.WhiteLabelManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import log.DebugReportUploader;

import app.device4.ReportSender;

import app.device3.DeviceInfo;

import device.info.DeviceBuildInfo;

public final class CoreModule_ProvideSupportManagerFactory implements Factory<ReportSender> {
  private final CoreModule module;

  private final Provider<DeviceSettings> settingsProvider;

  /**
   * Named supportServiceProvider but typed as a WorkScheduler provider. It feeds the
   * supportService parameter of the module method.
   */
  private final Provider<WorkScheduler> supportServiceProvider;

  private final Provider<DebugReportUploader> debugReportProvider;

  private final Provider<WhiteLabelManager> whitelabelManagerProvider;

  /**
   * Holds DeviceInfo values, which are passed as the deviceManager argument of the static method
   * and as the fifth argument of the module call.
   */
  private final Provider<DeviceInfo> agentManagerProvider;

  private final Provider<DeviceBuildInfo> deviceIdentificationManagerProvider;

  public CoreModule_ProvideSupportManagerFactory(CoreModule module,
      Provider<DeviceSettings> settingsProvider, Provider<WorkScheduler> supportServiceProvider,
      Provider<DebugReportUploader> debugReportProvider,
      Provider<WhiteLabelManager> whitelabelManagerProvider,
      Provider<DeviceInfo> agentManagerProvider,
      Provider<DeviceBuildInfo> deviceIdentificationManagerProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.supportServiceProvider = supportServiceProvider;
    this.debugReportProvider = debugReportProvider;
    this.whitelabelManagerProvider = whitelabelManagerProvider;
    this.agentManagerProvider = agentManagerProvider;
    this.deviceIdentificationManagerProvider = deviceIdentificationManagerProvider;
  }

  /**
   * Each call resolves all six providers again before calling the module, so the factory itself
   * caches nothing. Any reuse of one ReportSender comes from the module method or from scoping
   * outside this class.
   */
  @Override
  public ReportSender get() {
    return provideSupportManager(module, settingsProvider.get(), supportServiceProvider.get(), debugReportProvider.get(), whitelabelManagerProvider.get(), agentManagerProvider.get(), deviceIdentificationManagerProvider.get());
  }

  public static CoreModule_ProvideSupportManagerFactory create(CoreModule module,
      Provider<DeviceSettings> settingsProvider, Provider<WorkScheduler> supportServiceProvider,
      Provider<DebugReportUploader> debugReportProvider,
      Provider<WhiteLabelManager> whitelabelManagerProvider,
      Provider<DeviceInfo> agentManagerProvider,
      Provider<DeviceBuildInfo> deviceIdentificationManagerProvider) {
    return new CoreModule_ProvideSupportManagerFactory(module, settingsProvider, supportServiceProvider, debugReportProvider, whitelabelManagerProvider, agentManagerProvider, deviceIdentificationManagerProvider);
  }

  /**
   * A null result from the module raises a NullPointerException through checkNotNullFromProvides
   * instead of reaching the caller.
   */
  public static ReportSender provideSupportManager(CoreModule instance, DeviceSettings settings,
      WorkScheduler supportService, DebugReportUploader debugReport,
      WhiteLabelManager whitelabelManager, DeviceInfo deviceManager,
      DeviceBuildInfo deviceIdentificationManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideSupportManager(settings, supportService, debugReport, whitelabelManager, deviceManager, deviceIdentificationManager));
  }
}
