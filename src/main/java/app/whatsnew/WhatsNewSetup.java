package app.whatsnew;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.jalvivex.core.ui.whatsnew.WhatsNewDisplayer;

import whatsnew.WhatsNewProvider;
import whatsnew.WhatsNewUiBuilder;

/**
 * Shows the what's-new screen over the main screen on resume until it has been seen.
 */
public class WhatsNewSetup implements WhatsNewUiBuilder {

    private final Context context;

    public WhatsNewSetup(Context context) {
        this.context = context;
    }

    @Override
    public void attach(FragmentActivity activity, WhatsNewProvider whatsNewProvider) {
        WhatsNewDisplayer.start(activity, whatsNewProvider);
    }
}
