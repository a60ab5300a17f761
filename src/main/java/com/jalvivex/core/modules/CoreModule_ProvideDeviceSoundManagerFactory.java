package com.jalvivex.core.modules;

import C5.a_2;

import android.media.AudioManager;

import app.device3.AudioController;

import logging.Logger2;

import i5.b_2;
import i5.c_2;

/**
 * Produces AudioController from a logger and the platform AudioManager, both fetched again on each
 * get().
 */
public final class CoreModule_ProvideDeviceSoundManagerFactory implements c_2<AudioController> {
  private final CoreModule module;

  private final a_2<Logger2> loggerProvider;

  private final a_2<AudioManager> audioManagerProvider;

  public CoreModule_ProvideDeviceSoundManagerFactory(CoreModule module,
      a_2<Logger2> loggerProvider, a_2<AudioManager> audioManagerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public AudioController get() {
    // The logger is fetched before the AudioManager. The two parameter types differ, so a swap
    // against provideDeviceSoundManager will not compile.
    return provideDeviceSoundManager(module, loggerProvider.get(), audioManagerProvider.get());
  }

  public static CoreModule_ProvideDeviceSoundManagerFactory create(CoreModule module,
      a_2<Logger2> loggerProvider, a_2<AudioManager> audioManagerProvider) {
    return new CoreModule_ProvideDeviceSoundManagerFactory(module, loggerProvider, audioManagerProvider);
  }

  public static AudioController provideDeviceSoundManager(CoreModule instance, Logger2 logger,
      AudioManager audioManager) {
    return b_2.d(instance.provideDeviceSoundManager(logger, audioManager));
  }
}
