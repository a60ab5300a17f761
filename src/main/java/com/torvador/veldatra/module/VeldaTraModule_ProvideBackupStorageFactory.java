package com.torvador.veldatra.module;

import C5.a_2;

import logging.Logger2;

import com.torvador.veldatra.backup.BackupStorage;

import i5.b_2;
import i5.c_2;

/**
 * Builds the BackupStorage. Its only injected dependency is the logger; anything else comes from
 * the module instance itself.
 */
public final class VeldaTraModule_ProvideBackupStorageFactory implements c_2<BackupStorage> {
  private final VeldaTraModule module;

  private final a_2<Logger2> loggerProvider;

  public VeldaTraModule_ProvideBackupStorageFactory(VeldaTraModule module,
      a_2<Logger2> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BackupStorage get() {
    return provideBackupStorage(module, loggerProvider.get());
  }

  public static VeldaTraModule_ProvideBackupStorageFactory create(VeldaTraModule module,
      a_2<Logger2> loggerProvider) {
    return new VeldaTraModule_ProvideBackupStorageFactory(module, loggerProvider);
  }

  /**
   * get() and direct callers both end here, with the module's result passing through b_2.d.
   */
  public static BackupStorage provideBackupStorage(VeldaTraModule instance, Logger2 logger) {
    return b_2.d(instance.provideBackupStorage(logger));
  }
}
