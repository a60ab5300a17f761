package com.torvador.veldatra.ui.accountability;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.torvador.veldatra.R;
import com.torvador.veldatra.preventremoval.LockAppManager;

/**
 * Picks the title and the screen to open for the prevent-removal feature,
 * depending on whether the current lock mode is PASSCODE.
 */
public abstract class PreventRemovalHelper {

    /**
     * PASSCODE mode offers unlocking; every other mode offers reconfiguration.
     */
    public static int getTitleResId(@NonNull LockAppManager lockAppManager) {
        if (lockAppManager.getLockMode() == LockAppManager.LockMode.PASSCODE) {
            return R.string.unlock_veldatra;
        } else {
            return R.string.reconfigure_prevent_app_removal;
        }
    }

    /**
     * Uses the same condition as getTitleResId, so the title always matches the screen it opens.
     */
    public static Intent createIntent(@NonNull Context context, @NonNull LockAppManager lockAppManager) {
        if (lockAppManager.getLockMode() == LockAppManager.LockMode.PASSCODE) {
            return LockSettingsPasscodeActivity.createVerifyIntent(context);
        } else {
            return DisablePreventRemovalActivity.createIntent(context);
        }
    }

}
