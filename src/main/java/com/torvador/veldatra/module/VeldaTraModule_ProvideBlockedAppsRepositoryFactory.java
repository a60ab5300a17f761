package com.torvador.veldatra.module;

import javax.inject.Provider;

import logging.Logger2;

import app.control.SupportedBrowser;

import app.device4.ApplicationManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.torvador.veldatra.appblock.BlockedAppsRepository;
import com.torvador.veldatra.appblock.BlockedPackagesStorage;

import com.jalvivex.core.notification.NotificationService;

/**
 * Builds the BlockedAppsRepository from the application manager, the blocked-package store,
 * notifications, the supported-browser service and a logger.
 */
public final class VeldaTraModule_ProvideBlockedAppsRepositoryFactory implements Factory<BlockedAppsRepository> {
  private final VeldaTraModule module;

  private final Provider<ApplicationManager> applicationManagerProvider;

  /**
   * Supplies BlockedPackagesStorage despite its generic name. Other factories name the same type
   * blockedPackagesStorageProvider or packagesStorageProvider.
   */
  private final Provider<BlockedPackagesStorage> storageProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<SupportedBrowser> supportedBrowserProvider;

  private final Provider<Logger2> loggerProvider;

  public VeldaTraModule_ProvideBlockedAppsRepositoryFactory(VeldaTraModule module,
      Provider<ApplicationManager> applicationManagerProvider,
      Provider<BlockedPackagesStorage> storageProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<SupportedBrowser> supportedBrowserProvider, Provider<Logger2> loggerProvider) {
    this.module = module;
    this.applicationManagerProvider = applicationManagerProvider;
    this.storageProvider = storageProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.supportedBrowserProvider = supportedBrowserProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BlockedAppsRepository get() {
    // Each call resolves the five providers in parameter order and calls the module again, with no
    // caching here.
    return provideBlockedAppsRepository(module, applicationManagerProvider.get(), storageProvider.get(), notificationServiceProvider.get(), supportedBrowserProvider.get(), loggerProvider.get());
  }

  public static VeldaTraModule_ProvideBlockedAppsRepositoryFactory create(
      VeldaTraModule module, Provider<ApplicationManager> applicationManagerProvider,
      Provider<BlockedPackagesStorage> storageProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<SupportedBrowser> supportedBrowserProvider, Provider<Logger2> loggerProvider) {
    return new VeldaTraModule_ProvideBlockedAppsRepositoryFactory(module, applicationManagerProvider, storageProvider, notificationServiceProvider, supportedBrowserProvider, loggerProvider);
  }

  /**
   * Static form for already-resolved arguments. get() also routes here, so the b_2.d step applies
   * on both paths.
   */
  public static BlockedAppsRepository provideBlockedAppsRepository(VeldaTraModule instance,
      ApplicationManager applicationManager, BlockedPackagesStorage storage,
      NotificationService notificationService, SupportedBrowser supportedBrowser, Logger2 logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideBlockedAppsRepository(applicationManager, storage, notificationService, supportedBrowser, logger));
  }
}
