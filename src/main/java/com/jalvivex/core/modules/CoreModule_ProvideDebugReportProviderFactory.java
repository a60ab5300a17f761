/*
 * Builds a DebugReportUploader through CoreModule from a cache directory, a Logger2, a
 * FileDownloader, DeviceBuildInfo, DeviceInfo and DeviceSettings. get() resolves these in that
 * order and passes them to the static provideDebugReportProvider. That helper calls the module and
 * throws NullPointerException on a null result. The File input has the same type as the value the
 * cache-dir factory produces.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import reliable.command.FileDownloader;

import device.info.DeviceBuildInfo;

import app.device3.DeviceInfo;

import app.device2.DeviceSettings;

import logging.Logger2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import java.io.File;

import log.DebugReportUploader;

public final class CoreModule_ProvideDebugReportProviderFactory implements Factory<DebugReportUploader> {
  private final CoreModule module;

  /**
   * Supplies the File passed to the module first, as cacheDir.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<Logger2> loggerProvider;

  /**
   * Named for log upload but typed FileDownloader; it becomes the third argument.
   */
  private final Provider<FileDownloader> logUploadServiceProvider;

  /**
   * Supplies DeviceBuildInfo, the fourth argument, whatever the field name says.
   */
  private final Provider<DeviceBuildInfo> deviceIdentificationManagerProvider;

  /**
   * Supplies DeviceInfo, the fifth argument.
   */
  private final Provider<DeviceInfo> agentManagerProvider;

  private final Provider<DeviceSettings> applicationSettingsProvider;

  public CoreModule_ProvideDebugReportProviderFactory(CoreModule module,
      Provider<File> cacheDirProvider, Provider<Logger2> loggerProvider,
      Provider<FileDownloader> logUploadServiceProvider,
      Provider<DeviceBuildInfo> deviceIdentificationManagerProvider,
      Provider<DeviceInfo> agentManagerProvider,
      Provider<DeviceSettings> applicationSettingsProvider) {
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
    // All six providers are asked on every call, left to right; if one throws, the ones after it
    // are skipped and no uploader is built.
    return provideDebugReportProvider(module, cacheDirProvider.get(), loggerProvider.get(), logUploadServiceProvider.get(), deviceIdentificationManagerProvider.get(), agentManagerProvider.get(), applicationSettingsProvider.get());
  }

  public static CoreModule_ProvideDebugReportProviderFactory create(CoreModule module,
      Provider<File> cacheDirProvider, Provider<Logger2> loggerProvider,
      Provider<FileDownloader> logUploadServiceProvider,
      Provider<DeviceBuildInfo> deviceIdentificationManagerProvider,
      Provider<DeviceInfo> agentManagerProvider,
      Provider<DeviceSettings> applicationSettingsProvider) {
    return new CoreModule_ProvideDebugReportProviderFactory(module, cacheDirProvider, loggerProvider, logUploadServiceProvider, deviceIdentificationManagerProvider, agentManagerProvider, applicationSettingsProvider);
  }

  public static DebugReportUploader provideDebugReportProvider(CoreModule instance, File cacheDir,
      Logger2 logger, FileDownloader fileDownloader, DeviceBuildInfo deviceBuildInfo,
      DeviceInfo deviceInfo, DeviceSettings deviceSettings) {
    // The parameter names here follow the types, unlike the field names, and their order matches
    // the module method.
    return Preconditions.checkNotNullFromProvides(instance.provideDebugReportProvider(cacheDir, logger, fileDownloader, deviceBuildInfo, deviceInfo, deviceSettings));
  }
}
