/*
 * Supplies a ForegroundNotificationProvider by calling
 * PlatformDependentModule.provideForegroundNotificationHolder, which takes no inputs, so the
 * factory holds only the module. The static method throws NullPointerException if the module
 * returns null. Each get() asks the module again.
 */
package com.jalvivex.joint;

import com.jalvivex.core.android.ForegroundNotificationProvider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PlatformDependentModule_ProvideForegroundNotificationHolderFactory implements Factory {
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
    return (ForegroundNotificationProvider) Preconditions.checkNotNullFromProvides(instance.provideForegroundNotificationHolder());
  }
}
