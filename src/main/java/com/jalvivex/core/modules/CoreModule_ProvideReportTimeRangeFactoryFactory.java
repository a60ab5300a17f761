/*
 * Supplies a TimeRangeProvider by passing a java.time.Clock to
 * CoreModule.provideReportTimeRangeFactory. get() reads the clock supplier each time, and the
 * static method rejects a null module result with a NullPointerException.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import timerange.TimeRangeProvider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import java.time.Clock;

public final class CoreModule_ProvideReportTimeRangeFactoryFactory implements Factory<TimeRangeProvider> {
  private final CoreModule module;

  /**
   * Read once per get(); the module receives whichever Clock the graph binds.
   */
  private final Provider<Clock> clockProvider;

  public CoreModule_ProvideReportTimeRangeFactoryFactory(CoreModule module,
      Provider<Clock> clockProvider) {
    this.module = module;
    this.clockProvider = clockProvider;
  }

  @Override
  public TimeRangeProvider get() {
    return provideReportTimeRangeFactory(module, clockProvider.get());
  }

  public static CoreModule_ProvideReportTimeRangeFactoryFactory create(CoreModule module,
      Provider<Clock> clockProvider) {
    return new CoreModule_ProvideReportTimeRangeFactoryFactory(module, clockProvider);
  }

  public static TimeRangeProvider provideReportTimeRangeFactory(CoreModule instance, Clock clock) {
    return Preconditions.checkNotNullFromProvides(instance.provideReportTimeRangeFactory(clock));
  }
}
