package com.torvador.veldatra.ui.whatsnew;

import androidx.appcompat.app.b_2;

import com.jalvivex.core.ui.whatsnew.WhatsNewDialogFragment;

/**
 * Extends the base what's-new builder with one extra builder call before returning it.
 */
public class AppUsageBlockAppsWhatsNewDialogFragment extends WhatsNewDialogFragment {
    @Override
    protected b_2.a_2 createDialogBuilder()
    {
        return super.createDialogBuilder()
            .l(2131821452);
    }
}
