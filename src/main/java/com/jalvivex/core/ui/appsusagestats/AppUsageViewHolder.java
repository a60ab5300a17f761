/*
 * Caches the views of one usage row so a RecyclerView adapter can bind an item without repeating
 * the lookups.
 */
package com.jalvivex.core.ui.appsusagestats;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mobivement.jalvivex.com.core1.R;

public class AppUsageViewHolder extends RecyclerView.ViewHolder {
  public final TextView appName;
  public final ImageView appIcon;
  public final TextView usageTime;
  public final TextView dailyLimit;
  public final ProgressBar usageProgress;
  public final TextView remainingTime;

  /**
   * Each id is looked up once here; an id missing from the inflated layout leaves its field null.
   */
  public AppUsageViewHolder(View itemView) {
    super(itemView);
    appName = itemView.findViewById(R.id.app_stats_name);
    appIcon = itemView.findViewById(R.id.app_stats_icon);
    usageTime = itemView.findViewById(R.id.app_stats_usage_time);
    dailyLimit = itemView.findViewById(R.id.app_stats_daily_limit);
    usageProgress = itemView.findViewById(R.id.app_stats_usage_progress);
    remainingTime = itemView.findViewById(R.id.app_stats_remaining_time_text);
  }
}
