/*
 * Wizard step that restores settings from a backup file the user picks. The choose-file button
 * launches a file picker with request code 210. onActivityResult reads the picked URI through
 * BackupStorage and hands the parsed backup to BackupManager.restoreBackup, showing progress and
 * disabling both buttons while it runs. On success, the host activity is told if it implements
 * BackupImportListener, and a done message appears. A missing URI, an unreadable backup or a
 * restore error shows the failure message instead. The continue button just advances the wizard,
 * and the restore subscription is disposed in onDestroy.
 */
package com.torvador.veldatra.ui.wizard;

import app.util.RxTransformers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.backup.Backup;
import app.backup.BackupManager;
import intents.IntentFactory;
import com.torvador.veldatra.R;
import com.torvador.veldatra.backup.BackupStorage;
import com.torvador.veldatra.module.VeldaTraComponent;
import com.torvador.veldatra.ui.DialogHelper;
import com.torvador.veldatra.ui.VeldaTraInjectable;

import javax.inject.Inject;

public class ImportBackupFragment extends BaseWizardFragment implements VeldaTraInjectable {

    /**
     * The host activity can implement this to react once a restore has finished successfully.
     */
    public interface BackupImportListener
    {
        void onBackupImported();
    }

    /**
     * Returns the base type and sets no arguments bundle on the new fragment.
     */
    public static BaseWizardFragment newInstance()
    {
        return new ImportBackupFragment();
    }

    @Inject
    BackupManager backupManager;

    @Inject
    BackupStorage backupStorage;

    private ProgressBar progressBar;
    private Button backButton;
    private Button chooseFileButton;

    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    private void showImportError()
    {
        showMessage(R.string.import_backup_failed_title, R.string.import_backup_failed_message);
    }

    /**
     * Does nothing when the fragment is no longer added, so a restore callback that arrives after
     * detaching shows no dialog.
     */
    private void showMessage(int messageTitle, int messageRes)
    {
        if (!isAdded()) return;

        DialogHelper.createDialogFromResource(
            requireActivity(),
            R.drawable.ic_information_d,
            messageTitle,
            getText(messageRes),
            0,
            R.string.import_backup_ok,
            null,
            null,
            null,
            true
        );

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root =
            inflater.inflate(R.layout.fragment_import_backup, container, false);

        return root;
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        backButton = (Button) view.findViewById(R.id.continue_button);
        backButton.setOnClickListener((v) -> wizardListener.onNext());

        chooseFileButton = (Button) view.findViewById(R.id.choose_file_button);
        chooseFileButton.setOnClickListener(this::onChooseFileClicked);

        progressBar = (ProgressBar) view.findViewById(R.id.import_progress_bar);
    }

    private void onChooseFileClicked(View v) {
        Intent intent = IntentFactory.createFilePickerIntent(getContext());
        // The picker is launched only if some activity can handle the intent; otherwise the tap
        // does nothing.
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            startActivityForResult(intent, 210);
        }
    }

    @Override
    public void inject(VeldaTraComponent component) {
        component.inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a successful result for request 210 is handled. Cancels and other codes are
        // ignored, and so is a null data intent, without any error shown.
        if (Activity.RESULT_OK == resultCode && 210 == requestCode) {
            if (null != data) {
                Uri uri = data.getData();
                if (null == uri) {
                    showImportError();
                    return;
                }

                // A null from readBackup is treated as an unreadable file.
                Backup backup = backupStorage.readBackup(uri);
                if (null == backup) {
                    showImportError();
                    return;
                }

                // Both buttons are disabled while restoring, so neither a second import nor the
                // continue step can start mid-restore; both callbacks re-enable them.
                progressBar.setVisibility(View.VISIBLE);
                backButton.setEnabled(false);
                chooseFileButton.setEnabled(false);

                disposables.add(
                    backupManager.restoreBackup(backup)
                        .compose(RxTransformers.singleSchedulers())
                        .subscribe(
                            () -> {
                                // The UI is reset first in both paths, so the screen is usable
                                // again before any dialog appears.
                                progressBar.setVisibility(View.GONE);
                                backButton.setEnabled(true);
                                chooseFileButton.setEnabled(true);

                                // success
                                if (getActivity() instanceof BackupImportListener) {
                                    ((BackupImportListener) getActivity()).onBackupImported();
                                }

                                showMessage(R.string.import_backup_done_title, R.string.import_backup_done_message);

                            },
                            (throwable) -> {
                                progressBar.setVisibility(View.GONE);
                                backButton.setEnabled(true);
                                chooseFileButton.setEnabled(true);

                                showImportError();
                            })
                );
            }
        }
    }
}
