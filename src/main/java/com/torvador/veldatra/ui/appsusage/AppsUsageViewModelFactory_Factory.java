/*
 * Supplies AppsUsageViewModelFactory instances from four providers. The constructor or create
 * stores the providers, and get resolves each one and passes the results to newInstance, which
 * calls the constructor.
 */
package com.torvador.veldatra.ui.appsusage;

import android.content.Context;

import com.jalvivex.core.ui.appsusagestats.AppUsageStatsRepository;
import com.jalvivex.core.ui.reports.ReportTimeRangeFactory;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class AppsUsageViewModelFactory_Factory implements Factory<AppsUsageViewModelFactory> {
  /**
   * All four providers are held unresolved, so no context, repository, executor or time-range
   * factory is obtained until get is called.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppUsageStatsRepository> usageStatsRepositoryProvider;

  private final Provider<ExecutorService> executorServiceProvider;

  private final Provider<ReportTimeRangeFactory> reportTimeRangeFactoryProvider;

  public AppsUsageViewModelFactory_Factory(Provider<Context> contextProvider,
      Provider<AppUsageStatsRepository> usageStatsRepositoryProvider,
      Provider<ExecutorService> executorServiceProvider,
      Provider<ReportTimeRangeFactory> reportTimeRangeFactoryProvider) {
    this.contextProvider = contextProvider;
    this.usageStatsRepositoryProvider = usageStatsRepositoryProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.reportTimeRangeFactoryProvider = reportTimeRangeFactoryProvider;
  }

  @Override
  public AppsUsageViewModelFactory get() {
    // Nothing is cached here: each get call resolves all four providers again and returns a new
    // AppsUsageViewModelFactory.
    return newInstance(contextProvider.get(), usageStatsRepositoryProvider.get(), executorServiceProvider.get(), reportTimeRangeFactoryProvider.get());
  }

  public static AppsUsageViewModelFactory_Factory create(Provider<Context> contextProvider,
      Provider<AppUsageStatsRepository> usageStatsRepositoryProvider,
      Provider<ExecutorService> executorServiceProvider,
      Provider<ReportTimeRangeFactory> reportTimeRangeFactoryProvider) {
    return new AppsUsageViewModelFactory_Factory(contextProvider, usageStatsRepositoryProvider, executorServiceProvider, reportTimeRangeFactoryProvider);
  }

  /**
   * Builds the factory straight from values already in hand, so code holding the context,
   * repository, executor and time-range factory can skip providers entirely.
   */
  public static AppsUsageViewModelFactory newInstance(Context context,
      AppUsageStatsRepository usageStatsRepository, ExecutorService executorService,
      ReportTimeRangeFactory reportTimeRangeFactory) {
    return new AppsUsageViewModelFactory(context, usageStatsRepository, executorService, reportTimeRangeFactory);
  }
}
