/*
 * Supplies the TelecomManager returned by CoreModule.provideTelecomManager, which takes no
 * arguments, so the factory holds only the module.
 */
package com.jalvivex.core.modules;

import android.telecom.TelecomManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideTelecomManagerFactory implements Factory<TelecomManager> {
  private final CoreModule module;

  public CoreModule_ProvideTelecomManagerFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public TelecomManager get() {
    return provideTelecomManager(module);
  }

  public static CoreModule_ProvideTelecomManagerFactory create(CoreModule module) {
    return new CoreModule_ProvideTelecomManagerFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module yields no TelecomManager.
   */
  public static TelecomManager provideTelecomManager(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTelecomManager());
  }
}
