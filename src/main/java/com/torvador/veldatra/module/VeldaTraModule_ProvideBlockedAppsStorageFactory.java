/*
 * Turns a DataHelper into BlockedPackagesStorage through VeldaTraModule.provideBlockedAppsStorage,
 * asking the DataHelper provider again on every get().
 */
package com.torvador.veldatra.module;

import javax.inject.Provider;

import com.jalvivex.core.database.DataHelper;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.torvador.veldatra.appblock.BlockedPackagesStorage;

public final class VeldaTraModule_ProvideBlockedAppsStorageFactory implements Factory<BlockedPackagesStorage> {
  private final VeldaTraModule module;

  /**
   * The only dependency; the storage that several other factories consume is built from this value
   * alone.
   */
  private final Provider<DataHelper> dataHelperProvider;

  public VeldaTraModule_ProvideBlockedAppsStorageFactory(VeldaTraModule module,
      Provider<DataHelper> dataHelperProvider) {
    this.module = module;
    this.dataHelperProvider = dataHelperProvider;
  }

  @Override
  public BlockedPackagesStorage get() {
    return provideBlockedAppsStorage(module, dataHelperProvider.get());
  }

  public static VeldaTraModule_ProvideBlockedAppsStorageFactory create(
      VeldaTraModule module, Provider<DataHelper> dataHelperProvider) {
    return new VeldaTraModule_ProvideBlockedAppsStorageFactory(module, dataHelperProvider);
  }

  public static BlockedPackagesStorage provideBlockedAppsStorage(VeldaTraModule instance,
      DataHelper dataHelper) {
    // Rejects a null storage from the module with NullPointerException instead of handing it on to
    // the code that consumes this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideBlockedAppsStorage(dataHelper));
  }
}
