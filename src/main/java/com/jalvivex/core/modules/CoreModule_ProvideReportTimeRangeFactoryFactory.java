package com.jalvivex.core.modules;

import C5.a_2;

import timerange.TimeRangeProvider;

import i5.b_2;
import i5.c_2;

import java.time.Clock;

/**
 * Builds the TimeRangeProvider from a Clock. Because the clock comes from a supplier, a fixed
 * Clock can be handed in.
 */
public final class CoreModule_ProvideReportTimeRangeFactoryFactory implements c_2<TimeRangeProvider> {
  private final CoreModule module;

  private final a_2<Clock> clockProvider;

  public CoreModule_ProvideReportTimeRangeFactoryFactory(CoreModule module,
      a_2<Clock> clockProvider) {
    this.module = module;
    this.clockProvider = clockProvider;
  }

  @Override
  public TimeRangeProvider get() {
    return provideReportTimeRangeFactory(module, clockProvider.get());
  }

  public static CoreModule_ProvideReportTimeRangeFactoryFactory create(CoreModule module,
      a_2<Clock> clockProvider) {
    return new CoreModule_ProvideReportTimeRangeFactoryFactory(module, clockProvider);
  }

  /**
   * Static path for callers that already hold a Clock.
   */
  public static TimeRangeProvider provideReportTimeRangeFactory(CoreModule instance, Clock clock) {
    return b_2.d(instance.provideReportTimeRangeFactory(clock));
  }
}
