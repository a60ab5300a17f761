/*
 * Supplies a ReportBodyProvider by handing six dependencies to
 * CoreModule.provideTelephonyInfoManager: a TelephonyManager, a set of SignalLevelEvaluator
 * instances, a logger, the notification service, a PackageManager and a Handler. create stores the
 * module with one provider per dependency. get resolves every provider on each call, and the
 * static method makes the module call and rejects a null result.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import app.device4.ReportBodyProvider;

import com.jalvivex.core.notification.NotificationService;

import signal.SignalLevelEvaluator;

import logging.Logger2;

public final class CoreModule_ProvideTelephonyInfoManagerFactory implements Factory<ReportBodyProvider> {
  private final CoreModule module;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  /**
   * Provides the whole set of SignalLevelEvaluator instances as one value. The factory neither
   * iterates nor checks it, so an empty set is passed to the module unchanged.
   */
  private final Provider<Set<SignalLevelEvaluator>> strengthProvidersProvider;

  private final Provider<Logger2> loggerProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<Handler> handlerProvider;

  public CoreModule_ProvideTelephonyInfoManagerFactory(CoreModule module,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<Set<SignalLevelEvaluator>> strengthProvidersProvider,
      Provider<Logger2> loggerProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<PackageManager> packageManagerProvider, Provider<Handler> handlerProvider) {
    this.module = module;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.strengthProvidersProvider = strengthProvidersProvider;
    this.loggerProvider = loggerProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.handlerProvider = handlerProvider;
  }

  /**
   * Providers are resolved left to right in the order of the module's parameters, and none of the
   * values is kept. Each call can therefore see different instances if the providers return them.
   */
  @Override
  public ReportBodyProvider get() {
    return provideTelephonyInfoManager(module, telephonyManagerProvider.get(), strengthProvidersProvider.get(), loggerProvider.get(), notificationServiceProvider.get(), packageManagerProvider.get(), handlerProvider.get());
  }

  public static CoreModule_ProvideTelephonyInfoManagerFactory create(CoreModule module,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<Set<SignalLevelEvaluator>> strengthProvidersProvider,
      Provider<Logger2> loggerProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<PackageManager> packageManagerProvider, Provider<Handler> handlerProvider) {
    return new CoreModule_ProvideTelephonyInfoManagerFactory(module, telephonyManagerProvider, strengthProvidersProvider, loggerProvider, notificationServiceProvider, packageManagerProvider, handlerProvider);
  }

  /**
   * A null return from the module makes checkNotNullFromProvides throw a NullPointerException, so
   * ReportBodyProvider values obtained here are never null.
   */
  public static ReportBodyProvider provideTelephonyInfoManager(CoreModule instance,
      TelephonyManager telephonyManager, Set<SignalLevelEvaluator> strengthProviders, Logger2 logger,
      NotificationService notificationService, PackageManager packageManager, Handler handler) {
    return Preconditions.checkNotNullFromProvides(instance.provideTelephonyInfoManager(telephonyManager, strengthProviders, logger, notificationService, packageManager, handler));
  }
}
