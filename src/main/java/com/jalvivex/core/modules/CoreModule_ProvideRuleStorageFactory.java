/*
 * Builds a QuarantineStorage through CoreModule.provideRuleStorage from an AppDaoSet supplied by a
 * provider, and checkNotNullFromProvides turns a null module result into a NullPointerException.
 */
package com.jalvivex.core.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.storage.AppDaoSet;
import com.jalvivex.core.storage.QuarantineStorage;

/**
 * Factory for QuarantineStorage. The DAO is obtained from the AppDaoSet resolved on each get.
 */
public final class CoreModule_ProvideRuleStorageFactory implements Factory<QuarantineStorage> {
  private final CoreModule module;

  private final Provider<AppDaoSet> storageProvider;

  @Override
  public QuarantineStorage get() {
    return provideRuleStorage(module, storageProvider.get());
  }

  public CoreModule_ProvideRuleStorageFactory(CoreModule module, Provider<AppDaoSet> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  public static QuarantineStorage provideRuleStorage(
      CoreModule instance, AppDaoSet storage) {
    // Callers that already hold an AppDaoSet can use this static method and get the same checked
    // result as get, with no factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideRuleStorage(storage));
  }

  public static CoreModule_ProvideRuleStorageFactory create(
      CoreModule module, Provider<AppDaoSet> storageProvider) {
    return new CoreModule_ProvideRuleStorageFactory(module, storageProvider);
  }
}
