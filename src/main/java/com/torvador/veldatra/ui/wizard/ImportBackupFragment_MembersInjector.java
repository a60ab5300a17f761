/*
 * Implements the MembersInjector contract for ImportBackupFragment, filling two fields.
 * injectMembers takes BackupStorage and then BackupManager from their own providers and writes
 * each straight into the fragment. The static inject methods can set either field by itself.
 */
package com.torvador.veldatra.ui.wizard;

import app.backup.BackupManager;
import com.torvador.veldatra.backup.BackupStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImportBackupFragment_MembersInjector implements MembersInjector<ImportBackupFragment> {
  private final Provider<BackupStorage> backupStorageProvider;

  private final Provider<BackupManager> backupManagerProvider;

  public ImportBackupFragment_MembersInjector(Provider<BackupStorage> backupStorageProvider,
      Provider<BackupManager> backupManagerProvider) {
    this.backupStorageProvider = backupStorageProvider;
    this.backupManagerProvider = backupManagerProvider;
  }

  public static MembersInjector<ImportBackupFragment> create(
      Provider<BackupStorage> backupStorageProvider,
      Provider<BackupManager> backupManagerProvider) {
    return new ImportBackupFragment_MembersInjector(backupStorageProvider, backupManagerProvider);
  }

  @Override
  public void injectMembers(ImportBackupFragment instance) {
    // Storage is injected before the manager; each provider is asked once per injection.
    injectBackupStorage(instance, backupStorageProvider.get());
    injectBackupManager(instance, backupManagerProvider.get());
  }

  public static void injectBackupStorage(ImportBackupFragment instance,
      BackupStorage backupStorage) {
    // Assigns directly, so backupStorage must not be private in ImportBackupFragment.
    instance.backupStorage = backupStorage;
  }

  public static void injectBackupManager(ImportBackupFragment instance,
      BackupManager backupManager) {
    // Likewise, backupManager must be a field reachable from this package.
    instance.backupManager = backupManager;
  }
}
