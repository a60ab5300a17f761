/*
 * Supplies an SmsManagedStateMessageProcessor to the dependency graph by asking the CoreModule
 * instance to build one from six dependencies. The graph calls create once, with one provider for
 * each dependency. Every later get resolves those providers and passes their current values to the
 * static method, which forwards them to the module and rejects a null result. The static method
 * can also be called directly with values that are already resolved, which skips the providers.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import sms.SmsManagedStateMessageProcessor;

import com.jalvivex.core.storage.SettingsStorage;

import android.content.pm.PackageManager;
import android.os.Handler;

import app.device2.DeviceSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.jalvivex.core.notification.NotificationService;

import logging.Logger2;

public final class CoreModule_ProvideSmsManagedStateMessageProcessorFactory implements Factory<SmsManagedStateMessageProcessor> {
  private final CoreModule module;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<DeviceSettings> applicationSettingsProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<Logger2> loggerProvider;

  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<Handler> handlerProvider;

  /**
   * Only stores the references. No provider is resolved here, so building the factory does not
   * build any dependency.
   */
  public CoreModule_ProvideSmsManagedStateMessageProcessorFactory(CoreModule module,
      Provider<NotificationService> notificationServiceProvider,
      Provider<DeviceSettings> applicationSettingsProvider,
      Provider<SettingsStorage> settingsStorageProvider, Provider<Logger2> loggerProvider,
      Provider<PackageManager> packageManagerProvider, Provider<Handler> handlerProvider) {
    this.module = module;
    this.notificationServiceProvider = notificationServiceProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.loggerProvider = loggerProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.handlerProvider = handlerProvider;
  }

  /**
   * Resolves all six providers on each call, left to right in parameter order, so a provider that
   * throws stops the call before the module is reached. Whether each call yields a fresh processor
   * depends on the module method and on any scoping outside this class.
   */
  @Override
  public SmsManagedStateMessageProcessor get() {
    return provideSmsManagedStateMessageProcessor(module, notificationServiceProvider.get(), applicationSettingsProvider.get(), settingsStorageProvider.get(), loggerProvider.get(), packageManagerProvider.get(), handlerProvider.get());
  }

  public static CoreModule_ProvideSmsManagedStateMessageProcessorFactory create(
      CoreModule module, Provider<NotificationService> notificationServiceProvider,
      Provider<DeviceSettings> applicationSettingsProvider,
      Provider<SettingsStorage> settingsStorageProvider, Provider<Logger2> loggerProvider,
      Provider<PackageManager> packageManagerProvider, Provider<Handler> handlerProvider) {
    return new CoreModule_ProvideSmsManagedStateMessageProcessorFactory(module, notificationServiceProvider, applicationSettingsProvider, settingsStorageProvider, loggerProvider, packageManagerProvider, handlerProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws a NullPointerException when the module method
   * returns null, so callers never receive a null processor.
   */
  public static SmsManagedStateMessageProcessor provideSmsManagedStateMessageProcessor(
      CoreModule instance, NotificationService notificationService,
      DeviceSettings applicationSettings, SettingsStorage settingsStorage, Logger2 logger,
      PackageManager packageManager, Handler handler) {
    return Preconditions.checkNotNullFromProvides(instance.provideSmsManagedStateMessageProcessor(notificationService, applicationSettings, settingsStorage, logger, packageManager, handler));
  }
}
