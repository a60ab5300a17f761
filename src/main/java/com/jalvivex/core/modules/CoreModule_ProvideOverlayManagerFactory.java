/*
 * Supplies an OverlayPermissionManager built by CoreModule.provideOverlayManager from a Logger2.
 * Only the module and the logger provider are stored, and get resolves the logger on each call.
 * get forwards the logger through the static provideOverlayManager, which calls the module and
 * turns a null result into a NullPointerException rather than returning it.
 */
package com.jalvivex.core.modules;

import com.jalvivex.core.android.OverlayPermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import logging.Logger2;

public final class CoreModule_ProvideOverlayManagerFactory implements Factory<OverlayPermissionManager> {
  private final CoreModule module;

  private final Provider<Logger2> loggerProvider;

  public CoreModule_ProvideOverlayManagerFactory(CoreModule module,
      Provider<Logger2> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OverlayPermissionManager get() {
    return provideOverlayManager(module, loggerProvider.get());
  }

  public static CoreModule_ProvideOverlayManagerFactory create(CoreModule module,
      Provider<Logger2> loggerProvider) {
    return new CoreModule_ProvideOverlayManagerFactory(module, loggerProvider);
  }

  public static OverlayPermissionManager provideOverlayManager(CoreModule module, Logger2 logger) {
    return Preconditions.checkNotNullFromProvides(module.provideOverlayManager(logger));
  }
}
