/*
 * Supplies the IntentCallback built by CoreModule.provideSystemSettingsNavigator from a Logger2.
 * The provider is resolved again on every get, and its value reaches the module through the static
 * method.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import com.jalvivex.core.android.IntentCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import logging.Logger2;

public final class CoreModule_ProvideSystemSettingsNavigatorFactory implements Factory<IntentCallback> {
  private final CoreModule module;

  private final Provider<Logger2> loggerProvider;

  public CoreModule_ProvideSystemSettingsNavigatorFactory(CoreModule module,
      Provider<Logger2> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IntentCallback get() {
    return provideSystemSettingsNavigator(module, loggerProvider.get());
  }

  public static CoreModule_ProvideSystemSettingsNavigatorFactory create(CoreModule module,
      Provider<Logger2> loggerProvider) {
    return new CoreModule_ProvideSystemSettingsNavigatorFactory(module, loggerProvider);
  }

  /**
   * Static path for a logger that is already resolved. checkNotNullFromProvides turns a null from
   * the module into a NullPointerException.
   */
  public static IntentCallback provideSystemSettingsNavigator(CoreModule instance, Logger2 logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideSystemSettingsNavigator(logger));
  }
}
