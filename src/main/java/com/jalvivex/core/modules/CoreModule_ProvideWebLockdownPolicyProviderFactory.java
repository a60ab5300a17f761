/*
 * Supplies a WebLockdownPolicyProvider by passing six resolved dependencies to
 * CoreModule.provideWebLockdownPolicyProvider: a FileLoader, a logger, device settings, a Handler,
 * an InternetConnectionManager and the notification service. create only stores the module and the
 * providers. get resolves them on every call, and the static method makes the module call and
 * rejects a null result.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import web.WebLockdownPolicyProvider;

import app.device4.InternetConnectionManager;

import com.jalvivex.core.notification.NotificationService;

import files.FileLoader;

import logging.Logger2;

import app.device2.DeviceSettings;

public final class CoreModule_ProvideWebLockdownPolicyProviderFactory implements Factory<WebLockdownPolicyProvider> {
  private final CoreModule module;

  private final Provider<FileLoader> fileLoaderProvider;

  private final Provider<Logger2> loggerProvider;

  /**
   * Holds DeviceSettings under the name applicationSettingsProvider. The static method receives
   * the value as deviceSettings, third in the argument list.
   */
  private final Provider<DeviceSettings> applicationSettingsProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<InternetConnectionManager> internetConnectionManagerProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  /**
   * Stores the references only. No dependency is created until get runs.
   */
  public CoreModule_ProvideWebLockdownPolicyProviderFactory(CoreModule module,
      Provider<FileLoader> fileLoaderProvider, Provider<Logger2> loggerProvider,
      Provider<DeviceSettings> applicationSettingsProvider, Provider<Handler> handlerProvider,
      Provider<InternetConnectionManager> internetConnectionManagerProvider,
      Provider<NotificationService> notificationServiceProvider) {
    this.module = module;
    this.fileLoaderProvider = fileLoaderProvider;
    this.loggerProvider = loggerProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.handlerProvider = handlerProvider;
    this.internetConnectionManagerProvider = internetConnectionManagerProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  /**
   * Resolution runs left to right in the module's parameter order, so a provider that fails early
   * in the list stops the later ones from being asked. Nothing is cached between calls.
   */
  @Override
  public WebLockdownPolicyProvider get() {
    return provideWebLockdownPolicyProvider(module, fileLoaderProvider.get(), loggerProvider.get(), applicationSettingsProvider.get(), handlerProvider.get(), internetConnectionManagerProvider.get(), notificationServiceProvider.get());
  }

  public static CoreModule_ProvideWebLockdownPolicyProviderFactory create(CoreModule module,
      Provider<FileLoader> fileLoaderProvider, Provider<Logger2> loggerProvider,
      Provider<DeviceSettings> applicationSettingsProvider, Provider<Handler> handlerProvider,
      Provider<InternetConnectionManager> internetConnectionManagerProvider,
      Provider<NotificationService> notificationServiceProvider) {
    return new CoreModule_ProvideWebLockdownPolicyProviderFactory(module, fileLoaderProvider, loggerProvider, applicationSettingsProvider, handlerProvider, internetConnectionManagerProvider, notificationServiceProvider);
  }

  /**
   * Can be called directly with resolved values. checkNotNullFromProvides throws a
   * NullPointerException when the module returns null, so no null policy provider is handed out.
   */
  public static WebLockdownPolicyProvider provideWebLockdownPolicyProvider(CoreModule instance,
      FileLoader fileLoader, Logger2 logger, DeviceSettings deviceSettings, Handler handler,
      InternetConnectionManager internetConnectionManager,
      NotificationService notificationService) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebLockdownPolicyProvider(fileLoader, logger, deviceSettings, handler, internetConnectionManager, notificationService));
  }
}
