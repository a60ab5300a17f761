/*
 * A what's-new dialog that keeps the base dialog builder from WhatsNewDialogFragment and only adds
 * a title given as a raw string resource id.
 */
package com.torvador.veldatra.ui.whatsnew;

import androidx.appcompat.app.AlertDialog;

import com.jalvivex.core.ui.whatsnew.WhatsNewDialogFragment;

public class AppUsageBlockAppsWhatsNewDialogFragment extends WhatsNewDialogFragment {
    @Override
    protected AlertDialog.Builder createDialogBuilder()
    {
        return super.createDialogBuilder()
            .setTitle(2131821452);
    }
}
