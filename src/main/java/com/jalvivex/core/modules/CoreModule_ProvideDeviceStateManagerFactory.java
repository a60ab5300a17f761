/*
 * Produces the EventReporter by calling CoreModule.provideDeviceStateManager with five
 * dependencies: a logger, ReliableCommandComponents, device settings, an AppDaoSet and an
 * ExecutorService. get pulls each one from its provider at call time and hands them to the static
 * provideDeviceStateManager. That method calls the module and throws through
 * checkNotNullFromProvides if the module returns null. create is a static shortcut for the
 * constructor and takes its arguments in the same order.
 */
package com.jalvivex.core.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.device4.EventReporter;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import logging.Logger2;

import reliable.command.ReliableCommandComponents;

import app.device2.DeviceSettings;

import app.storage.AppDaoSet;

public final class CoreModule_ProvideDeviceStateManagerFactory implements Factory<EventReporter> {
  private final CoreModule module;

  private final Provider<Logger2> loggerProvider;

  private final Provider<ReliableCommandComponents> remoteServiceProvider;

  private final Provider<DeviceSettings> applicationSettingsProvider;

  private final Provider<AppDaoSet> storageProvider;

  private final Provider<ExecutorService> executorServiceProvider;

  @Override
  public EventReporter get() {
    // Every get resolves all five providers again; whether that yields the same executor or
    // storage each time depends on how those providers are scoped.
    return provideDeviceStateManager(
        module,
        loggerProvider.get(),
        remoteServiceProvider.get(),
        applicationSettingsProvider.get(),
        storageProvider.get(),
        executorServiceProvider.get());
  }

  public CoreModule_ProvideDeviceStateManagerFactory(
      CoreModule module,
      Provider<Logger2> loggerProvider,
      Provider<ReliableCommandComponents> remoteServiceProvider,
      Provider<DeviceSettings> applicationSettingsProvider,
      Provider<AppDaoSet> storageProvider,
      Provider<ExecutorService> executorServiceProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.storageProvider = storageProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  /**
   * The ReliableCommandComponents value from remoteServiceProvider arrives here as the scheduler
   * parameter and goes to the module in second place.
   */
  public static EventReporter provideDeviceStateManager(
      CoreModule instance,
      Logger2 logger,
      ReliableCommandComponents scheduler,
      DeviceSettings applicationSettings,
      AppDaoSet storage,
      ExecutorService executorService) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceStateManager(
        logger, scheduler, applicationSettings, storage, executorService));
  }

  public static CoreModule_ProvideDeviceStateManagerFactory create(
      CoreModule module,
      Provider<Logger2> loggerProvider,
      Provider<ReliableCommandComponents> remoteServiceProvider,
      Provider<DeviceSettings> applicationSettingsProvider,
      Provider<AppDaoSet> storageProvider,
      Provider<ExecutorService> executorServiceProvider) {
    // The arguments pass straight through, and no provider is resolved until get is called.
    return new CoreModule_ProvideDeviceStateManagerFactory(
        module,
        loggerProvider,
        remoteServiceProvider,
        applicationSettingsProvider,
        storageProvider,
        executorServiceProvider);
  }
}
