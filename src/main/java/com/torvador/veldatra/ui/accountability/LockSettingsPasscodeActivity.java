/*
 * Hosts a PFLockScreenFragment in one of two modes chosen by EXTRA_MODE. Mode 1 creates a
 * four-digit passcode, stores it and sets the protection flow to PASSCODE. Any other value,
 * including a missing extra, verifies input against the stored passcode. Both modes report success
 * by setting RESULT_OK and finishing, which DisablePreventRemovalActivity checks in
 * onActivityResult. Cancelling, or verifying with no stored passcode, finishes without a result.
 */
package com.torvador.veldatra.ui.accountability;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.veldatra.settings.VeldaTraSettings;

import com.beautycoder.pflockscreen.PFFLockScreenConfiguration;
import com.beautycoder.pflockscreen.fragments.PFLockScreenFragment;
import com.torvador.veldatra.R;
import com.torvador.veldatra.module.VeldaTraComponent;
import com.torvador.veldatra.ui.BaseVeldaTraActivity;
import com.torvador.veldatra.ui.VeldaTraInjectable;
import com.jalvivex.core.ui.ToastHelper;

import javax.inject.Inject;

public class LockSettingsPasscodeActivity extends BaseVeldaTraActivity implements VeldaTraInjectable {

  @Inject
  VeldaTraSettings settings;

  /**
   * Holds 1 for create and 2 for verify; onCreate treats any value other than 1 as verify.
   */
  private static final String EXTRA_MODE = "EXTRA_MODE";

  public static Intent createSetPasscodeIntent(Context context) {
    return new Intent(context, LockSettingsPasscodeActivity.class).putExtra(EXTRA_MODE, 1);
  }

  public static Intent createVerifyIntent(Context context) {
    return new Intent(context, LockSettingsPasscodeActivity.class).putExtra(EXTRA_MODE, 2);
  }

  private PFFLockScreenConfiguration buildLockScreenConfig(boolean setMode) {
    // The boolean becomes the library's mode value, 0 when setting and 1 otherwise. Both modes use
    // a four-digit code, clear the input on error and don't offer fingerprint.
    final PFFLockScreenConfiguration.Builder builder =
        new PFFLockScreenConfiguration.Builder(this)
            .setMode(setMode ? 0 : 1)
            .setTitle(getString(setMode ? R.string.lock_passcode_set_title : R.string.lock_passcode_verify_title))
            .setLeftButton(getString(R.string.lock_passcode_cancel))
            .setCodeLength(4)
            .setClearCodeOnError(true)
            .setUseFingerprint(false);

    if (setMode) {
      // Only creation turns on the library's second-entry confirmation, with its own title; a
      // mismatch reaches onNewCodeValidationFailed below.
      builder.setNewCodeValidation(true).setNewCodeValidationTitle(getString(R.string.lock_passcode_confirm_title));
    }

    return builder.build();
  }

  private void showMessageAndFinish(int messageResId) {
    ToastHelper.makeTextFromResource(this, messageResId, Toast.LENGTH_SHORT).show();
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_lock_settings_passcode);

    // Defaults to 2, so an intent without the extra opens verify mode; a value such as 5 also
    // verifies, since only 1 selects set mode.
    final int mode = getIntent().getIntExtra(EXTRA_MODE, 2);
    final boolean setMode = mode == 1;

    final Toolbar toolbar = findViewById(R.id.toolbar);
    toolbar.setTitle(setMode ? R.string.lock_passcode_set_title : R.string.lock_passcode_verify_title);
    toolbar.setNavigationOnClickListener(v -> finish());

    // If a fragment is already in the container, e.g. after recreation, it is set up again
    // instead of adding a second one.
    final PFLockScreenFragment existing = (PFLockScreenFragment)
        getSupportFragmentManager().findFragmentById(R.id.lock_screen_container);

    final PFLockScreenFragment fragment = existing != null ? existing : new PFLockScreenFragment();
    fragment.setConfiguration(buildLockScreenConfig(setMode));
    fragment.setOnLeftButtonClickListener(v -> finish());

    if (setMode) {
      fragment.setCodeCreateListener(new PFLockScreenFragment.OnPFLockScreenCodeCreateListener() {
        @Override
        public void onCodeCreated(String passcode) {
          // The passcode is stored exactly as the library passes it, then the flow switches to
          // PASSCODE before RESULT_OK is set.
          settings.setLockPasscode(passcode);
          settings.setProtectionFlow(VeldaTraSettings.ProtectionFlow.PASSCODE);
          LockSettingsPasscodeActivity.this.setResult(RESULT_OK);
          LockSettingsPasscodeActivity.this.finish();
        }

        @Override
        public void onNewCodeValidationFailed() {
          // Shows a toast and stays open, so the user can try again.
          ToastHelper.makeTextFromResource(LockSettingsPasscodeActivity.this, R.string.lock_passcode_mismatch, Toast.LENGTH_SHORT)
            .show();
        }
      });
    } else {
      final String storedPasscode = settings.getLockPasscode();
      // With no stored passcode there is nothing to check against, so the screen shows a message
      // and finishes without setting a result. The return also keeps the fragment from being
      // added.
      if (TextUtils.isEmpty(storedPasscode)) {
        showMessageAndFinish(R.string.lock_passcode_not_set);
        return;
      }
      // The stored value is handed over as it is, and the fragment compares entries against it.
      fragment.setEncodedPinCode(storedPasscode);
      fragment.setLoginListener(new PFLockScreenFragment.OnPFLockScreenLoginListener() {
        @Override
        public void onCodeInputCanceled() {
          LockSettingsPasscodeActivity.this.finish();
        }

        // Left empty, so a wrong code keeps the screen open for another try.
        @Override
        public void onCodeInputFailed() {
        }

        @Override
        public void onCodeInputSuccessful() {
          LockSettingsPasscodeActivity.this.setResult(RESULT_OK);
          LockSettingsPasscodeActivity.this.finish();
        }

        @Override
        public void onFingerprintLoginFailed() {
        }

        // Fingerprint is turned off in the configuration, but this callback would still report
        // success the same way a correct code does.
        @Override
        public void onFingerprintSuccessful() {
          LockSettingsPasscodeActivity.this.setResult(RESULT_OK);
          LockSettingsPasscodeActivity.this.finish();
        }
      });
    }

    // Added only on first creation, because of the container check above.
    if (existing == null) {
      // commitAllowingStateLoss lets the transaction go through even after state was saved, at the
      // cost of the change possibly not being restored.
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.lock_screen_container, fragment)
          .commitAllowingStateLoss();
    }
  }

  @Override
  public void inject(VeldaTraComponent component) {
    component.inject(this);
  }
}
