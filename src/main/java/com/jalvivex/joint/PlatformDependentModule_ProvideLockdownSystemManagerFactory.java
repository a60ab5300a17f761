/*
 * Assembles the LockdownSystemManager from the platform number, a Logger2, a
 * LockdownStatusBarCollapserService, a RecentHistoryBlocker and DeviceSettings, and forwards them
 * to PlatformDependentModule.provideLockdownSystemManager. get() reads and casts each provider
 * value in the order of the module's parameters. The static method then calls the module and
 * throws NullPointerException if it returns null.
 */
package com.jalvivex.joint;

import javax.inject.Provider;

import logging.Logger2;

import com.jalvivex.mdmandroid22.RecentHistoryBlocker;

import app.device2.DeviceSettings;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.jalvivex.core.lockdown.LockdownStatusBarCollapserService;
import com.jalvivex.core.lockdown.LockdownSystemManager;

public final class PlatformDependentModule_ProvideLockdownSystemManagerFactory implements Factory {
  private final PlatformDependentModule module;

  private final Provider platformProvider;

  private final Provider loggerProvider;

  /**
   * get() casts this provider's value to LockdownStatusBarCollapserService, which reaches the
   * module as statusBarCollapserService.
   */
  private final Provider lockdownStatusBarCollapserServiceProvider;

  /**
   * Expected to yield a RecentHistoryBlocker. ProvideRecentHistoryBlockerFactory in this package
   * is one class that returns that type.
   */
  private final Provider recentHistoryBlockerProvider;

  private final Provider applicationSettingsProvider;

  public PlatformDependentModule_ProvideLockdownSystemManagerFactory(PlatformDependentModule module,
      Provider platformProvider, Provider loggerProvider,
      Provider lockdownStatusBarCollapserServiceProvider,
      Provider recentHistoryBlockerProvider,
      Provider applicationSettingsProvider) {
    this.module = module;
    this.platformProvider = platformProvider;
    this.loggerProvider = loggerProvider;
    this.lockdownStatusBarCollapserServiceProvider = lockdownStatusBarCollapserServiceProvider;
    this.recentHistoryBlockerProvider = recentHistoryBlockerProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  /**
   * A null platform Integer throws on unboxing. A value of the wrong type from any provider throws
   * ClassCastException before the module is called. Each call fetches all five values anew.
   */
  @Override
  public LockdownSystemManager get() {
    return provideLockdownSystemManager(module, (Integer) platformProvider.get(), (Logger2) loggerProvider.get(), (LockdownStatusBarCollapserService) lockdownStatusBarCollapserServiceProvider.get(), (RecentHistoryBlocker) recentHistoryBlockerProvider.get(), (DeviceSettings) applicationSettingsProvider.get());
  }

  public static PlatformDependentModule_ProvideLockdownSystemManagerFactory create(
      PlatformDependentModule module, Provider platformProvider,
      Provider loggerProvider,
      Provider lockdownStatusBarCollapserServiceProvider,
      Provider recentHistoryBlockerProvider,
      Provider applicationSettingsProvider) {
    return new PlatformDependentModule_ProvideLockdownSystemManagerFactory(module, platformProvider, loggerProvider, lockdownStatusBarCollapserServiceProvider, recentHistoryBlockerProvider, applicationSettingsProvider);
  }

  /**
   * Usable without a factory instance. The non-null check covers only the module's result, not the
   * arguments passed in.
   */
  public static LockdownSystemManager provideLockdownSystemManager(PlatformDependentModule instance,
      int platform, Logger2 logger, LockdownStatusBarCollapserService statusBarCollapserService,
      RecentHistoryBlocker recentHistoryBlocker, DeviceSettings applicationSettings) {
    return (LockdownSystemManager) Preconditions.checkNotNullFromProvides(instance.provideLockdownSystemManager(platform, logger, statusBarCollapserService, recentHistoryBlocker, applicationSettings));
  }
}
