/*
 * Builds an SmsStorage through CoreModule.provideProfileStorage from an AppDaoSet supplied by a
 * provider, and checkNotNullFromProvides turns a null module result into a NullPointerException.
 */
package com.jalvivex.core.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.storage.AppDaoSet;
import com.jalvivex.core.storage.SmsStorage;

/**
 * Factory for SmsStorage. The source is obtained from the AppDaoSet resolved on each get.
 */
public final class CoreModule_ProvideProfileStorageFactory implements Factory<SmsStorage> {
  private final CoreModule module;

  private final Provider<AppDaoSet> storageProvider;

  @Override
  public SmsStorage get() {
    return provideProfileStorage(module, storageProvider.get());
  }

  public CoreModule_ProvideProfileStorageFactory(CoreModule module, Provider<AppDaoSet> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  public static SmsStorage provideProfileStorage(
      CoreModule instance, AppDaoSet storage) {
    // Static entry point for callers that already hold an AppDaoSet; it gives the same checked
    // result as get without a factory object.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileStorage(storage));
  }

  public static CoreModule_ProvideProfileStorageFactory create(
      CoreModule module, Provider<AppDaoSet> storageProvider) {
    return new CoreModule_ProvideProfileStorageFactory(module, storageProvider);
  }
}
