/*
 * Supplies a DeviceComponents object by passing a Logger2, an ExecutorService, a
 * ReliableCommandComponents and a SettingsStorage to CoreModule.provideFamilyObjectManager. The
 * constructor and create only store the module and the four providers, so nothing is resolved when
 * the factory is built. When get runs, it pulls one value from each provider and hands them to the
 * static provideFamilyObjectManager, which calls the module.
 */
package com.jalvivex.core.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import logging.Logger2;

import app.device4.DeviceComponents;

import reliable.command.ReliableCommandComponents;

import com.jalvivex.core.storage.SettingsStorage;

public final class CoreModule_ProvideFamilyObjectManagerFactory implements Factory<DeviceComponents> {
  private final CoreModule module;

  private final Provider<Logger2> loggerProvider;

  private final Provider<ExecutorService> executorServiceProvider;

  private final Provider<ReliableCommandComponents> remoteServiceProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  public CoreModule_ProvideFamilyObjectManagerFactory(CoreModule module,
      Provider<Logger2> loggerProvider, Provider<ExecutorService> executorServiceProvider,
      Provider<ReliableCommandComponents> remoteServiceProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public DeviceComponents get() {
    // Each call asks all four providers again and keeps no instance of its own, so whether
    // repeated calls share one object depends on the providers and the module. Java evaluates
    // arguments left to right, so the logger is fetched first and the settings storage last.
    return provideFamilyObjectManager(module, loggerProvider.get(), executorServiceProvider.get(), remoteServiceProvider.get(), settingsStorageProvider.get());
  }

  public static CoreModule_ProvideFamilyObjectManagerFactory create(CoreModule module,
      Provider<Logger2> loggerProvider, Provider<ExecutorService> executorServiceProvider,
      Provider<ReliableCommandComponents> remoteServiceProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    return new CoreModule_ProvideFamilyObjectManagerFactory(module, loggerProvider, executorServiceProvider, remoteServiceProvider, settingsStorageProvider);
  }

  public static DeviceComponents provideFamilyObjectManager(CoreModule module,
      Logger2 logger, ExecutorService executorService, ReliableCommandComponents remoteService,
      SettingsStorage settingsStorage) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get never hands null to a caller.
    return Preconditions.checkNotNullFromProvides(module.provideFamilyObjectManager(logger, executorService, remoteService, settingsStorage));
  }
}
