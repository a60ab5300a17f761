/*
 * Binds the app list rows and routes taps on them. Each bind passes the row's
 * ApplicationWithBlockStatusModel, the actionsEnabled flag and the three listeners into
 * AppRowViewHolder, which draws the status pill and attaches a click handler. A tap either reports
 * a locked app to AppBlockerListener, shows an info dialog for an externally blocked app, or opens
 * a popup menu. The menu items call AppLockToggleListener or open DurationPickerDialog, whose
 * result goes to TimedLockListener. A highlighted package gets its menu opened once, from
 * bindAppRow after binding or from scrollToHighlighted.
 */
package com.torvador.veldatra.ui.appblock;

import app.util.DurationFormatter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvador.veldatra.R;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.torvador.veldatra.appblock.ApplicationWithBlockStatusModel;

/**
 * Shows ApplicationWithBlockStatusModel rows with a lock status pill and a per-row action menu. apps must hold
 * ApplicationWithBlockStatusModel items, because the raw List is cast on every access. highlightedPackage names a row
 * whose menu opens once by itself; the field is then cleared.
 */
public class AppListAdapter extends RecyclerView.Adapter {

    /**
     * Starts as the immutable shared empty list; setApps then keeps the caller's list by
     * reference, so later changes to it appear only after a notify call.
     */
    private List apps = Collections.EMPTY_LIST;
    /**
     * When false, taps on blocked or time-limited rows go to onLockedAppClick, the timed-lock menu
     * item asks for confirmation first, and highlighted menus do not open.
     */
    private boolean actionsEnabled = true;
    private AppLockToggleListener toggleListener;
    private TimedLockListener timedLockListener;
    private AppBlockerListener lockListener;
    /**
     * While set, each bind of the matching row tries to open its menu; the field is cleared once
     * the menu has been shown.
     */
    private String highlightedPackage;

    public AppListAdapter(
            AppLockToggleListener toggleListener,
            TimedLockListener timedLockListener,
            AppBlockerListener lockListener
    ) {
        this.toggleListener = toggleListener;
        this.timedLockListener = timedLockListener;
        this.lockListener = lockListener;
    }

    /**
     * notifyDataSetChanged rebinds every row, so bindAppRow sees the new highlight.
     */
    public void setHighlightedPackage(String packageName) {
        highlightedPackage = packageName;
        notifyDataSetChanged();
    }

    public void setApps(List apps) {
        this.apps = apps;
        notifyDataSetChanged();
    }

    public void setActionsEnabled(boolean actionsEnabled) {
        this.actionsEnabled = actionsEnabled;
        notifyDataSetChanged();
    }

    public void scrollToHighlighted(RecyclerView recyclerView) {
        // Does not scroll; it only opens the menu if the matching row already has a bound holder.
        if (highlightedPackage == null || !actionsEnabled) {
            return;
        }
        for (int i = 0; i < apps.size(); i++) {
            ApplicationWithBlockStatusModel app = (ApplicationWithBlockStatusModel) apps.get(i);
            if (highlightedPackage.equals(app.packageName)) {
                // A null holder (the row is off screen or not laid out) or an externally blocked
                // app leaves highlightedPackage set, so a later bind or call can still open the
                // menu. The loop stops at the first matching package either way.
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
                if (viewHolder instanceof AppRowViewHolder && !app.isBlockedByExternalPolicy) {
                    AppRowViewHolder appRowViewHolder = (AppRowViewHolder) viewHolder;
                    appRowViewHolder.showRowMenu(app, toggleListener, timedLockListener, actionsEnabled);
                    highlightedPackage = null;
                }
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses String.hashCode of the package name, so two different packages can share an id.
        ApplicationWithBlockStatusModel app = (ApplicationWithBlockStatusModel) apps.get(position);
        return app.packageName.hashCode();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates AppRowViewHolder.
        bindAppRow((AppRowViewHolder) holder, position);
    }

    public void bindAppRow(final AppRowViewHolder holder, final int position) {
        holder.bindApp(
                (ApplicationWithBlockStatusModel) apps.get(position),
                actionsEnabled,
                toggleListener,
                timedLockListener,
                lockListener
        );
        // The same checks as scrollToHighlighted: a highlight is set, actions are on, this row's
        // package matches, and the app is not externally blocked.
        if (highlightedPackage != null
                && actionsEnabled
                && highlightedPackage.equals(((ApplicationWithBlockStatusModel) apps.get(position)).packageName)
                && !((ApplicationWithBlockStatusModel) apps.get(position)).isBlockedByExternalPolicy) {
            // Posting defers the menu until the current binding pass is done. By then the list or
            // the holder's position may have changed, so the match is rechecked against
            // getAdapterPosition(). Clearing the field means the menu opens only once, even if
            // several binds queued posts.
            holder.itemView.post(
                    () -> {
                        int current = holder.getAdapterPosition();
                        if (highlightedPackage != null
                                && current != RecyclerView.NO_POSITION
                                && current < apps.size()
                                && highlightedPackage.equals(
                                ((ApplicationWithBlockStatusModel) apps.get(current)).packageName)) {
                            holder.showRowMenu(
                                    (ApplicationWithBlockStatusModel) apps.get(current),
                                    toggleListener,
                                    timedLockListener,
                                    actionsEnabled);
                            highlightedPackage = null;
                        }
                    });
        }
    }

    @Override
    public AppRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.app_row, parent, false);
        return new AppRowViewHolder(view);
    }

    /**
     * Caches the row's child views once; bindApp fills them on every bind because holders are
     * reused for different apps.
     */
    static class AppRowViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView labelView;
        private TextView statusText;
        private ImageView statusIcon;
        private ImageView systemBadge;
        private View rowContainer;

        public AppRowViewHolder(View view) {
            super(view);
            this.rowContainer = view.findViewById(R.id.row_container);
            this.iconView = view.findViewById(R.id.icon_s);
            this.labelView = view.findViewById(R.id.name_text);
            this.statusText = view.findViewById(R.id.status_text);
            this.statusIcon = view.findViewById(R.id.status_icon);
            this.systemBadge = view.findViewById(R.id.system_badge);
        }

        /**
         * The menu is anchored on the status pill. The block item calls onLockToggled with true
         * and the unblock item with false. Every branch returns true, so with a null
         * toggleListener those items are consumed but do nothing. The timed-lock item opens the
         * picker directly when actions are enabled. Otherwise it first shows the unblock confirm
         * dialog, whose positive button opens the picker through AppRowConfirmListener.
         */
        private void showRowMenu(ApplicationWithBlockStatusModel app, AppLockToggleListener toggleListener,
                                  TimedLockListener timedLockListener, boolean actionsEnabled) {
            Context context = this.itemView.getContext();
            PopupMenu popupMenu = new PopupMenu(
                    context, this.statusText);
            popupMenu.getMenuInflater().inflate(R.menu.menu_app, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(menuItem -> {
                        if (menuItem.getItemId() == R.id.action_unblock) {
                            if (toggleListener != null) {
                                toggleListener.onLockToggled(app, false);
                                return true;
                            }
                        } else if (menuItem.getItemId() == R.id.action_block) {
                            if (toggleListener != null) {
                                toggleListener.onLockToggled(app, true);
                                return true;
                            }
                        } else if (menuItem.getItemId() == R.id.action_timed_lock) {
                            if (actionsEnabled) {
                                showTimerDialog(app, timedLockListener);
                            } else {
                                AlertDialog dialog = AppBlockerDialogs
                                        .createUnblockConfirmDialog(
                                                this.itemView.getContext(),
                                                app.name,
                                                new AppRowConfirmListener(this, app, timedLockListener)
                                        );
                                dialog.show();
                            }

                            return true;
                        }
                        return true;
                    }
            );
            popupMenu.show();
        }

        final void showTimerDialog(ApplicationWithBlockStatusModel app, TimedLockListener timedLockListener) {
            Context context = this.itemView.getContext();
            // The picker starts at the app's current daily limit in seconds, or at 15 minutes (900
            // seconds) when the app has no limit.
            int selectedTime = (int) app.getDailyLimitIn(TimeUnit.SECONDS);
            if (selectedTime == 0) {
                selectedTime = (int) TimeUnit.MINUTES.toSeconds(15);
            }
            DurationPickerDialog dialog =
                    new DurationPickerDialog(
                            context,
                            app.packageName,
                            app.name,
                            selectedTime,
                            (duration, packageName) -> {
                                // The dialog's packageName argument is not used; the captured app
                                // is passed on with the chosen seconds, and nothing happens
                                // without a listener.
                                if (timedLockListener != null) {
                                    timedLockListener.onTimedLock(app, duration);
                                }
                            }
                    );
            dialog.show();
        }

        public void bindApp(ApplicationWithBlockStatusModel app, boolean actionsEnabled,
                            AppLockToggleListener toggleListener,
                            TimedLockListener timedLockListener,
                            AppBlockerListener listener) {
            Context context = this.itemView.getContext();
            // Apps without an icon get a generic drawable, so a recycled row never keeps the
            // previous app's icon.
            if (app.icon == null) {
                this.iconView.setImageResource(R.drawable.ic_settings_black_24dp);
            } else {
                this.iconView.setImageDrawable(app.icon);
            }
            this.labelView.setText(app.name);

            // Blocked wins over a daily limit, which wins over unlocked. Each branch sets the
            // text, background and colour together, so a recycled row is fully overwritten.
            // Example: a row with isBlocked true and a 30-minute limit shows the locked pill, not
            // the duration.
            if (app.isBlocked) {
                this.statusText.setText(R.string.app_status_locked);
                this.statusText.setBackgroundResource(R.drawable.lock_status_pill_locked);
                this.statusText.setTextColor(
                        ContextCompat.getColor(context, R.color.immutable_white));
            } else if (app.hasDailyLimit()) {
                this.statusText.setText(
                        DurationFormatter.formatDuration(app.getDailyLimitIn(TimeUnit.SECONDS)));
                this.statusText.setBackgroundResource(R.drawable.lock_status_pill_timed);
                this.statusText.setTextColor(
                        ContextCompat.getColor(context, R.color.ob11_dark));
            } else {
                this.statusText.setText(R.string.app_status_unlocked);
                this.statusText.setBackgroundResource(R.drawable.lock_status_pill_unlocked);
                this.statusText.setTextColor(
                        ContextCompat.getColor(context, R.color.grey));
            }

            // Externally blocked apps swap the status pill and icon for the system badge; the
            // status text set above is then hidden.
            this.statusText.setVisibility(app.isBlockedByExternalPolicy ? View.GONE : View.VISIBLE);
            this.statusIcon.setVisibility(app.isBlockedByExternalPolicy ? View.GONE : View.VISIBLE);
            this.systemBadge.setVisibility(app.isBlockedByExternalPolicy ? View.VISIBLE : View.GONE);

            // Without a toggleListener the row gets no handler, and clearing it drops the handler
            // a recycled holder kept from its previous app.
            if (toggleListener != null) {
                this.rowContainer.setOnClickListener(view -> {
                    // With actions off, blocked or time-limited rows report the tap to
                    // onLockedAppClick. In every other case, an externally blocked app shows the
                    // info dialog and any other app opens the row menu. Example: with actions off,
                    // an unlocked row without a limit still opens the menu.
                    if (app.isBlocked && !actionsEnabled) {
                        if (listener != null) {
                            listener.onLockedAppClick(app.packageName);
                        }
                    } else {
                        if (app.hasDailyLimit() && !actionsEnabled) {
                            if (listener != null) {
                                listener.onLockedAppClick(app.packageName);
                            }
                        } else {
                            if (app.isBlockedByExternalPolicy) {
                                AppBlockerDialogs
                                        .createInfoDialog(this.itemView.getContext())
                                        .show();
                            } else {
                                showRowMenu(app, toggleListener, timedLockListener, actionsEnabled);
                            }
                        }
                    }
                });
            } else {
                this.rowContainer.setOnClickListener(null);
            }
        }
    }
}
