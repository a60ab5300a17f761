/*
 * Supplies an AppInfoRepository by calling the stored CoreModule each time get runs. The static
 * provideAppInfoRepository gives the same result without a factory, and a null from the module
 * makes checkNotNullFromProvides throw.
 */
package com.jalvivex.core.modules;

import apps.AppInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideAppInfoRepositoryFactory implements Factory<AppInfoRepository> {
  private final CoreModule module;

  @Override
  public AppInfoRepository get() {
    return provideAppInfoRepository(module);
  }

  public CoreModule_ProvideAppInfoRepositoryFactory(CoreModule module) {
    this.module = module;
  }

  public static AppInfoRepository provideAppInfoRepository(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppInfoRepository());
  }

  public static CoreModule_ProvideAppInfoRepositoryFactory create(CoreModule module) {
    return new CoreModule_ProvideAppInfoRepositoryFactory(module);
  }
}
