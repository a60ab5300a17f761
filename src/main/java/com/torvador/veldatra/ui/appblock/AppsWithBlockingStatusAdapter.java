/*
 * Shows installed apps as list rows that each display the app's block state and, on tap, lead the
 * user to a dialog or popup for changing it. The adapter holds the list and the unblockAllowed
 * flag. Each onBindViewHolder passes them, with both listeners, into ViewHolder.bind, which fills
 * the row and installs its tap handler. Changes are not applied here: menu choices and the
 * time-limit dialog only report requests to OnAppBlockStatusChangeListener and
 * OnTimeLimitChangeListener. A row shows a new state only after setData supplies updated models.
 */
package com.torvador.veldatra.ui.appblock;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.torvador.veldatra.R;
import com.torvador.veldatra.appblock.ApplicationWithBlockStatusModel;
import com.jalvivex.core.utils.TimeUtil;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A RecyclerView.Adapter used to display a list of installed apps along with their blocking status.
 */
public class AppsWithBlockingStatusAdapter extends RecyclerView.Adapter<AppsWithBlockingStatusAdapter.ViewHolder> {

    /**
     * Starts as an empty list so getItemCount returns 0 and nothing is bound before setData is
     * called.
     */
    private List<ApplicationWithBlockStatusModel> apps = Collections.emptyList();
    private OnAppBlockStatusChangeListener onAppBlockStatusCheckedChangedListener;
    private OnTimeLimitChangeListener onTimeLimitChangeListener;
    /**
     * Starts true. When false, tapping a blocked or limited app opens an explanatory dialog
     * instead of the options popup, and setting a limit first asks for confirmation.
     */
    private boolean unblockAllowed = true;

    /**
     * Constructor
     *
     * @param onAppBlockStatusCheckedChangedListener the change blocking status listener to be notified when user interacts with list
     */
    public AppsWithBlockingStatusAdapter(
            OnAppBlockStatusChangeListener onAppBlockStatusCheckedChangedListener,
            OnTimeLimitChangeListener onTimeLimitChangeListener) {
        this.onAppBlockStatusCheckedChangedListener = onAppBlockStatusCheckedChangedListener;
        this.onTimeLimitChangeListener = onTimeLimitChangeListener;
    }

    /**
     * Sets the list of apps with blocking status to be used to populate the list.
     *
     * @param apps list of apps to display
     */
    public void setData(List<ApplicationWithBlockStatusModel> apps) {
        // The given list itself is kept, not copied, and notifyDataSetChanged rebinds every
        // visible row.
        this.apps = apps;
        notifyDataSetChanged();
    }

    public void setUnblockAllowed(boolean unblockAllowed) {
        this.unblockAllowed = unblockAllowed;
        // Rebinding all rows is needed because bind captures this flag in each row's click
        // handler; without it, visible rows would keep acting on the old value.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false for attachToRoot lets RecyclerView attach the row itself while the
        // parent's layout parameters still apply.
        return new ViewHolder(inflater.inflate(R.layout.item_app_blocker, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The adapter-wide flag and listeners are handed to the row at bind time, so the holder
        // keeps no reference to the adapter.
        holder.bind(apps.get(position), unblockAllowed, onAppBlockStatusCheckedChangedListener, onTimeLimitChangeListener);
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the package name's hash, so the same package gets the same id even
        // after setData replaces the list.
        return apps.get(position).packageName.hashCode();
    }

    /**
     * RecyclerView.ViewHolder used to hold layout of item_app_blocker.xml
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The UI elements which makes up the holder (the view for list items in AppsWithBlockingStatusAdapter)
         */
        private View clickHandler;
        private ImageView appIcon;
        private TextView appName;
        private TextView blockStatusLabel;
        private ImageView blockStatusArrow;
        private ImageView blockedByAnotherReasonInfo;

        /**
         * Constructor
         *
         * @param view root item view being held
         */
        public ViewHolder(View view) {
            super(view);
            // The tap listener from bind goes on this click handler view, not on the whole item
            // view.
            clickHandler = view.findViewById(R.id.app_block_item_click_handler);
            appIcon = view.findViewById(R.id.app_block_icon);
            appName = view.findViewById(R.id.app_block_name);
            blockStatusLabel = view.findViewById(R.id.app_block_status_label);
            blockStatusArrow = view.findViewById(R.id.app_block_status_arrow);
            blockedByAnotherReasonInfo = view.findViewById(R.id.app_block_already_blocked_info);
        }

        /**
         * Binds the ApplicationWithBlockStatusModel containing the data to be used to populate the list item
         * and sets the OnAppBlockStatusChangeListener to provide back event for user interaction.
         *
         * @param app contains application and respective blocking status information
         * @param blockingChangeListener the change blocking status listener to be notified when user interacts with list item
         */
        public void bind(ApplicationWithBlockStatusModel app,
                         boolean unblockAllowed,
                         OnAppBlockStatusChangeListener blockingChangeListener,
                         OnTimeLimitChangeListener timeLimitChangeListener) {
            final Context context = itemView.getContext();
            // Apps without an icon fall back to a generic drawable; setting the image in both
            // branches also replaces the image left over from a recycled row.
            if (app.icon == null) {
                appIcon.setImageResource(R.drawable.ic_android_black_24dp);
            } else {
                appIcon.setImageDrawable(app.icon);
            }
            appName.setText(app.name);
            // Block state takes precedence over the daily limit: an app that is both blocked and
            // limited shows the blocked label. Only an unblocked app with a limit shows its
            // duration, formatted from seconds.
            if (app.isBlocked) {
                blockStatusLabel.setText(R.string.app_block_option_blocked);
            } else if (app.hasDailyLimit()) {
                blockStatusLabel.setText(TimeUtil.formatDuration(app.getDailyLimitIn(TimeUnit.SECONDS)));
            } else {
                blockStatusLabel.setText(R.string.app_block_option_allowed);
            }
            // Blocked and limited apps share one text colour, and allowed apps get the other.
            blockStatusLabel.setTextColor(Color.parseColor((app.isBlocked || app.hasDailyLimit()) ? "#d0021b" : "#007600"));
            // An externally blocked app hides the status label and arrow and shows the info icon
            // instead. All three are set on every bind so a recycled row never keeps a previous
            // app's visibility.
            blockStatusLabel.setVisibility(app.isBlockedByExternalPolicy ? View.GONE : View.VISIBLE);
            blockStatusArrow.setVisibility(app.isBlockedByExternalPolicy ? View.GONE : View.VISIBLE);

            blockedByAnotherReasonInfo.setVisibility(app.isBlockedByExternalPolicy ? View.VISIBLE : View.GONE);

            // Without a status listener the row gets no tap handling at all; a time-limit listener
            // alone does not enable taps.
            if (blockingChangeListener != null) {
                clickHandler.setOnClickListener(v -> {

                    // The checks run in order, so the removal-prevention dialogs come before the
                    // external-policy one. For example, an app that is blocked and also externally
                    // blocked, with unblockAllowed false, shows the unblock-not-enabled dialog.
                    if (app.isBlocked && !unblockAllowed) { // don't show blocking options
                        AppBlockerDialogsBuilder.buildAppUnblockNotEnabledPreventRemoval(itemView.getContext(), app.name).show();

                    } else if (app.hasDailyLimit() && !unblockAllowed) { // don't show blocking options
                        AppBlockerDialogsBuilder.buildAppUnlimitNotEnabledPreventRemoval(itemView.getContext(), app.name).show();

                    } else if (app.isBlockedByExternalPolicy) { // app is blocked by an external policy, don't show blocking options
                        AppBlockerDialogsBuilder.buildAppBlockerByExternalPolicy(itemView.getContext()).show();

                    } else {// show blocking options
                        // The popup is anchored to the status label, next to the current state
                        // text.
                        PopupMenu popup = new PopupMenu(context, blockStatusLabel);
                        popup.getMenuInflater().inflate(R.menu.app_block_options, popup.getMenu());
                        popup.setOnMenuItemClickListener(menuItem -> {
                            if (menuItem.getItemId() == R.id.block_status_allow) {
                                if (blockingChangeListener != null) {
                                    // Choosing allow requests isBlocked false and choosing block
                                    // requests true; the model and the row are left unchanged
                                    // here.
                                    blockingChangeListener.onBlockStatusChangeRequest(app, false);
                                }
                            } else if (menuItem.getItemId() == R.id.block_status_block) {
                                if (blockingChangeListener != null) {
                                    blockingChangeListener.onBlockStatusChangeRequest(app, true);
                                }
                            } else if (menuItem.getItemId() == R.id.block_status_limit) {
                                // Without unblockAllowed, the user must first accept the
                                // confirmation dialog, whose button listener then opens the same
                                // limit dialog.
                                if (unblockAllowed) {
                                    showSetTimeLimitDialog(app, timeLimitChangeListener);
                                } else {
                                    AppBlockerDialogsBuilder
                                            .buildConfirmAppLimitWhenPreventRemoval(itemView.getContext(), app.name, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    showSetTimeLimitDialog(app, timeLimitChangeListener);
                                                }
                                            })
                                            .show();
                                }
                            }
                            // Returning true marks every menu click as handled, including items
                            // that match none of the branches.
                            return true;
                        });
                        popup.show();
                    }
                });
            } else {
                // Clearing the listener stops a recycled row from keeping a handler that still
                // refers to the app it showed before.
                clickHandler.setOnClickListener(null);
            }
        }

        /**
         * Opens the limit picker preset to the app's current daily limit and forwards the chosen
         * value as a request; the adapter does not store the result.
         */
        final void showSetTimeLimitDialog(ApplicationWithBlockStatusModel app, OnTimeLimitChangeListener timeLimitChangeListener) {
            Context context = itemView.getContext();
            // The limit is narrowed to int seconds, the type that SetTimeLimitDialog and the
            // listener both take.
            int dailyLimitInSeconds = (int)app.getDailyLimitIn(TimeUnit.SECONDS);
            // An app with no limit starts the picker at 15 minutes, that is 900 seconds, rather
            // than at zero.
            if (dailyLimitInSeconds == 0) {
                dailyLimitInSeconds = (int)TimeUnit.MINUTES.toSeconds(15);
            }
            // The package name returned by the dialog is not used; the listener receives the bound
            // model app and the chosen seconds.
            new SetTimeLimitDialog(context, app.packageName, app.name, dailyLimitInSeconds, (limitInSecond, packageName) -> {
                if (timeLimitChangeListener != null) {
                    timeLimitChangeListener.onTimeLimitChangeRequest(app, limitInSecond);
                }
            }).show();
        }
    }
}
