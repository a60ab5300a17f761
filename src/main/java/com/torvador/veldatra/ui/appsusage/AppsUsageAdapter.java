/*
 * Binds a list of per-app usage items to recycled rows showing an icon, a name, a duration and,
 * when a limit applies, a limit badge, a label and a progress bar. submitItems swaps in a new list
 * and a list-wide showLimits flag, then redraws every row. bindItem sets every view property in
 * both branches, so a recycled row keeps nothing from the item it showed before. applyBarLayout
 * then rewires the row's constraints for the two-line or single-line form. Taps reach the
 * ItemClickListener only for installed apps that are not over their limit.
 */
package com.torvador.veldatra.ui.appsusage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvador.veldatra.R;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import usage.AppUsageItemViewHolder;
import com.jalvivex.core.ui.appsusagestats.UsageDurationFormatter;
import usage.UsageState;

public class AppsUsageAdapter extends RecyclerView.Adapter<AppUsageItemViewHolder> {

    /**
     * Receives the item captured when the row was bound.
     */
    public interface ItemClickListener {
        void onItemClick(UsageState.AppUsageItem item);
    }

    /**
     * Starts empty so getItemCount returns 0 before the first submitItems call.
     */
    private List<UsageState.AppUsageItem> items = Collections.emptyList();
    /**
     * Applies to every row; even an item with a limit shows no limit UI while this is false.
     */
    private boolean showLimits;
    private final ItemClickListener clickListener;

    public AppsUsageAdapter(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Keeps the given list reference and rebinds all rows with no diffing, so the list and the
     * flag always change together.
     */
    public void submitItems(List<UsageState.AppUsageItem> items, boolean showLimits) {
        this.items = items;
        this.showLimits = showLimits;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal adapter positions, so an id follows the position, not the app.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull AppUsageItemViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(@NonNull AppUsageItemViewHolder holder, int position) {
        // Reads from the current list, so a position must be below getItemCount.
        final UsageState.AppUsageItem item = items.get(position);
        Context context = holder.itemView.getContext();

        // A null icon, which AppsUsageRepository produces when loading the icon throws, falls back
        // to the default icon.
        if (item.icon != null) {
            holder.icon.setImageDrawable(item.icon);
        } else {
            holder.icon.setImageResource(R.drawable.default_stack_app_icon);
        }

        // An uninstalled app shows a generic string instead of its stored name.
        if (item.installed) {
            holder.name.setText(item.appName);
        } else {
            holder.name.setText(R.string.apps_usage_uninstalled_app);
        }
        holder.duration.setText(
                UsageDurationFormatter.formatDuration(context, item.usage(TimeUnit.SECONDS)));

        // Needs both a limit on the item and the list-wide flag; for example, a limited app shows
        // as a single line when showLimits is false.
        boolean hasLimit = item.hasLimit() && showLimits;
        if (hasLimit) {
            holder.limitBadge.setVisibility(View.VISIBLE);
            holder.limitBadge.setText(context.getString(
                    R.string.apps_usage_limit_value,
                    UsageDurationFormatter.formatDuration(context, item.limit(TimeUnit.SECONDS))
            ));
            holder.limitLabel.setVisibility(View.VISIBLE);
            // Over limit, the badge, label text and bar drawable switch to their over-limit
            // resources.
            if (item.isOverLimit()) {
                holder.limitBadge.setBackgroundResource(R.drawable.apps_usage_badge_over_limit);
                holder.limitBadge.setTextColor(ContextCompat.getColor(context, R.color.apps_usage_over_limit_text));
                holder.limitLabel.setText(R.string.apps_usage_over_limit);
                holder.progressBar.setProgressDrawable(
                        ContextCompat.getDrawable(context, R.drawable.apps_usage_progress_over_limit));
            } else {
                holder.limitBadge.setBackgroundResource(R.drawable.apps_usage_badge_day);
                holder.limitBadge.setTextColor(ContextCompat.getColor(context, R.color.holoBlueLight));
                // Under the limit, the label shows the time left.
                holder.limitLabel.setText(context.getString(
                        R.string.apps_usage_remaining_value,
                        UsageDurationFormatter.formatDuration(context, item.remaining(TimeUnit.SECONDS))
                ));
                holder.progressBar.setProgressDrawable(
                        ContextCompat.getDrawable(context, R.drawable.apps_usage_progress));
            }
            holder.progressBar.setProgress(1);
            holder.progressBar.setVisibility(View.VISIBLE);
            // Max is the limit and progress is the usage, both in seconds; with a 3600 s limit and
            // 900 s of use the bar is a quarter full.
            holder.progressBar.setMax((int)item.limit(TimeUnit.SECONDS));
            holder.progressBar.setProgress((int)item.usage(TimeUnit.SECONDS));
        } else {
            // All three limit views are hidden so a recycled row that once had a limit does not
            // keep them.
            holder.limitBadge.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            holder.limitLabel.setVisibility(View.GONE);
        }
        // Runs for both cases, because a recycled row may still hold the other layout's
        // constraints.
        applyBarLayout(holder, hasLimit);

        // Rows are clickable only for installed apps under their limit; passing null clears a
        // listener left from an earlier binding.
        boolean clickable = item.installed && !item.isOverLimit();
        holder.itemView.setClickable(clickable);
        holder.itemView.setFocusable(clickable);
        holder.itemView.setOnClickListener(clickable ? v -> clickListener.onItemClick(item) : null);
    }

    /**
     * Switches the row constraints between the layout with a limit bar and the single-line layout.
     */
    private void applyBarLayout(@NonNull AppUsageItemViewHolder holder, boolean hasLimit) {
        ConstraintLayout.LayoutParams iconLp = (ConstraintLayout.LayoutParams)holder.icon.getLayoutParams();
        ConstraintLayout.LayoutParams nameLp = (ConstraintLayout.LayoutParams)holder.name.getLayoutParams();
        ConstraintLayout.LayoutParams durationLp = (ConstraintLayout.LayoutParams)holder.duration.getLayoutParams();

        // Two-line form: the icon is pinned to the top, the name aligns with the icon's top and
        // the duration sits on the name's baseline, leaving room below for the bar.
        if (hasLimit) {
            iconLp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            iconLp.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;

            nameLp.topToTop = holder.icon.getId();
            nameLp.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;

            durationLp.topToTop = ConstraintLayout.LayoutParams.UNSET;
            durationLp.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            durationLp.baselineToBaseline = holder.name.getId();
        } else {
            // Single-line form: the icon is centred vertically, and name and duration are tied to
            // the parent's top and bottom, since 0 equals PARENT_ID; the baseline link is cleared.
            iconLp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            iconLp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;

            nameLp.topToTop = 0;
            nameLp.bottomToBottom = 0;

            durationLp.topToTop = 0;
            durationLp.bottomToBottom = 0;
            durationLp.baselineToBaseline = ConstraintLayout.LayoutParams.UNSET;
        }

        // The params objects were changed in place; setting them back makes each view request a
        // new layout.
        holder.icon.setLayoutParams(iconLp);
        holder.name.setLayoutParams(nameLp);
        holder.duration.setLayoutParams(durationLp);
    }

    @Override
    public AppUsageItemViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the row itself.
        final View view = inflater.inflate(R.layout.item_app_usage, parent, false);
        return new AppUsageItemViewHolder(view);
    }
}
