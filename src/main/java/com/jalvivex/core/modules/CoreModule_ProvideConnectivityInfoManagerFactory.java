/*
 * Produces a NetworkInfoSource by giving CoreModule an Android ConnectivityManager, a
 * TelephonyManager and a ReportBodyProvider. get() takes the three from their providers in that
 * order and passes them to the static provideConnectivityInfoManager. That helper calls the module
 * and throws NullPointerException if it returns null. No result is kept, so each get() repeats the
 * whole chain.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import device.info.NetworkInfoSource;

import app.device4.ReportBodyProvider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CoreModule_ProvideConnectivityInfoManagerFactory implements Factory<NetworkInfoSource> {
  private final CoreModule module;

  /**
   * Supplies the Android ConnectivityManager, which is passed to the module first.
   */
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  /**
   * Typed as ReportBodyProvider despite the telephony name; it becomes the module method's third
   * argument.
   */
  private final Provider<ReportBodyProvider> telephonyInfoManagerProvider;

  public CoreModule_ProvideConnectivityInfoManagerFactory(CoreModule module,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<ReportBodyProvider> telephonyInfoManagerProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.telephonyInfoManagerProvider = telephonyInfoManagerProvider;
  }

  @Override
  public NetworkInfoSource get() {
    // If one provider throws, the later ones are not asked and the module is never called.
    return provideConnectivityInfoManager(module, connectivityManagerProvider.get(), telephonyManagerProvider.get(), telephonyInfoManagerProvider.get());
  }

  public static CoreModule_ProvideConnectivityInfoManagerFactory create(CoreModule module,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<ReportBodyProvider> telephonyInfoManagerProvider) {
    return new CoreModule_ProvideConnectivityInfoManagerFactory(module, connectivityManagerProvider, telephonyManagerProvider, telephonyInfoManagerProvider);
  }

  public static NetworkInfoSource provideConnectivityInfoManager(CoreModule instance,
      ConnectivityManager connectivityManager, TelephonyManager telephonyManager,
      ReportBodyProvider telephonyInfoManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityInfoManager(connectivityManager, telephonyManager, telephonyInfoManager));
  }
}
