package com.jalvivex.joint;

import com.jalvivex.core.android.ForegroundNotificationProvider;

import i5.b_2;
import i5.c_2;

/**
 * Needs nothing besides the module, so create takes only that. Each get() asks the module again
 * and passes the result through b_2.d before the cast.
 */
public final class PlatformDependentModule_ProvideForegroundNotificationHolderFactory implements c_2 {
  private final PlatformDependentModule module;

  public PlatformDependentModule_ProvideForegroundNotificationHolderFactory(
      PlatformDependentModule module) {
    this.module = module;
  }

  @Override
  public ForegroundNotificationProvider get() {
    return provideForegroundNotificationHolder(module);
  }

  public static PlatformDependentModule_ProvideForegroundNotificationHolderFactory create(
      PlatformDependentModule module) {
    return new PlatformDependentModule_ProvideForegroundNotificationHolderFactory(module);
  }

  public static ForegroundNotificationProvider provideForegroundNotificationHolder(
      PlatformDependentModule instance) {
    return (ForegroundNotificationProvider) b_2.d(instance.provideForegroundNotificationHolder());
  }
}
