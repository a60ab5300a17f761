package com.jalvivex.core.modules;

import C5.a_2;

import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import device.info.NetworkInfoSource;

import app.device4.ReportBodyProvider;

import i5.b_2;
import i5.c_2;

/**
 * Combines the platform ConnectivityManager and TelephonyManager with a ReportBodyProvider into a
 * NetworkInfoSource. All three suppliers are queried on each get().
 */
public final class CoreModule_ProvideConnectivityInfoManagerFactory implements c_2<NetworkInfoSource> {
  private final CoreModule module;

  private final a_2<ConnectivityManager> connectivityManagerProvider;

  private final a_2<TelephonyManager> telephonyManagerProvider;

  private final a_2<ReportBodyProvider> telephonyInfoManagerProvider;

  public CoreModule_ProvideConnectivityInfoManagerFactory(CoreModule module,
      a_2<ConnectivityManager> connectivityManagerProvider,
      a_2<TelephonyManager> telephonyManagerProvider,
      a_2<ReportBodyProvider> telephonyInfoManagerProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.telephonyInfoManagerProvider = telephonyInfoManagerProvider;
  }

  @Override
  public NetworkInfoSource get() {
    // Arguments are evaluated left to right, so the ConnectivityManager supplier runs before the
    // other two. If one throws, the later suppliers and the module are never reached.
    return provideConnectivityInfoManager(module, connectivityManagerProvider.get(), telephonyManagerProvider.get(), telephonyInfoManagerProvider.get());
  }

  public static CoreModule_ProvideConnectivityInfoManagerFactory create(CoreModule module,
      a_2<ConnectivityManager> connectivityManagerProvider,
      a_2<TelephonyManager> telephonyManagerProvider,
      a_2<ReportBodyProvider> telephonyInfoManagerProvider) {
    return new CoreModule_ProvideConnectivityInfoManagerFactory(module, connectivityManagerProvider, telephonyManagerProvider, telephonyInfoManagerProvider);
  }

  /**
   * The third parameter is a ReportBodyProvider, whatever its name suggests. Its position must
   * match the module method.
   */
  public static NetworkInfoSource provideConnectivityInfoManager(CoreModule instance,
      ConnectivityManager connectivityManager, TelephonyManager telephonyManager,
      ReportBodyProvider telephonyInfoManager) {
    return b_2.d(instance.provideConnectivityInfoManager(connectivityManager, telephonyManager, telephonyInfoManager));
  }
}
