/*
 * Produces an AnalyticsManager from CoreModule.provideFirebaseAnalyticsManager, which needs only a
 * Logger. get passes the stored logger provider to provideInstance, which resolves the Logger and
 * calls the proxy method. The proxy invokes the module and rejects null.
 */
package com.jalvivex.core.modules;

import com.jalvivex.core.Logger;
import com.jalvivex.core.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideFirebaseAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final CoreModule module;

  private final Provider<Logger> loggerProvider;

  public CoreModule_ProvideFirebaseAnalyticsManagerFactory(
      CoreModule module, Provider<Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AnalyticsManager get() {
    return provideInstance(module, loggerProvider);
  }

  public static AnalyticsManager provideInstance(
      CoreModule module, Provider<Logger> loggerProvider) {
    // The Logger is resolved anew on each get, and this factory keeps no copy of the result.
    return proxyProvideFirebaseAnalyticsManager(module, loggerProvider.get());
  }

  public static CoreModule_ProvideFirebaseAnalyticsManagerFactory create(
      CoreModule module, Provider<Logger> loggerProvider) {
    return new CoreModule_ProvideFirebaseAnalyticsManagerFactory(module, loggerProvider);
  }

  public static AnalyticsManager proxyProvideFirebaseAnalyticsManager(
      CoreModule instance, Logger logger) {
    // A null result throws NullPointerException with this message instead of reaching callers.
    return Preconditions.checkNotNull(instance.provideFirebaseAnalyticsManager(logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
