/*
 * Supplies a StorageInfo to Dagger: get and the static provideCore both call the module's
 * provideSystemStorageFile, and a null result throws instead of being injected.
 */
package com.jalvivex.core.modules;

import app.device3.StorageInfo;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CoreModule_QFactory implements Factory {
  private final CoreModule module;

  public CoreModule_QFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public StorageInfo get() {
    return provideCore(module);
  }

  public static CoreModule_QFactory create(CoreModule module) {
    return new CoreModule_QFactory(module);
  }

  public static StorageInfo provideCore(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSystemStorageFile());
  }
}
