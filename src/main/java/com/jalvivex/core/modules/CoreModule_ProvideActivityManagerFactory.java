/*
 * Supplies an ActivityManager by asking the stored CoreModule on every get. The static
 * provideActivityManager serves callers that have no factory instance, and
 * checkNotNullFromProvides throws if the module returns null.
 */
package com.jalvivex.core.modules;

import android.app.ActivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideActivityManagerFactory implements Factory<ActivityManager> {
  private final CoreModule module;

  @Override
  public ActivityManager get() {
    return provideActivityManager(module);
  }

  public CoreModule_ProvideActivityManagerFactory(CoreModule module) {
    this.module = module;
  }

  public static ActivityManager provideActivityManager(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityManager());
  }

  public static CoreModule_ProvideActivityManagerFactory create(CoreModule module) {
    return new CoreModule_ProvideActivityManagerFactory(module);
  }
}
