/*
 * Bridges the singleton graph to VeldaTraModule.blc so BillingManager can be requested like any
 * other binding, and the static blc helper can be used directly when the three inputs are already
 * at hand.
 */
package com.torvador.veldatra.module;

import javax.inject.Provider;

import com.torvador.veldatra.subscription.BillingManager;
import com.jalvivex.core.android.StorePackageList;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import logging.Logger2;

import network.NetworkState;

/**
 * Supplies the BillingManager through VeldaTraModule.blc, asking the logger,
 * StorePackageList and NetworkState providers afresh on every get(). This class keeps no instance
 * of its own.
 */
public final class VeldaTraModule_BlcFactory implements Factory<BillingManager> {
  private final VeldaTraModule module;

  private final Provider<Logger2> loggerProvider;

  private final Provider<StorePackageList> installSourceManagerProvider;

  private final Provider<NetworkState> networkStateProvider;

  public VeldaTraModule_BlcFactory(
      VeldaTraModule module,
      Provider<Logger2> loggerProvider,
      Provider<StorePackageList> installSourceManagerProvider,
      Provider<NetworkState> networkStateProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.installSourceManagerProvider = installSourceManagerProvider;
    this.networkStateProvider = networkStateProvider;
  }

  @Override
  public BillingManager get() {
    // Java evaluates the arguments left to right, so the logger is fetched first, then
    // StorePackageList, then NetworkState; an exception from any provider stops the call before
    // the module runs.
    return blc(
        module,
        loggerProvider.get(),
        installSourceManagerProvider.get(),
        networkStateProvider.get());
  }

  /**
   * Same as calling the constructor: the providers are stored and not called until get() runs.
   */
  public static VeldaTraModule_BlcFactory create(
      VeldaTraModule module,
      Provider<Logger2> loggerProvider,
      Provider<StorePackageList> installSourceManagerProvider,
      Provider<NetworkState> networkStateProvider) {
    return new VeldaTraModule_BlcFactory(
        module, loggerProvider, installSourceManagerProvider, networkStateProvider);
  }

  public static BillingManager blc(
      VeldaTraModule instance,
      Logger2 logger,
      StorePackageList storePackageList,
      NetworkState networkState) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get() never receive a null BillingManager.
    return Preconditions.checkNotNullFromProvides(instance.blc(logger, storePackageList, networkState));
  }
}
