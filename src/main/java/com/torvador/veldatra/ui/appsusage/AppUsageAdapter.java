/*
 * Fills a RecyclerView with per-app usage rows. setData swaps in the list and the show-limits flag
 * and redraws everything, onCreateViewHolder inflates a row, and onBindViewHolder fills in the
 * icon, name and usage time. When the app has a limit and limits are shown, it also fills the
 * daily limit, the remaining time and a progress bar. Every bind reads the list and the flag set
 * by setData, so both change together through that call.
 */
package com.torvador.veldatra.ui.appsusage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvador.veldatra.R;
import com.jalvivex.core.ui.appsusagestats.AppUsageStatsModel.AppUsageStatsItemModel;
import com.jalvivex.core.ui.appsusagestats.AppUsageViewHolder;
import com.jalvivex.core.ui.appsusagestats.UsageDurationFormatter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AppUsageAdapter extends RecyclerView.Adapter<AppUsageViewHolder> {

    /**
     * Starts empty so getItemCount returns zero before the first setData call.
     */
    private List<AppUsageStatsItemModel> appsUsage = Collections.emptyList();
    private boolean showLimits;

    /**
     * Keeps the caller's list reference rather than a copy, and notifyDataSetChanged rebinds every
     * visible row because no per-item difference is computed.
     */
    public void setData(final List<AppUsageStatsItemModel> appsUsage, boolean showLimits) {

        this.appsUsage = appsUsage;
        this.showLimits = showLimits;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AppUsageViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new AppUsageViewHolder(
                layoutInflater.inflate(R.layout.item_app_usage_stats, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final AppUsageViewHolder holder, final int position) {

        final AppUsageStatsItemModel itemModel = appsUsage.get(position);
        final Context context = holder.itemView.getContext();

        // Rows are recycled, so both branches set the icon; a null icon falls back to the generic
        // apps drawable instead of keeping the previous row's icon.
        if (itemModel.appIcon != null) {
            holder.appIcon.setImageDrawable(itemModel.appIcon);
        }
        else {
            holder.appIcon.setImageResource(R.drawable.ic_apps_black_48dp);
        }

        if (itemModel.isInstalled) {
            holder.appName.setText(itemModel.appName);
        }
        else {
            holder.appName.setText(R.string.apps_usage_not_installed_app_name_stub);
        }
        holder.usageTime.setText(UsageDurationFormatter.formatDuration(context, itemModel.getUsageIn(TimeUnit.SECONDS)));

        // Limit views show only when the app has a limit and showLimits is true; otherwise the
        // else branch hides all three so a recycled row cannot keep another app's limit.
        if (itemModel.hasPerAppLimitSet() && showLimits) {

            holder.dailyLimit.setVisibility(View.VISIBLE);
            holder.dailyLimit.setText(
                    context.getString(
                            R.string.app_stats_daily_limit_template,
                            UsageDurationFormatter.formatDuration(
                                    context,
                                    itemModel.getDailyLimitIn(TimeUnit.SECONDS)
                            )
                    )
            );

            holder.remainingTime.setVisibility(View.VISIBLE);
            if (itemModel.isOutOfTime()) {
                holder.remainingTime.setText(R.string.apps_usage_app_limit_reached);

                holder.usageProgress.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.app_stats_out_of_time_progress));
            }
            else {
                holder.remainingTime.setText(
                        context.getString(
                                R.string.app_stats_remaining_time_template,
                                UsageDurationFormatter.formatDuration(context, itemModel.getRemainingTimeIn(TimeUnit.SECONDS))
                        )
                );

                holder.usageProgress.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.app_stats_regular_progress));
            }

            holder.usageProgress.setProgress(1);
            holder.usageProgress.setVisibility(View.VISIBLE);
            // Max is set before the real progress because ProgressBar clamps progress to the
            // current max: with an old max of 600, a limit of 3600 s and usage of 1200 s, setting
            // progress first would stop at 600, while this order leaves the bar one third full.
            holder.usageProgress.setMax((int) itemModel.getDailyLimitIn(TimeUnit.SECONDS));
            holder.usageProgress.setProgress((int) itemModel.getUsageIn(TimeUnit.SECONDS));
        }
        else {
            holder.dailyLimit.setVisibility(View.GONE);
            holder.usageProgress.setVisibility(View.GONE);
            holder.remainingTime.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return appsUsage.size();
    }

    @Override
    public long getItemId(final int position) {
        // Returns the position as the id, so an id belongs to a row slot and not to the app shown
        // in it.
        return position;
    }
}
