/*
 * Builds a yes/no confirmation dialog about uninstalling, on top of BaseVeldaTraDialog. The
 * constructor sets the title and message from string resources, and the overrides supply an icon
 * id of 0 and the yes and no button labels.
 */
package com.torvador.veldatra;

import android.content.Context;

import com.torvador.veldatra.ui.Dialogs.BaseVeldaTraDialog;

public class ConfirmUninstallationDialog extends BaseVeldaTraDialog {
    public ConfirmUninstallationDialog(Context context) {
        super(context);
        setTitle(R.string.uninstall_confirm_title);
        setMessage(context.getString(R.string.uninstall_confirm_message));
    }

    @Override
    protected int getIcon() {
        return 0;
    }

    @Override
    public int getPositiveButtonTextResId() {
        return R.string.messagebox_yes;
    }

    @Override
    public int getNegativeButtonTextResId() {
        return R.string.messagebox_no;
    }
}
