package com.jalvivex.core.modules;

import C5.a_2;

import app.storage.AppDaoSet;

import app.storage.SettingsDao;

import i5.b_2;
import i5.c_2;

/**
 * Derives the SettingsDao from an AppDaoSet through CoreModule. The AppDaoSet supplier is read
 * again on every get().
 */
public final class CoreModule_ProvideSettingsStorageFactory implements c_2<SettingsDao> {
  private final CoreModule module;

  private final a_2<AppDaoSet> storageProvider;

  public CoreModule_ProvideSettingsStorageFactory(CoreModule module,
      a_2<AppDaoSet> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public SettingsDao get() {
    return provideSettingsStorage(module, storageProvider.get());
  }

  public static CoreModule_ProvideSettingsStorageFactory create(CoreModule module,
      a_2<AppDaoSet> storageProvider) {
    return new CoreModule_ProvideSettingsStorageFactory(module, storageProvider);
  }

  /**
   * Static path for callers that already hold the AppDaoSet.
   */
  public static SettingsDao provideSettingsStorage(CoreModule instance, AppDaoSet storage) {
    return b_2.d(instance.provideSettingsStorage(storage));
  }
}
