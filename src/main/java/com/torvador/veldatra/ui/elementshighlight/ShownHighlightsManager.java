/*
 * Remembers, in a private shared-preferences file, whether one highlight has already been shown,
 * using a getter and a setter over a single boolean key.
 */
package com.torvador.veldatra.ui.elementshighlight;

import android.content.Context;
import android.content.SharedPreferences;

public class ShownHighlightsManager {

    private static final String KEY_DISABLE_PREVENT_REMOVAL = "disable_prevent_removal";

    private final SharedPreferences storage;

    public ShownHighlightsManager(Context context) {
        storage = context.getSharedPreferences("shown_highlights", Context.MODE_PRIVATE);
    }

    public boolean isDisablePreventRemovalShown() {
        // Returns false until the setter has stored a value.
        return storage.getBoolean(KEY_DISABLE_PREVENT_REMOVAL, false);
    }

    public void setDisablePreventRemovalShown(boolean value) {
        storage.edit().putBoolean(KEY_DISABLE_PREVENT_REMOVAL, value).apply();
    }
}
