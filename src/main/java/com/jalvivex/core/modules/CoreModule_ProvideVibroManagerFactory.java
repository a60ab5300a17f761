/*
 * Supplies a VibratorController that CoreModule.provideVibroManager builds around an android
 * Vibrator. get resolves the Vibrator provider on every call and hands the value to the static
 * method.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import android.os.Vibrator;

import app.device3.VibratorController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideVibroManagerFactory implements Factory<VibratorController> {
  private final CoreModule module;

  private final Provider<Vibrator> vibratorProvider;

  public CoreModule_ProvideVibroManagerFactory(CoreModule module,
      Provider<Vibrator> vibratorProvider) {
    this.module = module;
    this.vibratorProvider = vibratorProvider;
  }

  @Override
  public VibratorController get() {
    return provideVibroManager(module, vibratorProvider.get());
  }

  public static CoreModule_ProvideVibroManagerFactory create(CoreModule module,
      Provider<Vibrator> vibratorProvider) {
    return new CoreModule_ProvideVibroManagerFactory(module, vibratorProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides if the module returns null. The
   * Vibrator argument itself is passed on without a check.
   */
  public static VibratorController provideVibroManager(CoreModule instance, Vibrator vibrator) {
    return Preconditions.checkNotNullFromProvides(instance.provideVibroManager(vibrator));
  }
}
