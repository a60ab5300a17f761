/*
 * Exposes CoreModule.provideInstallSourceManager as a Factory of StorePackageList. It has no
 * dependencies, so the factory keeps only the module, and each get goes straight to the module
 * through the static helper. That helper throws a NullPointerException if the module returns null
 * instead of passing the null on.
 */
package com.jalvivex.core.modules;

import com.jalvivex.core.android.StorePackageList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideInstallSourceManagerFactory implements Factory<StorePackageList> {
  private final CoreModule module;

  public CoreModule_ProvideInstallSourceManagerFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public StorePackageList get() {
    return provideInstallSourceManager(module);
  }

  public static CoreModule_ProvideInstallSourceManagerFactory create(CoreModule module) {
    return new CoreModule_ProvideInstallSourceManagerFactory(module);
  }

  public static StorePackageList provideInstallSourceManager(CoreModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideInstallSourceManager());
  }
}
