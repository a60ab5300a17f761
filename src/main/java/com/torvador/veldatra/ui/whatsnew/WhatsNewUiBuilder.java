/*
 * Picks the dialog fragment class for a What's New item, then creates the dialog through
 * WhatsNewDialogFragment.newInstance with that class and the item's description. Only the app
 * usage item gets its own fragment class; every other item uses the base class. The advanced block
 * options item returns a null description, so it passes null.
 */
package com.torvador.veldatra.ui.whatsnew;

import android.content.Context;

import com.jalvivex.core.ui.whatsnew.WhatsNewDialogFragment;
import com.jalvivex.core.ui.whatsnew.WhatsNewItem;

public class WhatsNewUiBuilder implements com.jalvivex.core.ui.whatsnew.WhatsNewUiBuilder {

    private final Context context;

    public WhatsNewUiBuilder(Context context) {
        this.context = context;
    }

    @Override
    public WhatsNewDialogFragment buildWhatsNewDialog(WhatsNewItem whatsNewItem) {
        // Block apps item is shown in its own dialog
        Class<? extends WhatsNewDialogFragment> whatsNewFragmentClass;
        // Uses instanceof, so a subclass of the app usage item would also get the dedicated
        // fragment.
        if (whatsNewItem instanceof AppUsageBlockAppsWhatsNewItem) {
            whatsNewFragmentClass = AppUsageBlockAppsWhatsNewDialogFragment.class;
        } else {
            whatsNewFragmentClass = WhatsNewDialogFragment.class;
        }

        return WhatsNewDialogFragment.newInstance(whatsNewItem.getDescription(), whatsNewFragmentClass);
    }

}
