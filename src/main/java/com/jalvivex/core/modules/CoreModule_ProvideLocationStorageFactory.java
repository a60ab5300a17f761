/*
 * Defers the AppDaoSet lookup until a LocationStorage is actually requested. The provider is kept
 * unresolved, and get fetches an AppDaoSet on each call and passes it on. The static helper can
 * also be called with an AppDaoSet that the caller already holds.
 */
package com.jalvivex.core.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.storage.AppDaoSet;
import com.jalvivex.core.storage.LocationStorage;

/**
 * Supplies a LocationStorage through CoreModule.provideLocationStorage, taken from an AppDaoSet.
 */
public final class CoreModule_ProvideLocationStorageFactory implements Factory<LocationStorage> {
  private final CoreModule module;

  private final Provider<AppDaoSet> storageProvider;

  public CoreModule_ProvideLocationStorageFactory(CoreModule module,
      Provider<AppDaoSet> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public LocationStorage get() {
    return provideLocationStorage(module, storageProvider.get());
  }

  public static CoreModule_ProvideLocationStorageFactory create(CoreModule module,
      Provider<AppDaoSet> storageProvider) {
    return new CoreModule_ProvideLocationStorageFactory(module, storageProvider);
  }

  public static LocationStorage provideLocationStorage(CoreModule module, AppDaoSet storage) {
    // A null from the module ends in a NullPointerException here, so code that receives a
    // LocationStorage from this factory never sees null.
    return Preconditions.checkNotNullFromProvides(module.provideLocationStorage(storage));
  }
}
