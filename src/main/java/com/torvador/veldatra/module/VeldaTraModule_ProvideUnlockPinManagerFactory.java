package com.torvador.veldatra.module;

import app.veldatra.settings.VeldaTraSettings;

import C5.a_2;

import com.torvador.veldatra.preventremoval.UnlockPinManager;

import i5.b_2;
import i5.c_2;

import logging.Logger;

/**
 * Builds the UnlockPinManager from settings and a logger via the module. The same manager type is
 * also an input of the LockAppManager factory, so a change to what this returns reaches
 * LockAppManager too.
 */
public final class VeldaTraModule_ProvideUnlockPinManagerFactory implements c_2<UnlockPinManager> {
  private final VeldaTraModule module;

  private final a_2<VeldaTraSettings> veldaTraSettingsProvider;

  private final a_2<Logger> loggerProvider;

  public VeldaTraModule_ProvideUnlockPinManagerFactory(
      VeldaTraModule module,
      a_2<VeldaTraSettings> veldaTraSettingsProvider,
      a_2<Logger> loggerProvider) {
    this.module = module;
    this.veldaTraSettingsProvider = veldaTraSettingsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UnlockPinManager get() {
    // Settings are resolved before the logger, following argument order.
    return provideUnlockPinManager(
        module, veldaTraSettingsProvider.get(), loggerProvider.get());
  }

  public static VeldaTraModule_ProvideUnlockPinManagerFactory create(
      VeldaTraModule module,
      a_2<VeldaTraSettings> veldaTraSettingsProvider,
      a_2<Logger> loggerProvider) {
    return new VeldaTraModule_ProvideUnlockPinManagerFactory(module, veldaTraSettingsProvider, loggerProvider);
  }

  public static UnlockPinManager provideUnlockPinManager(
      VeldaTraModule instance,
      VeldaTraSettings veldaTraSettings,
      Logger logger) {
    return b_2.d(instance.provideUnlockPinManager(veldaTraSettings, logger));
  }
}
