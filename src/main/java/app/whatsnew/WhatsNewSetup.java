package app.whatsnew;

import features.FeatureSetup;

import android.content.Context;

/**
 * Holds only the context and declares no members of its own.
 */
public class WhatsNewSetup implements FeatureSetup {

    private final Context context;

    public WhatsNewSetup(Context context) {
        this.context = context;
    }
}
