/*
 * Creates BackupStorage through VeldaTraModule.provideBackupStorage, whose only input is a logger
 * resolved on each get().
 */
package com.torvador.veldatra.module;

import javax.inject.Provider;

import logging.Logger2;

import com.torvador.veldatra.backup.BackupStorage;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class VeldaTraModule_ProvideBackupStorageFactory implements Factory<BackupStorage> {
  private final VeldaTraModule module;

  private final Provider<Logger2> loggerProvider;

  public VeldaTraModule_ProvideBackupStorageFactory(VeldaTraModule module,
      Provider<Logger2> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BackupStorage get() {
    // No caching: every get() fetches a logger and calls the module again.
    return provideBackupStorage(module, loggerProvider.get());
  }

  public static VeldaTraModule_ProvideBackupStorageFactory create(VeldaTraModule module,
      Provider<Logger2> loggerProvider) {
    return new VeldaTraModule_ProvideBackupStorageFactory(module, loggerProvider);
  }

  public static BackupStorage provideBackupStorage(VeldaTraModule instance, Logger2 logger) {
    // The module's result is returned as is unless it is null, in which case NullPointerException
    // is thrown.
    return Preconditions.checkNotNullFromProvides(instance.provideBackupStorage(logger));
  }
}
