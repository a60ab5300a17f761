/*
 * Dialog button listener that ignores the dialog and button it receives and always opens the row's
 * duration picker for the captured app, passing the timed-lock listener through. It is the
 * positive action of the confirm dialog that the row menu shows when actions are disabled.
 */
package com.torvador.veldatra.ui.appblock;

import android.content.DialogInterface;

import com.torvador.veldatra.appblock.ApplicationWithBlockStatusModel;

class AppRowConfirmListener implements DialogInterface.OnClickListener {

    final ApplicationWithBlockStatusModel app;
    final AppListAdapter.AppRowViewHolder viewHolder;
    final TimedLockListener timedLockListener;

    AppRowConfirmListener(AppListAdapter.AppRowViewHolder viewHolder,
                          ApplicationWithBlockStatusModel app,
                          TimedLockListener timedLockListener) {
        this.viewHolder = viewHolder;
        this.app = app;
        this.timedLockListener = timedLockListener;
    }

    @Override
    public void onClick(
            DialogInterface alertDialog,
            int button
    ) {
        viewHolder.showTimerDialog(app, timedLockListener);
    }
}
