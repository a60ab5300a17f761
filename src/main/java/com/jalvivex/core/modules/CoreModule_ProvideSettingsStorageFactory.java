/*
 * Resolves SettingsStorage for the object graph. The stored module and AppDaoSet supplier feed the
 * static provideSettingsStorage, which calls CoreModule.provideSettingsStorage and throws a
 * NullPointerException if the module hands back null.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import app.storage.AppDaoSet;

import com.jalvivex.core.storage.SettingsStorage;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Derives the SettingsStorage from an AppDaoSet through CoreModule. The AppDaoSet supplier is read
 * again on every get().
 */
public final class CoreModule_ProvideSettingsStorageFactory implements Factory<SettingsStorage> {
  private final CoreModule module;

  /**
   * Holds the AppDaoSet source, the only dependency; which AppDaoSet it yields is decided outside
   * this class.
   */
  private final Provider<AppDaoSet> storageProvider;

  public CoreModule_ProvideSettingsStorageFactory(CoreModule module,
      Provider<AppDaoSet> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public SettingsStorage get() {
    return provideSettingsStorage(module, storageProvider.get());
  }

  public static CoreModule_ProvideSettingsStorageFactory create(CoreModule module,
      Provider<AppDaoSet> storageProvider) {
    return new CoreModule_ProvideSettingsStorageFactory(module, storageProvider);
  }

  /**
   * Takes an AppDaoSet directly for callers that have one, with the same null check as get().
   */
  public static SettingsStorage provideSettingsStorage(CoreModule instance, AppDaoSet storage) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsStorage(storage));
  }
}
