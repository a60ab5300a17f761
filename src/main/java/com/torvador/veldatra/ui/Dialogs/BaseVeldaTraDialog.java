/*
 * Adapts the library BaseDialog to this app by supplying the logger, icon and title from the
 * application-wide VeldaTra context. Each override queries that context on every call rather than
 * caching a value. Subclasses add content and button labels, and some override getIcon or getTitle
 * to return 0 or null.
 */
package com.torvador.veldatra.ui.Dialogs;

import android.content.Context;

import com.torvador.veldatra.lifetime.VeldaTraApplication;
import com.jalvivex.core.Logger;
import com.jalvivex.core.android.components.BaseDialog;

/**
 * Abstract, so each concrete dialog must supply its own positive and negative button label ids.
 */
public abstract class BaseVeldaTraDialog extends BaseDialog {
    protected BaseVeldaTraDialog(Context context) {
        super(context);
    }

    protected BaseVeldaTraDialog(Context context, boolean fullscreen) {
        super(context, fullscreen);
    }

    @Override
    protected Logger getLogger() {
        return VeldaTraApplication.getVeldaTraContext().getLogger();
    }

    @Override
    protected int getIcon() {
        return VeldaTraApplication.getVeldaTraContext().getAppIcon();
    }

    @Override
    protected CharSequence getTitle() {
        // getBrandName supplies a string resource id, resolved here against the dialog's context.
        return getContext().getString(VeldaTraApplication.getVeldaTraContext().getBrandName());
    }
}
