package com.jalvivex.core.modules;

import android.os.PowerManager;

import i5.b_2;
import i5.c_2;

/**
 * Has no suppliers. Every get() calls CoreModule.providePowerManager again, and this class stores
 * nothing between calls.
 */
public final class CoreModule_ProvidePowerManagerFactory implements c_2<PowerManager> {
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
    return b_2.d(instance.providePowerManager());
  }
}
