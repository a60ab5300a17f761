/*
 * Produces an AppsUsageDataSource by resolving four providers in get() and forwarding their values
 * to VeldaTraModule.provideAppsUsageRepository, whose non-null result is returned. The static
 * method of the same name does the forwarding without providers, and create() mirrors the
 * constructor. Nothing is cached, so each get() calls the module again.
 */
package com.torvador.veldatra.module;

import javax.inject.Provider;

import logging.Logger2;

import app.device4.ApplicationManager;

import app.storage.AppDaoSet;

import usage.AppsUsageDataSource;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.torvador.veldatra.appblock.BlockedPackagesStorage;

/**
 * Builds the AppsUsageDataSource from storage, the blocked-package store, the application manager
 * and a logger. BlockedPackagesStorage also feeds the blocked-apps repository, backup and control
 * manager factories, so whether they all see one store depends on the provider passed in.
 */
public final class VeldaTraModule_ProvideAppsUsageRepositoryFactory implements Factory<AppsUsageDataSource> {
  private final VeldaTraModule module;

  /**
   * Supplies the AppDaoSet, the first value handed to the module; it is a different type from the
   * BlockedPackagesStorage supplied next.
   */
  private final Provider<AppDaoSet> storageProvider;

  private final Provider<BlockedPackagesStorage> blockedPackagesStorageProvider;

  private final Provider<ApplicationManager> applicationManagerProvider;

  private final Provider<Logger2> loggerProvider;

  public VeldaTraModule_ProvideAppsUsageRepositoryFactory(VeldaTraModule module,
      Provider<AppDaoSet> storageProvider,
      Provider<BlockedPackagesStorage> blockedPackagesStorageProvider,
      Provider<ApplicationManager> applicationManagerProvider,
      Provider<Logger2> loggerProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.blockedPackagesStorageProvider = blockedPackagesStorageProvider;
    this.applicationManagerProvider = applicationManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AppsUsageDataSource get() {
    // Providers are asked in the order storage, blocked-package store, application manager,
    // logger; if one throws, the rest are skipped and no data source is built.
    return provideAppsUsageRepository(module, storageProvider.get(), blockedPackagesStorageProvider.get(), applicationManagerProvider.get(), loggerProvider.get());
  }

  public static VeldaTraModule_ProvideAppsUsageRepositoryFactory create(
      VeldaTraModule module, Provider<AppDaoSet> storageProvider,
      Provider<BlockedPackagesStorage> blockedPackagesStorageProvider,
      Provider<ApplicationManager> applicationManagerProvider,
      Provider<Logger2> loggerProvider) {
    return new VeldaTraModule_ProvideAppsUsageRepositoryFactory(module, storageProvider, blockedPackagesStorageProvider, applicationManagerProvider, loggerProvider);
  }

  public static AppsUsageDataSource provideAppsUsageRepository(VeldaTraModule instance,
      AppDaoSet storage, BlockedPackagesStorage blockedPackagesStorage,
      ApplicationManager applicationManager, Logger2 logger) {
    // Throws NullPointerException if the module returns null, so a missing data source is reported
    // at this call rather than later.
    return Preconditions.checkNotNullFromProvides(instance.provideAppsUsageRepository(storage, blockedPackagesStorage, applicationManager, logger));
  }
}
