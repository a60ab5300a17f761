/*
 * Turns CoreModule.provideDeviceTimeoutStorage into a Dagger Factory. get() fetches an AppDaoSet
 * and passes it to the static helper, which calls the module and throws NullPointerException if it
 * returns null.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import com.jalvivex.core.storage.DeviceTimeoutStorage;
import app.storage.AppDaoSet;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Despite the timeout name, the value produced is a DeviceTimeoutStorage taken through CoreModule from the
 * shared AppDaoSet. Each get() asks the module again.
 */
public final class CoreModule_ProvideDeviceTimeoutStorageFactory implements Factory<DeviceTimeoutStorage> {
  private final CoreModule module;

  /**
   * Supplies the AppDaoSet, which the module receives as its only argument.
   */
  private final Provider<AppDaoSet> storageProvider;

  public CoreModule_ProvideDeviceTimeoutStorageFactory(CoreModule module,
      Provider<AppDaoSet> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public DeviceTimeoutStorage get() {
    return provideDeviceTimeoutStorage(module, storageProvider.get());
  }

  public static CoreModule_ProvideDeviceTimeoutStorageFactory create(CoreModule module,
      Provider<AppDaoSet> storageProvider) {
    return new CoreModule_ProvideDeviceTimeoutStorageFactory(module, storageProvider);
  }

  /**
   * Callers that already hold an AppDaoSet can call this directly and skip the provider.
   */
  public static DeviceTimeoutStorage provideDeviceTimeoutStorage(CoreModule instance, AppDaoSet storage) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceTimeoutStorage(storage));
  }
}
