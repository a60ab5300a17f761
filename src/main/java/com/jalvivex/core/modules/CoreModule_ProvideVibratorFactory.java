/*
 * Supplies the android Vibrator returned by CoreModule.provideVibrator, which takes no arguments,
 * and asks the module again on every get.
 */
package com.jalvivex.core.modules;

import android.os.Vibrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideVibratorFactory implements Factory<Vibrator> {
  private final CoreModule module;

  public CoreModule_ProvideVibratorFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Vibrator get() {
    return provideVibrator(module);
  }

  public static CoreModule_ProvideVibratorFactory create(CoreModule module) {
    return new CoreModule_ProvideVibratorFactory(module);
  }

  /**
   * checkNotNullFromProvides turns a null from the module into a NullPointerException.
   */
  public static Vibrator provideVibrator(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVibrator());
  }
}
