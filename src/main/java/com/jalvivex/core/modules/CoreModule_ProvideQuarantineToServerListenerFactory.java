/*
 * Wires a QuarantineToServerListener together by calling
 * CoreModule.provideQuarantineToServerListener with a PolicyFetcher, a QuarantineStorage,
 * DeviceSettings, a NotificationService and a Logger. Construction stores the module and five
 * suppliers, and no other state exists. On each get() the suppliers are read in the order listed
 * and their values go to the static provideQuarantineToServerListener. That method returns the
 * module's result after checking it is not null. Because no result is stored, every get() triggers
 * a new module call.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import com.jalvivex.core.Logger;

import quarantine.QuarantineToServerListener;

import app.device2.DeviceSettings;

import app.policy.client.PolicyFetcher;

import com.jalvivex.core.storage.QuarantineStorage;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.jalvivex.core.notification.NotificationService;

public final class CoreModule_ProvideQuarantineToServerListenerFactory implements Factory<QuarantineToServerListener> {
  private final CoreModule module;

  /**
   * Yields the PolicyFetcher, which the module receives as its first dependency argument.
   */
  private final Provider<PolicyFetcher> rxRemoteServiceProvider;

  private final Provider<QuarantineStorage> quarantineStorageProvider;

  private final Provider<DeviceSettings> applicationSettingsProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<Logger> loggerProvider;

  public CoreModule_ProvideQuarantineToServerListenerFactory(CoreModule module,
      Provider<PolicyFetcher> rxRemoteServiceProvider,
      Provider<QuarantineStorage> quarantineStorageProvider,
      Provider<DeviceSettings> applicationSettingsProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.rxRemoteServiceProvider = rxRemoteServiceProvider;
    this.quarantineStorageProvider = quarantineStorageProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public QuarantineToServerListener get() {
    // Six values go to the static method: the module first, then one value per supplier in
    // declaration order. A throwing supplier stops the call before the module runs.
    return provideQuarantineToServerListener(module, rxRemoteServiceProvider.get(), quarantineStorageProvider.get(), applicationSettingsProvider.get(), notificationServiceProvider.get(), loggerProvider.get());
  }

  public static CoreModule_ProvideQuarantineToServerListenerFactory create(CoreModule module,
      Provider<PolicyFetcher> rxRemoteServiceProvider,
      Provider<QuarantineStorage> quarantineStorageProvider,
      Provider<DeviceSettings> applicationSettingsProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<Logger> loggerProvider) {
    return new CoreModule_ProvideQuarantineToServerListenerFactory(module, rxRemoteServiceProvider, quarantineStorageProvider, applicationSettingsProvider, notificationServiceProvider, loggerProvider);
  }

  public static QuarantineToServerListener provideQuarantineToServerListener(CoreModule instance,
      PolicyFetcher rxRemoteService, QuarantineStorage quarantineStorage,
      DeviceSettings deviceSettings, NotificationService notificationService, Logger logger) {
    // checkNotNullFromProvides throws a NullPointerException on a null result, so callers of get()
    // can rely on a non-null listener.
    return Preconditions.checkNotNullFromProvides(instance.provideQuarantineToServerListener(rxRemoteService, quarantineStorage, deviceSettings, notificationService, logger));
  }
}
