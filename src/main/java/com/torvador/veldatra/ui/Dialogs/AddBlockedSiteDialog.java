/*
 * Lets the user type a website address and adds it to a blocked-sites configuration. The
 * constructor stores a callback in urlInputListener, which the base URL input dialog invokes with
 * the address entered. When addBlockedWebsite accepts the address, the callback applies the whole
 * configuration through the manager, shows a confirmation snackbar and notifies the optional
 * listener. When addBlockedWebsite returns false, the callback only shows the already_in_list
 * snackbar.
 */
package com.torvador.veldatra.ui.Dialogs;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.torvador.veldatra.R;
import com.torvador.veldatra.managers.SpinConfigurationManager;
import com.torvador.veldatra.ui.wizard.model.VeldaTraConfiguration;
import com.jalvivex.core.ui.browsing.InputUrlDialog;

import java.lang.ref.WeakReference;

public class AddBlockedSiteDialog extends InputUrlDialog {

    /**
     * Held weakly so the dialog does not keep the anchor view alive; showSnackbar reads it again
     * on every call.
     */
    private WeakReference<View> anchorViewWeakReference;

    public AddBlockedSiteDialog(Context context, VeldaTraConfiguration config, SpinConfigurationManager configurationManager, View anchorView) {
        // Passes a null listener, which the callback checks before notifying.
        this(context, config, configurationManager, anchorView, null);
    }

    public AddBlockedSiteDialog(Context context,
                                VeldaTraConfiguration config,
                                SpinConfigurationManager configurationManager,
                                View anchorView,
                                BlockedSiteAddedListener listener) {
        super(context, context.getString(R.string.block_website_dialog_title), context.getString(R.string.block_website_dialog_message));
        anchorViewWeakReference = new WeakReference<>(anchorView);
        urlInputListener = (url) -> {
            // A false return skips applyConfiguration and the listener, so a rejected address
            // re-applies nothing.
            if (!config.addBlockedWebsite(url)) {
                showSnackbar(R.string.already_in_list, url);
            } else {
                configurationManager.applyConfiguration(config);
                showSnackbar(R.string.blocked_confirmation, url);
                if (listener != null) {
                    listener.onBlockedSiteAdded();
                }
            }
        };
    }

    private void showSnackbar(int messageResourceId, String parameter) {
        // Once the anchor view has been collected, get returns null and the message is silently
        // dropped.
        View anchorView = this.anchorViewWeakReference.get();
        if (anchorView != null) {
            Snackbar.make(anchorView, anchorView.getContext().getString(messageResourceId, parameter), Snackbar.LENGTH_LONG).show();
        }
    }

    public interface BlockedSiteAddedListener {
        void onBlockedSiteAdded();
    }
}
