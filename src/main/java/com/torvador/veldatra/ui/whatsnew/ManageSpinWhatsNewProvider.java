/*
 * Records which What's New entries have been read, in a private SharedPreferences file named
 * whats_new, using each item's identifier as the key. The current entry is always the advanced
 * block options item built in the constructor. markAsRead writes the key, and
 * isCurrentWhatsNewAlreadySeen only checks whether it exists.
 */
package com.torvador.veldatra.ui.whatsnew;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.jalvivex.core.ui.whatsnew.WhatsNewItem;
import com.jalvivex.core.ui.whatsnew.WhatsNewProvider;

/**
 * See {@link WhatsNewProvider}.
 */
public class ManageSpinWhatsNewProvider implements WhatsNewProvider {

    private static final String STORAGE_NAME = "whats_new";

    private final SharedPreferences statusesStorage;

    /**
     * Static and reassigned by every constructor call, so all instances share the item built most
     * recently.
     */
    private static WhatsNewItem freshWhatsNew;

    public ManageSpinWhatsNewProvider(Context context) {
        statusesStorage = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE);
        freshWhatsNew = new AdvancedBlockOptionsAndKnoxWhatsNewItem(context);
    }

    @Override
    public boolean isCurrentWhatsNewAlreadySeen() {
            // Checks for presence only, not the stored boolean, so any key written by markAsRead
            // counts as seen.
            return statusesStorage.contains(freshWhatsNew.getIdentifier());
    }

    @Nullable
    @Override
    public WhatsNewItem getCurrentWhatsNew() {
        return freshWhatsNew;
    }

    @Override
    public void markAsRead(WhatsNewItem item) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an immediate seen check already finds the key.
        statusesStorage.edit().putBoolean(item.getIdentifier(), true).apply();
    }
}
