/*
 * Supplies the WifiValueProvider that CoreModule.provideWiFiManager builds from a logger and a
 * WifiMarker. Each get resolves both providers, logger first, and forwards them through the static
 * method.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.jalvivex.core.hardware.wifi.WifiValueProvider;
import com.jalvivex.core.hardware.wifi.WifiMarker;

import logging.Logger2;

public final class CoreModule_ProvideWiFiManagerFactory implements Factory<WifiValueProvider> {
  private final CoreModule module;

  private final Provider<Logger2> loggerProvider;

  /**
   * Holds WifiMarker values under the name wifiMapperProvider. They become the second argument of
   * the module call.
   */
  private final Provider<WifiMarker> wifiMapperProvider;

  public CoreModule_ProvideWiFiManagerFactory(CoreModule module, Provider<Logger2> loggerProvider,
      Provider<WifiMarker> wifiMapperProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.wifiMapperProvider = wifiMapperProvider;
  }

  /**
   * The module is asked on every call, so any reuse of one WifiValueProvider depends on the module
   * or on scoping outside this class.
   */
  @Override
  public WifiValueProvider get() {
    return provideWiFiManager(module, loggerProvider.get(), wifiMapperProvider.get());
  }

  public static CoreModule_ProvideWiFiManagerFactory create(CoreModule module,
      Provider<Logger2> loggerProvider, Provider<WifiMarker> wifiMapperProvider) {
    return new CoreModule_ProvideWiFiManagerFactory(module, loggerProvider, wifiMapperProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static WifiValueProvider provideWiFiManager(CoreModule instance, Logger2 logger,
      WifiMarker wifiMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideWiFiManager(logger, wifiMapper));
  }
}
