/*
 * Supplies a TelephonyUtility built by CoreModule.provideTelephonyUtility from a logger, a
 * TelephonyManager and a TelecomManager. Each get resolves the three providers in that order and
 * forwards them through the static method, which refuses a null result from the module.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telephony.TelephonyUtility;

import logging.Logger2;

public final class CoreModule_ProvideTelephonyUtilityFactory implements Factory<TelephonyUtility> {
  private final CoreModule module;

  private final Provider<Logger2> loggerProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<TelecomManager> telecomManagerProvider;

  /**
   * Only stores references. Nothing is resolved until get is called.
   */
  public CoreModule_ProvideTelephonyUtilityFactory(CoreModule module,
      Provider<Logger2> loggerProvider, Provider<TelephonyManager> telephonyManagerProvider,
      Provider<TelecomManager> telecomManagerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.telecomManagerProvider = telecomManagerProvider;
  }

  /**
   * The module is asked again on every call. Whether the same TelephonyUtility comes back depends
   * on the module method or on scoping outside this class.
   */
  @Override
  public TelephonyUtility get() {
    return provideTelephonyUtility(module, loggerProvider.get(), telephonyManagerProvider.get(), telecomManagerProvider.get());
  }

  public static CoreModule_ProvideTelephonyUtilityFactory create(CoreModule module,
      Provider<Logger2> loggerProvider, Provider<TelephonyManager> telephonyManagerProvider,
      Provider<TelecomManager> telecomManagerProvider) {
    return new CoreModule_ProvideTelephonyUtilityFactory(module, loggerProvider, telephonyManagerProvider, telecomManagerProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module into a NullPointerException.
   */
  public static TelephonyUtility provideTelephonyUtility(CoreModule instance, Logger2 logger,
      TelephonyManager telephonyManager, TelecomManager telecomManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideTelephonyUtility(logger, telephonyManager, telecomManager));
  }
}
