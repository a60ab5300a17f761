/*
 * Supplies a UsageLimiter by resolving a UsageTracker, NotificationService, BlockedPackagesStorage
 * and Logger2 from their providers and passing them to the module method. The component can hold a
 * factory instance and call get, or call the static provide method with values it has already
 * resolved.
 */
package com.torvador.veldatra.module;

import javax.inject.Provider;

import logging.Logger2;

import app.device4.UsageLimiter;
import app.device4.UsageTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.torvador.veldatra.appblock.BlockedPackagesStorage;

import com.jalvivex.core.notification.NotificationService;

/**
 * Dagger factory for the UsageLimiter from
 * VeldaTraModule.provideTodaysPerApplicationUsageController. It keeps no instance, so any
 * reuse has to come from the component.
 */
public final class VeldaTraModule_ProvideTodaysPerApplicationUsageControllerFactory implements Factory<UsageLimiter> {
  /**
   * Module instance whose provide method builds the limiter; the same instance serves every get
   * call.
   */
  private final VeldaTraModule module;

  /**
   * Resolved again on each get, so the limiter receives whatever this provider yields at that
   * moment.
   */
  private final Provider<UsageTracker> perApplicationUsageManagerProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<BlockedPackagesStorage> blockedPackagesStorageProvider;

  private final Provider<Logger2> loggerProvider;

  /**
   * Only stores the module and providers; no dependency is resolved until get runs.
   */
  public VeldaTraModule_ProvideTodaysPerApplicationUsageControllerFactory(
          VeldaTraModule module,
          Provider<UsageTracker> perApplicationUsageManagerProvider,
          Provider<NotificationService> notificationServiceProvider,
          Provider<BlockedPackagesStorage> blockedPackagesStorageProvider,
          Provider<Logger2> loggerProvider) {
    this.module = module;
    this.perApplicationUsageManagerProvider = perApplicationUsageManagerProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.blockedPackagesStorageProvider = blockedPackagesStorageProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UsageLimiter get() {
    // Providers are resolved in parameter order (tracker, notifications, blocked packages, logger)
    // before the module method is entered.
    return provideTodaysPerApplicationUsageController(module, perApplicationUsageManagerProvider.get(), notificationServiceProvider.get(), blockedPackagesStorageProvider.get(), loggerProvider.get());
  }

  public static VeldaTraModule_ProvideTodaysPerApplicationUsageControllerFactory create(
          VeldaTraModule module,
          Provider<UsageTracker> usageTrackerProvider,
          Provider<NotificationService> notificationServiceProvider,
          Provider<BlockedPackagesStorage> blockedPackagesStorageProvider,
          Provider<Logger2> loggerProvider) {
    return new VeldaTraModule_ProvideTodaysPerApplicationUsageControllerFactory(module, usageTrackerProvider, notificationServiceProvider, blockedPackagesStorageProvider, loggerProvider);
  }

  public static UsageLimiter provideTodaysPerApplicationUsageController(
          VeldaTraModule instance,
          UsageTracker usageTracker,
          NotificationService notificationService,
          BlockedPackagesStorage blockedPackagesStorage,
          Logger2 logger) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideTodaysPerApplicationUsageController(usageTracker, notificationService, blockedPackagesStorage, logger));
  }
}
