/*
 * Static setters that assign the backup manager and the backup storage directly into an
 * ImportBackupFragment's package-visible injected fields.
 */
package com.torvador.veldatra.ui.wizard;

import com.torvador.veldatra.backup.BackupStorage;

import app.backup.BackupManager;

public abstract class ImportBackupFragmentInjector
{

    public static void injectBackupManager(ImportBackupFragment instance, BackupManager backupManager)
    {
        instance.backupManager = backupManager;
    }

    public static void injectBackupStorage(ImportBackupFragment instance, BackupStorage backupStorage)
    {
        instance.backupStorage = backupStorage;
    }

}
