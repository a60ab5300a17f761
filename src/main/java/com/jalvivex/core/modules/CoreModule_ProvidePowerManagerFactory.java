/*
 * Hands out the PowerManager that CoreModule.providePowerManager returns, with no other inputs.
 * get() asks the module again on each call, and checkNotNullFromProvides turns a null result into
 * a NullPointerException.
 */
package com.jalvivex.core.modules;

import android.os.PowerManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CoreModule_ProvidePowerManagerFactory implements Factory<PowerManager> {
  private final CoreModule module;

  public CoreModule_ProvidePowerManagerFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public PowerManager get() {
    return providePowerManager(module);
  }

  public static CoreModule_ProvidePowerManagerFactory create(CoreModule module) {
    return new CoreModule_ProvidePowerManagerFactory(module);
  }

  public static PowerManager providePowerManager(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePowerManager());
  }
}
