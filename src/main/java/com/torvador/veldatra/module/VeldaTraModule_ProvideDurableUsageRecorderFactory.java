/*
 * Assembles a DurableUsageRecorder by delegating to the module's provideDurableUsageRecorder with
 * storage (AppDaoSet), a UsageLimiter, a ScheduleClock and a logger. Providers are stored
 * untouched at construction. get() resolves them, hands them to the static method and rejects a
 * null result. The UsageLimiter comes from its own provider, so how that provider is bound decides
 * whether it matches the limiter given to the blocked-item factory.
 */
package com.torvador.veldatra.module;

import javax.inject.Provider;

import app.device.ScheduleClock;

import app.storage.AppDaoSet;

import com.torvador.veldatra.appcontrol.usage.DurableUsageRecorder;

import logging.Logger2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import app.device4.UsageLimiter;

public final class VeldaTraModule_ProvideDurableUsageRecorderFactory implements Factory<DurableUsageRecorder> {
  private final VeldaTraModule module;

  private final Provider<AppDaoSet> storageProvider;

  /**
   * Supplies the UsageLimiter passed as the module's second argument, named usage there.
   */
  private final Provider<UsageLimiter> usageProvider;

  private final Provider<ScheduleClock> timeProvider;

  private final Provider<Logger2> loggerProvider;

  public VeldaTraModule_ProvideDurableUsageRecorderFactory(VeldaTraModule module,
      Provider<AppDaoSet> storageProvider,
      Provider<UsageLimiter> usageProvider,
      Provider<ScheduleClock> timeProvider,
      Provider<Logger2> loggerProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.usageProvider = usageProvider;
    this.timeProvider = timeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DurableUsageRecorder get() {
    // Resolved left to right: storage, usage limiter, clock, logger. A provider that throws stops
    // the later ones from being read, and the module is not called.
    return provideDurableUsageRecorder(module, storageProvider.get(), usageProvider.get(), timeProvider.get(), loggerProvider.get());
  }

  public static VeldaTraModule_ProvideDurableUsageRecorderFactory create(
      VeldaTraModule module, Provider<AppDaoSet> storageProvider,
      Provider<UsageLimiter> usageProvider,
      Provider<ScheduleClock> timeProvider,
      Provider<Logger2> loggerProvider) {
    return new VeldaTraModule_ProvideDurableUsageRecorderFactory(module, storageProvider, usageProvider, timeProvider, loggerProvider);
  }

  /**
   * Parameter order matches the module method one to one. A null recorder from the module becomes
   * a NullPointerException instead of reaching dependents.
   */
  public static DurableUsageRecorder provideDurableUsageRecorder(VeldaTraModule instance,
      AppDaoSet storage, UsageLimiter usage, ScheduleClock time, Logger2 logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideDurableUsageRecorder(storage, usage, time, logger));
  }
}
