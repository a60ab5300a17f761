/*
 * Builds an UnlockPinManager from VeldaTraSettings and the logger by calling
 * VeldaTraModule.provideUnlockPinManager on each get(), holding only the module and the two
 * providers.
 */
package com.torvador.veldatra.module;

import app.veldatra.settings.VeldaTraSettings;

import javax.inject.Provider;

import com.torvador.veldatra.preventremoval.UnlockPinManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import logging.Logger2;

public final class VeldaTraModule_ProvideUnlockPinManagerFactory implements Factory<UnlockPinManager> {
  private final VeldaTraModule module;

  private final Provider<VeldaTraSettings> veldaTraSettingsProvider;

  private final Provider<Logger2> loggerProvider;

  public VeldaTraModule_ProvideUnlockPinManagerFactory(
      VeldaTraModule module,
      Provider<VeldaTraSettings> veldaTraSettingsProvider,
      Provider<Logger2> loggerProvider) {
    this.module = module;
    this.veldaTraSettingsProvider = veldaTraSettingsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UnlockPinManager get() {
    // Settings are fetched before the logger, and both afresh on every call, so each
    // UnlockPinManager returned is built from the values those providers give at that moment.
    return provideUnlockPinManager(
        module, veldaTraSettingsProvider.get(), loggerProvider.get());
  }

  public static VeldaTraModule_ProvideUnlockPinManagerFactory create(
      VeldaTraModule module,
      Provider<VeldaTraSettings> veldaTraSettingsProvider,
      Provider<Logger2> loggerProvider) {
    return new VeldaTraModule_ProvideUnlockPinManagerFactory(module, veldaTraSettingsProvider, loggerProvider);
  }

  public static UnlockPinManager provideUnlockPinManager(
      VeldaTraModule instance,
      VeldaTraSettings veldaTraSettings,
      Logger2 logger) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideUnlockPinManager(veldaTraSettings, logger));
  }
}
