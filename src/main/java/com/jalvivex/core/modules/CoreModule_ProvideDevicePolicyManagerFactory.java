/*
 * Exposes the Android DevicePolicyManager that CoreModule.provideDevicePolicyManager returns, with
 * no inputs besides the module.
 */
package com.jalvivex.core.modules;

import android.app.admin.DevicePolicyManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CoreModule_ProvideDevicePolicyManagerFactory implements Factory<DevicePolicyManager> {
  private final CoreModule module;

  public CoreModule_ProvideDevicePolicyManagerFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public DevicePolicyManager get() {
    return provideDevicePolicyManager(module);
  }

  public static CoreModule_ProvideDevicePolicyManagerFactory create(CoreModule module) {
    return new CoreModule_ProvideDevicePolicyManagerFactory(module);
  }

  public static DevicePolicyManager provideDevicePolicyManager(CoreModule instance) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so
    // injection fails at once rather than later at the first policy call.
    return Preconditions.checkNotNullFromProvides(instance.provideDevicePolicyManager());
  }
}
