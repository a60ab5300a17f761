/*
 * Supplies the AnalyticsManager built by CoreModule.provideCombinedAnalyticsManager, which takes
 * the manager from firebaseAnalyticsManagerProvider as its input. get runs provideInstance, which
 * resolves that one provider, and the proxy method then calls the module and rejects a null
 * result.
 */
package com.jalvivex.core.modules;

import com.jalvivex.core.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideCombinedAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final CoreModule module;

  private final Provider<AnalyticsManager> firebaseAnalyticsManagerProvider;

  public CoreModule_ProvideCombinedAnalyticsManagerFactory(
      CoreModule module,
      Provider<AnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.module = module;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public AnalyticsManager get() {
    return provideInstance(module, firebaseAnalyticsManagerProvider);
  }

  public static AnalyticsManager provideInstance(CoreModule module,
      Provider<AnalyticsManager> firebaseAnalyticsManagerProvider) {
    // The inner manager is fetched again on each call and nothing is cached here, so how many
    // instances exist depends on that provider.
    return proxyProvideCombinedAnalyticsManager(module, firebaseAnalyticsManagerProvider.get());
  }

  public static CoreModule_ProvideCombinedAnalyticsManagerFactory create(CoreModule module,
      Provider<AnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new CoreModule_ProvideCombinedAnalyticsManagerFactory(module, firebaseAnalyticsManagerProvider);
  }

  public static AnalyticsManager proxyProvideCombinedAnalyticsManager(CoreModule instance,
      AnalyticsManager firebaseAnalyticsManager) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideCombinedAnalyticsManager(firebaseAnalyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
