package com.torvador.veldatra.ui.accountability;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.veldatra.settings.VeldaTraSettings;

import com.beautycoder.pflockscreen.fragments.PFLockScreenFragment;
import com.torvador.veldatra.R;
import com.torvador.veldatra.module.VeldaTraComponent;
import com.torvador.veldatra.ui.BaseVeldaTraActivity;
import com.torvador.veldatra.ui.VeldaTraInjectable;
import com.jalvivex.core.ui.ToastHelper;

import E0.a_2;

import javax.inject.Inject;

/**
 * Sets or verifies the lock passcode, depending on EXTRA_MODE.
 */
public class LockSettingsPasscodeActivity extends BaseVeldaTraActivity implements VeldaTraInjectable {

  @Inject
  VeldaTraSettings settings;

  /**
   * 1 means set and 2 means verify; a missing extra is read as verify.
   */
  private static final String EXTRA_MODE = "EXTRA_MODE";

  public static Intent createSetPasscodeIntent(Context context) {
    return new Intent(context, LockSettingsPasscodeActivity.class).putExtra(EXTRA_MODE, 1);
  }

  public static Intent createVerifyIntent(Context context) {
    return new Intent(context, LockSettingsPasscodeActivity.class).putExtra(EXTRA_MODE, 2);
  }

  private a_2 buildLockScreenConfig(boolean setMode) {
    final a_2.b_2 builder =
        new a_2.b_2(this)
            .p(setMode ? 0 : 1)
            .s(getString(setMode ? 2131821021 : 2131821022))
            .o(getString(2131820744))
            .n(4)
            .m(true)
            .t(false);

    if (setMode) {
      builder.q(true).r(getString(2131821025));
    }

    return builder.l();
  }

  private void showMessageAndFinish(int messageResId) {
    ToastHelper.makeTextFromResource(this, messageResId, Toast.LENGTH_SHORT).show();
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131427365);

    final int mode = getIntent().getIntExtra(EXTRA_MODE, 2);
    final boolean setMode = mode == 1;

    final Toolbar toolbar = findViewById(R.id.toolbar);
    toolbar.setTitle(setMode ? 2131821021 : 2131821022);
    toolbar.setNavigationOnClickListener(v -> finish());

    // If a fragment is already in the container, e.g. after recreation, setup stops so a second
    // one isn't added.
    if (getSupportFragmentManager().findFragmentById(R.id.lock_screen_container) != null) {
      return;
    }

    final PFLockScreenFragment fragment = new PFLockScreenFragment();
    fragment.y2(buildLockScreenConfig(setMode));
    fragment.B2(v -> finish());

    if (setMode) {
      fragment.x2(new PFLockScreenFragment.i_2() {
        @Override
        public void a(String passcode) {
          // The passcode and the PASSCODE flow are stored before RESULT_OK, so the caller sees
          // them on return.
          settings.setLockPasscode(passcode);
          settings.setProtectionFlow(VeldaTraSettings.ProtectionFlow.PASSCODE);
          LockSettingsPasscodeActivity.this.setResult(RESULT_OK);
          LockSettingsPasscodeActivity.this.finish();
        }

        @Override
        public void b() {
          ToastHelper.makeTextFromResource(LockSettingsPasscodeActivity.this, 2131821023, Toast.LENGTH_SHORT)
            .show();
        }
      });
    } else {
      final String storedPasscode = settings.getLockPasscode();
      // With no stored passcode there is nothing to compare, so the screen closes without
      // RESULT_OK.
      if (TextUtils.isEmpty(storedPasscode)) {
        showMessageAndFinish(2131821024);
        return;
      }
      fragment.z2(storedPasscode);
      // Two callbacks finish with RESULT_OK, one finishes without a result, and two do nothing.
      fragment.A2(new PFLockScreenFragment.j_2() {
        @Override
        public void a() {
          LockSettingsPasscodeActivity.this.finish();
        }

        @Override
        public void b() {
        }

        @Override
        public void c() {
          LockSettingsPasscodeActivity.this.setResult(RESULT_OK);
          LockSettingsPasscodeActivity.this.finish();
        }

        @Override
        public void d() {
        }

        @Override
        public void e() {
          LockSettingsPasscodeActivity.this.setResult(RESULT_OK);
          LockSettingsPasscodeActivity.this.finish();
        }
      });
    }

    // Reached only on first creation, because of the container check above.
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.lock_screen_container, fragment)
        .commitAllowingStateLoss();
  }

  @Override
  public void inject(VeldaTraComponent component) {
    component.inject(this);
  }
}
