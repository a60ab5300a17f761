/*
 * Supplies the ScheduleClock returned by CoreModule.provideTimeManager, which takes no arguments,
 * and asks the module again on every get.
 */
package com.jalvivex.core.modules;

import app.device.ScheduleClock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideTimeManagerFactory implements Factory<ScheduleClock> {
  private final CoreModule module;

  public CoreModule_ProvideTimeManagerFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public ScheduleClock get() {
    return provideTimeManager(module);
  }

  public static CoreModule_ProvideTimeManagerFactory create(CoreModule module) {
    return new CoreModule_ProvideTimeManagerFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so no null
   * clock is handed out.
   */
  public static ScheduleClock provideTimeManager(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimeManager());
  }
}
