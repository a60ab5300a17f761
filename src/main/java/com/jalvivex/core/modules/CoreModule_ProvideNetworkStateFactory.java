/*
 * Derives a NetworkState from the Android ConnectivityManager through
 * CoreModule.provideNetworkState. The factory stores the module and the ConnectivityManager
 * provider, and get resolves the manager only when it is called. get passes the manager to the
 * static helper, which throws a NullPointerException if the module returns null.
 */
package com.jalvivex.core.modules;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import network.NetworkState;

public final class CoreModule_ProvideNetworkStateFactory implements Factory<NetworkState> {
  private final CoreModule module;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public CoreModule_ProvideNetworkStateFactory(CoreModule module,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkState get() {
    // Each call reaches the module again, so any caching of NetworkState happens outside this
    // class.
    return provideNetworkState(module, connectivityManagerProvider.get());
  }

  public static CoreModule_ProvideNetworkStateFactory create(CoreModule module,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new CoreModule_ProvideNetworkStateFactory(module, connectivityManagerProvider);
  }

  public static NetworkState provideNetworkState(CoreModule module,
      ConnectivityManager connectivityManager) {
    return Preconditions.checkNotNullFromProvides(module.provideNetworkState(connectivityManager));
  }
}
