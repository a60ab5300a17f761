/*
 * Builds an AppsUsageViewModelFactory from an AppsUsageDataSource, an ExecutorService and a
 * TimeRangeProvider by forwarding them to VeldaTraModule.provideAppsUsageViewModelFactory. The
 * data source has the type the apps-usage repository factory produces, so a get() here also
 * resolves that dependency through its own provider at call time.
 */
package com.torvador.veldatra.module;

import javax.inject.Provider;

import usage.AppsUsageDataSource;

import com.torvador.veldatra.ui.appsusage.AppsUsageViewModelFactory;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import timerange.TimeRangeProvider;

public final class VeldaTraModule_ProvideAppsUsageViewModelFactoryFactory implements Factory<AppsUsageViewModelFactory> {
  private final VeldaTraModule module;

  /**
   * Typed AppsUsageDataSource despite its name, and passed to the module as usageStatsRepository.
   */
  private final Provider<AppsUsageDataSource> usageStatsRepositoryProvider;

  private final Provider<ExecutorService> executorServiceProvider;

  /**
   * Supplies a TimeRangeProvider; the module receives it as timeRangeFactory.
   */
  private final Provider<TimeRangeProvider> timeRangeFactoryProvider;

  public VeldaTraModule_ProvideAppsUsageViewModelFactoryFactory(VeldaTraModule module,
      Provider<AppsUsageDataSource> usageStatsRepositoryProvider,
      Provider<ExecutorService> executorServiceProvider,
      Provider<TimeRangeProvider> timeRangeFactoryProvider) {
    this.module = module;
    this.usageStatsRepositoryProvider = usageStatsRepositoryProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.timeRangeFactoryProvider = timeRangeFactoryProvider;
  }

  @Override
  public AppsUsageViewModelFactory get() {
    // The three providers are resolved left to right before the module runs, and the module's
    // result must be non-null or this throws NullPointerException.
    return provideAppsUsageViewModelFactory(module, usageStatsRepositoryProvider.get(), executorServiceProvider.get(), timeRangeFactoryProvider.get());
  }

  public static VeldaTraModule_ProvideAppsUsageViewModelFactoryFactory create(
      VeldaTraModule module,
      Provider<AppsUsageDataSource> usageStatsRepositoryProvider,
      Provider<ExecutorService> executorServiceProvider,
      Provider<TimeRangeProvider> timeRangeFactoryProvider) {
    return new VeldaTraModule_ProvideAppsUsageViewModelFactoryFactory(module, usageStatsRepositoryProvider, executorServiceProvider, timeRangeFactoryProvider);
  }

  public static AppsUsageViewModelFactory provideAppsUsageViewModelFactory(
      VeldaTraModule instance, AppsUsageDataSource usageStatsRepository,
      ExecutorService executorService, TimeRangeProvider timeRangeFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppsUsageViewModelFactory(usageStatsRepository, executorService, timeRangeFactory));
  }
}
