/*
 * Supplies a ConnectivityManager by calling the stored CoreModule each time get runs. The static
 * provideConnectivityManager serves callers that have no factory instance, and a null module
 * result makes checkNotNullFromProvides throw.
 */
package com.jalvivex.core.modules;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final CoreModule module;

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(module);
  }

  public CoreModule_ProvideConnectivityManagerFactory(CoreModule module) {
    this.module = module;
  }

  public static ConnectivityManager provideConnectivityManager(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager());
  }

  public static CoreModule_ProvideConnectivityManagerFactory create(CoreModule module) {
    return new CoreModule_ProvideConnectivityManagerFactory(module);
  }
}
