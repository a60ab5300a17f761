package com.jalvivex.core.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.storage.AppDaoSet;
import app.storage.ConfigDao;

/**
 * Supplies a ConfigDao through CoreModule.provideLocationStorage, taken from an AppDaoSet.
 */
public final class CoreModule_ProvideLocationStorageFactory implements Factory<ConfigDao> {
  private final CoreModule module;

  private final Provider<AppDaoSet> storageProvider;

  public CoreModule_ProvideLocationStorageFactory(CoreModule module,
      Provider<AppDaoSet> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public ConfigDao get() {
    // The AppDaoSet is obtained on every call. Whether it is shared depends only on how its own
    // provider is bound.
    return provideLocationStorage(module, storageProvider.get());
  }

  public static CoreModule_ProvideLocationStorageFactory create(CoreModule module,
      Provider<AppDaoSet> storageProvider) {
    return new CoreModule_ProvideLocationStorageFactory(module, storageProvider);
  }

  public static ConfigDao provideLocationStorage(CoreModule module, AppDaoSet storage) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideLocationStorage(storage));
  }
}
