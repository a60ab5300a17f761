/*
 * Records in the private 'whats_new' preferences whether the current announcement has been shown,
 * keyed by the source's identifier.
 */
package app.whatsnew;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalvivex.core.ui.whatsnew.WhatsNewSource;

import whatsnew.WhatsNewProvider;

public class WhatsNewTracker implements WhatsNewProvider {
    private final SharedPreferences preferences;
    /**
     * Static, so each new tracker replaces the source that every instance sees.
     */
    private static WhatsNewSource currentWhatsNew;

    public WhatsNewTracker(Context context) {
        preferences = context.getSharedPreferences("whats_new", Context.MODE_PRIVATE);
        currentWhatsNew = new KnoxBlockOptionsWhatsNew(context);
    }

    @Override
    public void markAsSeen(WhatsNewSource whatsNewSource) {
        preferences.edit()
                .putBoolean(whatsNewSource.getIdentifier(), true)
                .apply();
    }

    @Override
    public WhatsNewSource getCurrent() {
        return currentWhatsNew;
    }

    @Override
    public boolean isSeen() {
        // Tests only that the key exists, so any stored value, even false, counts as seen.
        return preferences.contains(currentWhatsNew.getIdentifier());
    }
}
