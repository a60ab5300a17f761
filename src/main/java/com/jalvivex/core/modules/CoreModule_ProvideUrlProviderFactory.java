/*
 * Supplies the ServerAddressResolver that CoreModule.provideUrlProvider builds from a logger and a
 * WhiteLabelManager. get resolves both providers on every call, logger first, and forwards them
 * through the static method.
 */
package com.jalvivex.core.modules;

import app.policy.client.ServerAddressResolver;

import javax.inject.Provider;

import app.device2.WhiteLabelManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import logging.Logger2;

public final class CoreModule_ProvideUrlProviderFactory implements Factory<ServerAddressResolver> {
  private final CoreModule module;

  private final Provider<Logger2> loggerProvider;

  /**
   * Resolved second in get and passed as the whitelabelManager argument.
   */
  private final Provider<WhiteLabelManager> whitelabelManagerProvider;

  public CoreModule_ProvideUrlProviderFactory(CoreModule module,
      Provider<Logger2> loggerProvider, Provider<WhiteLabelManager> whitelabelManagerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.whitelabelManagerProvider = whitelabelManagerProvider;
  }

  @Override
  public ServerAddressResolver get() {
    return provideUrlProvider(module, loggerProvider.get(), whitelabelManagerProvider.get());
  }

  public static CoreModule_ProvideUrlProviderFactory create(CoreModule module,
      Provider<Logger2> loggerProvider, Provider<WhiteLabelManager> whitelabelManagerProvider) {
    return new CoreModule_ProvideUrlProviderFactory(module, loggerProvider, whitelabelManagerProvider);
  }

  /**
   * Usable with values that are already resolved. checkNotNullFromProvides throws a
   * NullPointerException if the module returns null, so no null resolver reaches a caller.
   */
  public static ServerAddressResolver provideUrlProvider(CoreModule instance, Logger2 logger,
      WhiteLabelManager whitelabelManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideUrlProvider(logger, whitelabelManager));
  }
}
