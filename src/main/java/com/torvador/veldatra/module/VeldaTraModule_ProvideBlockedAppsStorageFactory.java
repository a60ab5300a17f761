package com.torvador.veldatra.module;

import C5.a_2;

import database.DataHelper;

import i5.b_2;
import i5.c_2;

import blockedapps.BlockedPackagesStorage;

/**
 * BlockedPackagesStorage is built from the DataHelper alone. The same type is requested by several
 * other factories in this module.
 */
public final class VeldaTraModule_ProvideBlockedAppsStorageFactory implements c_2<BlockedPackagesStorage> {
  private final VeldaTraModule module;

  private final a_2<DataHelper> dataHelperProvider;

  public VeldaTraModule_ProvideBlockedAppsStorageFactory(VeldaTraModule module,
      a_2<DataHelper> dataHelperProvider) {
    this.module = module;
    this.dataHelperProvider = dataHelperProvider;
  }

  @Override
  public BlockedPackagesStorage get() {
    // Every call reaches the module again, so this factory alone does not make its consumers share
    // one store.
    return provideBlockedAppsStorage(module, dataHelperProvider.get());
  }

  public static VeldaTraModule_ProvideBlockedAppsStorageFactory create(
      VeldaTraModule module, a_2<DataHelper> dataHelperProvider) {
    return new VeldaTraModule_ProvideBlockedAppsStorageFactory(module, dataHelperProvider);
  }

  public static BlockedPackagesStorage provideBlockedAppsStorage(VeldaTraModule instance,
      DataHelper dataHelper) {
    return b_2.d(instance.provideBlockedAppsStorage(dataHelper));
  }
}
