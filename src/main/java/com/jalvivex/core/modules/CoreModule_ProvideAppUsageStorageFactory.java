/*
 * Builds a DeviceStorage by passing an AppDaoSet from its provider to
 * CoreModule.provideAppUsageStorage; if the module returns null, checkNotNullFromProvides throws
 * instead of passing the null on.
 */
package com.jalvivex.core.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.storage.AppDaoSet;
import com.jalvivex.core.storage.DeviceStorage;

/**
 * Factory for DeviceStorage. The DAO is obtained from the AppDaoSet resolved on each get.
 */
public final class CoreModule_ProvideAppUsageStorageFactory implements Factory<DeviceStorage> {
  private final CoreModule module;

  private final Provider<AppDaoSet> storageProvider;

  @Override
  public DeviceStorage get() {
    // The provider is resolved before the module call, so the provider's own scoping decides
    // whether each DeviceStorage shares one AppDaoSet.
    return provideAppUsageStorage(module, storageProvider.get());
  }

  public CoreModule_ProvideAppUsageStorageFactory(CoreModule module, Provider<AppDaoSet> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  public static DeviceStorage provideAppUsageStorage(
      CoreModule instance, AppDaoSet storage) {
    // The static form lets code that already holds an AppDaoSet get the same checked result
    // without a factory object.
    return Preconditions.checkNotNullFromProvides(instance.provideAppUsageStorage(storage));
  }

  public static CoreModule_ProvideAppUsageStorageFactory create(
      CoreModule module, Provider<AppDaoSet> storageProvider) {
    return new CoreModule_ProvideAppUsageStorageFactory(module, storageProvider);
  }
}
