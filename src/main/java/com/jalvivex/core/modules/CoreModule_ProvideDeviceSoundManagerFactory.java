/*
 * Supplies an AudioController built by CoreModule.provideDeviceSoundManager from a Logger2 and an
 * Android AudioManager. get() resolves the logger first and the AudioManager second. The static
 * helper then calls the module and throws NullPointerException on a null result.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import android.media.AudioManager;

import app.device3.AudioController;

import logging.Logger2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CoreModule_ProvideDeviceSoundManagerFactory implements Factory<AudioController> {
  private final CoreModule module;

  private final Provider<Logger2> loggerProvider;

  /**
   * Supplies the Android AudioManager, the module's second argument.
   */
  private final Provider<AudioManager> audioManagerProvider;

  public CoreModule_ProvideDeviceSoundManagerFactory(CoreModule module,
      Provider<Logger2> loggerProvider, Provider<AudioManager> audioManagerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public AudioController get() {
    // If the logger provider throws, the AudioManager provider is never asked; no result is kept
    // between calls.
    return provideDeviceSoundManager(module, loggerProvider.get(), audioManagerProvider.get());
  }

  public static CoreModule_ProvideDeviceSoundManagerFactory create(CoreModule module,
      Provider<Logger2> loggerProvider, Provider<AudioManager> audioManagerProvider) {
    return new CoreModule_ProvideDeviceSoundManagerFactory(module, loggerProvider, audioManagerProvider);
  }

  public static AudioController provideDeviceSoundManager(CoreModule instance, Logger2 logger,
      AudioManager audioManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceSoundManager(logger, audioManager));
  }
}
