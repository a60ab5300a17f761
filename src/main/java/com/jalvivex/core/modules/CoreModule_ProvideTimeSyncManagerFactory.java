/*
 * Produces the ScheduleManager by calling CoreModule.provideTimeSyncManager with a logger, a
 * ScheduleClock, DeviceBuildInfo and an ExecutorService for callbacks. get resolves the four
 * providers at call time, in that order, and passes them to the static method. That method calls
 * the module and throws through checkNotNullFromProvides when the module returns null. create
 * wraps the constructor and takes its arguments in the same order.
 */
package com.jalvivex.core.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import device.info.DeviceBuildInfo;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import logging.Logger2;

import app.device.ScheduleClock;
import app.device.ScheduleManager;

public final class CoreModule_ProvideTimeSyncManagerFactory implements Factory<ScheduleManager> {
  private final CoreModule module;

  private final Provider<Logger2> loggerProvider;

  /**
   * Supplies the ScheduleClock that reaches the module as timeManager.
   */
  private final Provider<ScheduleClock> timeManagerProvider;

  /**
   * Supplies the DeviceBuildInfo that reaches the module as deviceInfo.
   */
  private final Provider<DeviceBuildInfo> deviceIdentificationManagerProvider;

  private final Provider<ExecutorService> callbackExecutorProvider;

  @Override
  public ScheduleManager get() {
    return provideTimeSyncManager(
        module,
        loggerProvider.get(),
        timeManagerProvider.get(),
        deviceIdentificationManagerProvider.get(),
        callbackExecutorProvider.get());
  }

  public CoreModule_ProvideTimeSyncManagerFactory(
      CoreModule module,
      Provider<Logger2> loggerProvider,
      Provider<ScheduleClock> timeManagerProvider,
      Provider<DeviceBuildInfo> deviceIdentificationManagerProvider,
      Provider<ExecutorService> callbackExecutorProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.timeManagerProvider = timeManagerProvider;
    this.deviceIdentificationManagerProvider = deviceIdentificationManagerProvider;
    this.callbackExecutorProvider = callbackExecutorProvider;
  }

  public static ScheduleManager provideTimeSyncManager(
      CoreModule instance,
      Logger2 logger,
      ScheduleClock timeManager,
      DeviceBuildInfo deviceInfo,
      ExecutorService callbackExecutor) {
    // A null ScheduleManager from the module stops here with a NullPointerException instead of
    // reaching any consumer.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTimeSyncManager(logger, timeManager, deviceInfo, callbackExecutor));
  }

  public static CoreModule_ProvideTimeSyncManagerFactory create(
      CoreModule module,
      Provider<Logger2> loggerProvider,
      Provider<ScheduleClock> timeManagerProvider,
      Provider<DeviceBuildInfo> deviceIdentificationManagerProvider,
      Provider<ExecutorService> callbackExecutorProvider) {
    return new CoreModule_ProvideTimeSyncManagerFactory(
        module,
        loggerProvider,
        timeManagerProvider,
        deviceIdentificationManagerProvider,
        callbackExecutorProvider);
  }
}
