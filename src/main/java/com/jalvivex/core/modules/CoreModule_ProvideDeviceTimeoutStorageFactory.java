package com.jalvivex.core.modules;

import C5.a_2;

import app.storage.ProfileDao;
import app.storage.AppDaoSet;

import i5.b_2;
import i5.c_2;

/**
 * Despite the timeout name, the value produced is a ProfileDao taken through CoreModule from the
 * shared AppDaoSet. Each get() asks the module again.
 */
public final class CoreModule_ProvideDeviceTimeoutStorageFactory implements c_2<ProfileDao> {
  private final CoreModule module;

  private final a_2<AppDaoSet> storageProvider;

  public CoreModule_ProvideDeviceTimeoutStorageFactory(CoreModule module,
      a_2<AppDaoSet> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public ProfileDao get() {
    return provideDeviceTimeoutStorage(module, storageProvider.get());
  }

  public static CoreModule_ProvideDeviceTimeoutStorageFactory create(CoreModule module,
      a_2<AppDaoSet> storageProvider) {
    return new CoreModule_ProvideDeviceTimeoutStorageFactory(module, storageProvider);
  }

  public static ProfileDao provideDeviceTimeoutStorage(CoreModule instance, AppDaoSet storage) {
    return b_2.d(instance.provideDeviceTimeoutStorage(storage));
  }
}
