package com.torvador.veldatra.module;

import C5.a_2;

import appusage.AppsUsageRepository;

import com.torvador.veldatra.ui.appsusage.AppsUsageViewModelFactory;

import i5.b_2;
import i5.c_2;

import java.util.concurrent.ExecutorService;

import timerange.TimeRangeProvider;

/**
 * Builds the AppsUsageViewModelFactory from the usage repository, an executor and a
 * TimeRangeProvider. The fields usageStatsRepositoryProvider and timeRangeFactoryProvider keep the
 * module's parameter names.
 */
public final class VeldaTraModule_ProvideAppsUsageViewModelFactoryFactory implements c_2<AppsUsageViewModelFactory> {
  private final VeldaTraModule module;

  private final a_2<AppsUsageRepository> usageStatsRepositoryProvider;

  private final a_2<ExecutorService> executorServiceProvider;

  private final a_2<TimeRangeProvider> timeRangeFactoryProvider;

  public VeldaTraModule_ProvideAppsUsageViewModelFactoryFactory(VeldaTraModule module,
      a_2<AppsUsageRepository> usageStatsRepositoryProvider,
      a_2<ExecutorService> executorServiceProvider,
      a_2<TimeRangeProvider> timeRangeFactoryProvider) {
    this.module = module;
    this.usageStatsRepositoryProvider = usageStatsRepositoryProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.timeRangeFactoryProvider = timeRangeFactoryProvider;
  }

  @Override
  public AppsUsageViewModelFactory get() {
    // Each call resolves the repository, executor and time-range provider anew and calls the
    // module again; nothing is kept between calls.
    return provideAppsUsageViewModelFactory(module, usageStatsRepositoryProvider.get(), executorServiceProvider.get(), timeRangeFactoryProvider.get());
  }

  public static VeldaTraModule_ProvideAppsUsageViewModelFactoryFactory create(
      VeldaTraModule module,
      a_2<AppsUsageRepository> usageStatsRepositoryProvider,
      a_2<ExecutorService> executorServiceProvider,
      a_2<TimeRangeProvider> timeRangeFactoryProvider) {
    return new VeldaTraModule_ProvideAppsUsageViewModelFactoryFactory(module, usageStatsRepositoryProvider, executorServiceProvider, timeRangeFactoryProvider);
  }

  /**
   * Callers with resolved objects can use this directly. get() also passes through here, so both
   * paths share the b_2.d step.
   */
  public static AppsUsageViewModelFactory provideAppsUsageViewModelFactory(
      VeldaTraModule instance, AppsUsageRepository usageStatsRepository,
      ExecutorService executorService, TimeRangeProvider timeRangeFactory) {
    return b_2.d(instance.provideAppsUsageViewModelFactory(usageStatsRepository, executorService, timeRangeFactory));
  }
}
