/*
 * Supplies a BackupManager by resolving six providers and passing their values to
 * VeldaTraModule.provideBackupCreator, then rejecting a null result. The inputs are two
 * configuration sources, the VeldaTraSettings, the blocked-package store, the preferred-browser
 * holder and a logger, and how they are combined is left to the module. As in the other factories,
 * nothing is resolved until get() and nothing is kept afterwards.
 */
package com.torvador.veldatra.module;

import javax.inject.Provider;

import logging.Logger2;

import com.torvador.veldatra.managers.SpinConfigurationManager;

import app.backup.BackupManager;

import com.jalvivex.core.applications.PreferredBrowserHolder;

import app.spin.VeldaTraConfiguration;

import app.veldatra.settings.VeldaTraSettings;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.torvador.veldatra.appblock.BlockedPackagesStorage;

public final class VeldaTraModule_ProvideBackupCreatorFactory implements Factory<BackupManager> {
  private final VeldaTraModule module;

  /**
   * Two configuration sources are injected separately: the VeldaTraConfiguration value and
   * the SpinConfigurationManager. Their types differ, so swapping them is a compile error.
   */
  private final Provider<VeldaTraConfiguration> configurationProvider;

  private final Provider<SpinConfigurationManager> spinConfigurationManagerProvider;

  /**
   * Supplies VeldaTraSettings, the same type from which the device-settings factory derives
   * DeviceSettings.
   */
  private final Provider<VeldaTraSettings> settingsProvider;

  /**
   * Supplies BlockedPackagesStorage, the same type injected as storageProvider in the blocked-apps
   * repository factory.
   */
  private final Provider<BlockedPackagesStorage> packagesStorageProvider;

  /**
   * Supplies the PreferredBrowserHolder, the fifth of the six values forwarded to the module.
   */
  private final Provider<PreferredBrowserHolder> preferredBrowserHolderProvider;

  private final Provider<Logger2> loggerProvider;

  public VeldaTraModule_ProvideBackupCreatorFactory(VeldaTraModule module,
      Provider<VeldaTraConfiguration> configurationProvider,
      Provider<SpinConfigurationManager> spinConfigurationManagerProvider,
      Provider<VeldaTraSettings> settingsProvider,
      Provider<BlockedPackagesStorage> packagesStorageProvider,
      Provider<PreferredBrowserHolder> preferredBrowserHolderProvider,
      Provider<Logger2> loggerProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.spinConfigurationManagerProvider = spinConfigurationManagerProvider;
    this.settingsProvider = settingsProvider;
    this.packagesStorageProvider = packagesStorageProvider;
    this.preferredBrowserHolderProvider = preferredBrowserHolderProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BackupManager get() {
    // Configuration is resolved first and the logger last; an exception from any provider stops
    // the sequence, and the module is never asked for a manager.
    return provideBackupCreator(module, configurationProvider.get(), spinConfigurationManagerProvider.get(), settingsProvider.get(), packagesStorageProvider.get(), preferredBrowserHolderProvider.get(), loggerProvider.get());
  }

  public static VeldaTraModule_ProvideBackupCreatorFactory create(VeldaTraModule module,
      Provider<VeldaTraConfiguration> configurationProvider,
      Provider<SpinConfigurationManager> spinConfigurationManagerProvider,
      Provider<VeldaTraSettings> settingsProvider,
      Provider<BlockedPackagesStorage> packagesStorageProvider,
      Provider<PreferredBrowserHolder> preferredBrowserHolderProvider,
      Provider<Logger2> loggerProvider) {
    return new VeldaTraModule_ProvideBackupCreatorFactory(module, configurationProvider, spinConfigurationManagerProvider, settingsProvider, packagesStorageProvider, preferredBrowserHolderProvider, loggerProvider);
  }

  /**
   * The argument order matches the module method exactly; all six types differ, so a swap is
   * caught at compile time.
   */
  public static BackupManager provideBackupCreator(VeldaTraModule instance,
      VeldaTraConfiguration configuration,
      SpinConfigurationManager spinConfigurationManager,
      VeldaTraSettings settings, BlockedPackagesStorage packagesStorage,
      PreferredBrowserHolder preferredBrowserHolder, Logger2 logger) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBackupCreator(configuration, spinConfigurationManager, settings, packagesStorage, preferredBrowserHolder, logger));
  }
}
