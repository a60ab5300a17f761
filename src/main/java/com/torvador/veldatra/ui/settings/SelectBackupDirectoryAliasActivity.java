/*
 * Gets write access to external storage, then opens a directory chooser and returns the picked
 * path to its caller. onCreate either launches the chooser at once or requests the permission, and
 * the permission callback then cancels or launches the chooser. onActivityResult turns the
 * chooser's answer into RESULT_OK with EXTRA_SELECTED_DIRECTORY, or into RESULT_CANCELED, and
 * always finishes, so the activity shows nothing of its own.
 */
package com.torvador.veldatra.ui.settings;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.torvador.veldatra.module.VeldaTraComponent;
import com.torvador.veldatra.ui.Injectable;

import net.rdrei.android.dirchooser.DirectoryChooserActivity;
import net.rdrei.android.dirchooser.DirectoryChooserConfig;

public class SelectBackupDirectoryAliasActivity extends Activity implements Injectable {

    /**
     * Callers read the chosen directory path as a string under this key in the result intent.
     */
    public static final String EXTRA_SELECTED_DIRECTORY = "com.torvador.veldatra.SELECTED_DIR";

    /**
     * Only this code is compared in onActivityResult.
     */
    private static final int DIRECTORY_REQUEST_CODE = 213;
    private static final int PERMISSION_REQUEST_CODE = 214;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestStoragePermission();
        }else {
            launchChooser();
        }
    }

    private void launchChooser() {
        Intent dirChooser = new Intent(this, DirectoryChooserActivity.class);

        // Read-only folders cannot be picked, the proposed new folder "backup" may be renamed, and
        // browsing starts at the external storage root.
        final DirectoryChooserConfig config = DirectoryChooserConfig.builder()
                .allowReadOnlyDirectory(false)
                .allowNewDirectoryNameModification(true)
                .newDirectoryName("backup")
                .initialDirectory(Environment.getExternalStorageDirectory().getPath())
                .build();

        dirChooser.putExtra(DirectoryChooserActivity.EXTRA_CONFIG, config);

        startActivityForResult(dirChooser, DIRECTORY_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // This checks the current permission state and ignores grantResults. A denial closes
        // the activity with a cancel result.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            setResult(RESULT_CANCELED);
            finish();
        }else {
            launchChooser();
        }
    }

    private void requestStoragePermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // For any other request code no result is set before finishing, so the caller gets the
        // default canceled result.
        if (requestCode == DIRECTORY_REQUEST_CODE) {
            if (resultCode == DirectoryChooserActivity.RESULT_CODE_DIR_SELECTED) {
                // The path is copied into a fresh intent under this activity's own key, so callers
                // depend only on EXTRA_SELECTED_DIRECTORY and not on the chooser's extras.
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_SELECTED_DIRECTORY, data.getStringExtra(DirectoryChooserActivity.RESULT_SELECTED_DIR)));
            }else {
                setResult(RESULT_CANCELED);
            }
        }
        finish();
    }

    @Override
    public void inject(VeldaTraComponent component) {
        component.inject(this);
    }
}
