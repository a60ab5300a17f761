/*
 * Supplies ScreenTrackingLifecycleCallbacks by passing an AnalyticsManager to
 * CoreModule.provideTrackingActivityLifecycleCallbacks. The chain runs from get to
 * provideInstance, which resolves the analytics provider, and then to the proxy method, which
 * calls the module and checks the result for null.
 */
package com.jalvivex.core.modules;

import com.jalvivex.core.analytics.AnalyticsManager;
import com.jalvivex.core.analytics.ScreenTrackingLifecycleCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideTrackingActivityLifecycleCallbacksFactory implements Factory<ScreenTrackingLifecycleCallbacks> {
  private final CoreModule module;

  /**
   * Provider for the AnalyticsManager given to the callbacks. It is not resolved until get runs.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CoreModule_ProvideTrackingActivityLifecycleCallbacksFactory(
      CoreModule module,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ScreenTrackingLifecycleCallbacks get() {
    return provideInstance(module, analyticsManagerProvider);
  }

  public static ScreenTrackingLifecycleCallbacks provideInstance(CoreModule module,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Each call resolves the manager again and makes a new module call, so there is no caching at
    // this level.
    return proxyProvideTrackingActivityLifecycleCallbacks(module, analyticsManagerProvider.get());
  }

  public static CoreModule_ProvideTrackingActivityLifecycleCallbacksFactory create(
      CoreModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CoreModule_ProvideTrackingActivityLifecycleCallbacksFactory(module, analyticsManagerProvider);
  }

  public static ScreenTrackingLifecycleCallbacks proxyProvideTrackingActivityLifecycleCallbacks(
      CoreModule instance, AnalyticsManager analyticsManager) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTrackingActivityLifecycleCallbacks(analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
