package com.torvador.veldatra.module;

import C5.a_2;

import com.torvador.veldatra.subscription.BillingManager;
import com.jalvivex.core.android.StorePackageList;

import i5.b_2;
import i5.c_2;

import logging.Logger;

import network.NetworkState;

/**
 * Supplies the BillingManager through VeldaTraModule.blc, asking the logger,
 * StorePackageList and NetworkState providers afresh on every get(). This class keeps no instance
 * of its own.
 */
public final class VeldaTraModule_BlcFactory implements c_2<BillingManager> {
  private final VeldaTraModule module;

  private final a_2<Logger> loggerProvider;

  private final a_2<StorePackageList> installSourceManagerProvider;

  private final a_2<NetworkState> networkStateProvider;

  public VeldaTraModule_BlcFactory(
      VeldaTraModule module,
      a_2<Logger> loggerProvider,
      a_2<StorePackageList> installSourceManagerProvider,
      a_2<NetworkState> networkStateProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.installSourceManagerProvider = installSourceManagerProvider;
    this.networkStateProvider = networkStateProvider;
  }

  @Override
  public BillingManager get() {
    return blc(
        module,
        loggerProvider.get(),
        installSourceManagerProvider.get(),
        networkStateProvider.get());
  }

  public static VeldaTraModule_BlcFactory create(
      VeldaTraModule module,
      a_2<Logger> loggerProvider,
      a_2<StorePackageList> installSourceManagerProvider,
      a_2<NetworkState> networkStateProvider) {
    return new VeldaTraModule_BlcFactory(
        module, loggerProvider, installSourceManagerProvider, networkStateProvider);
  }

  /**
   * Static, so the module method can be called with already-resolved arguments without building a
   * factory object.
   */
  public static BillingManager blc(
      VeldaTraModule instance,
      Logger logger,
      StorePackageList storePackageList,
      NetworkState networkState) {
    return b_2.d(instance.blc(logger, storePackageList, networkState));
  }
}
