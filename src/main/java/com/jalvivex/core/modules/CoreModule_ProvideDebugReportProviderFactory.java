package com.jalvivex.core.modules;

import C5.a_2;

import reliable.command.FileDownloader;

import device.info.DeviceBuildInfo;

import app.device3.DeviceInfo;

import app.device2.DeviceSettings;

import logging.Logger2;

import i5.b_2;
import i5.c_2;

import java.io.File;

import log.DebugReportUploader;

/**
 * Builds DebugReportUploader. Its cache directory is taken as a plain File, so whichever File the
 * graph binds becomes cacheDir.
 */
public final class CoreModule_ProvideDebugReportProviderFactory implements c_2<DebugReportUploader> {
  private final CoreModule module;

  private final a_2<File> cacheDirProvider;

  private final a_2<Logger2> loggerProvider;

  private final a_2<FileDownloader> logUploadServiceProvider;

  private final a_2<DeviceBuildInfo> deviceIdentificationManagerProvider;

  private final a_2<DeviceInfo> agentManagerProvider;

  private final a_2<DeviceSettings> applicationSettingsProvider;

  public CoreModule_ProvideDebugReportProviderFactory(CoreModule module,
      a_2<File> cacheDirProvider, a_2<Logger2> loggerProvider,
      a_2<FileDownloader> logUploadServiceProvider,
      a_2<DeviceBuildInfo> deviceIdentificationManagerProvider,
      a_2<DeviceInfo> agentManagerProvider,
      a_2<DeviceSettings> applicationSettingsProvider) {
    this.module = module;
    this.cacheDirProvider = cacheDirProvider;
    this.loggerProvider = loggerProvider;
    this.logUploadServiceProvider = logUploadServiceProvider;
    this.deviceIdentificationManagerProvider = deviceIdentificationManagerProvider;
    this.agentManagerProvider = agentManagerProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  @Override
  public DebugReportUploader get() {
    // Six suppliers are queried per call in argument order, starting with cacheDir. If one throws,
    // the later ones and the module are never reached.
    return provideDebugReportProvider(module, cacheDirProvider.get(), loggerProvider.get(), logUploadServiceProvider.get(), deviceIdentificationManagerProvider.get(), agentManagerProvider.get(), applicationSettingsProvider.get());
  }

  public static CoreModule_ProvideDebugReportProviderFactory create(CoreModule module,
      a_2<File> cacheDirProvider, a_2<Logger2> loggerProvider,
      a_2<FileDownloader> logUploadServiceProvider,
      a_2<DeviceBuildInfo> deviceIdentificationManagerProvider,
      a_2<DeviceInfo> agentManagerProvider,
      a_2<DeviceSettings> applicationSettingsProvider) {
    return new CoreModule_ProvideDebugReportProviderFactory(module, cacheDirProvider, loggerProvider, logUploadServiceProvider, deviceIdentificationManagerProvider, agentManagerProvider, applicationSettingsProvider);
  }

  /**
   * Parameter names differ from field names: fileDownloader comes from logUploadServiceProvider,
   * deviceBuildInfo from deviceIdentificationManagerProvider, and deviceInfo from
   * agentManagerProvider.
   */
  public static DebugReportUploader provideDebugReportProvider(CoreModule instance, File cacheDir,
      Logger2 logger, FileDownloader fileDownloader, DeviceBuildInfo deviceBuildInfo,
      DeviceInfo deviceInfo, DeviceSettings deviceSettings) {
    return b_2.d(instance.provideDebugReportProvider(cacheDir, logger, fileDownloader, deviceBuildInfo, deviceInfo, deviceSettings));
  }
}
