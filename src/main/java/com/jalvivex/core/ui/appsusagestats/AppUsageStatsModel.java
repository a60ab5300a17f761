/*
 * Holds the immutable state of the app usage screen: the per-app usage list, the selected report
 * range and a loading flag, with one nested item type per app. Changes go through with* copies,
 * which return the same instance when the new value matches by == and a fresh copy otherwise, so a
 * caller can spot a change by identity. Usage and limits are stored in whole seconds and converted
 * to any TimeUnit on request.
 */
package com.jalvivex.core.ui.appsusagestats;

import android.graphics.drawable.Drawable;

import com.jalvivex.core.ui.reports.ReportTimeRangeType;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AppUsageStatsModel {
  public final List<AppUsageStatsItemModel> appsUsage;
  public final ReportTimeRangeType currentSelectedRange;
  public final boolean isLoading;

  public AppUsageStatsModel(List<AppUsageStatsItemModel> appsUsage, ReportTimeRangeType currentSelectedRange, boolean isLoading) {
    this.appsUsage = appsUsage;
    this.currentSelectedRange = currentSelectedRange;
    this.isLoading = isLoading;
  }

  public AppUsageStatsModel withAppsUsage(List<AppUsageStatsItemModel> newAppsUsage) {
    // Compares list references, so an equal but distinct list still yields a new model.
    return appsUsage == newAppsUsage ? this : new AppUsageStatsModel(newAppsUsage, currentSelectedRange, isLoading);
  }

  public AppUsageStatsModel withCurrentSelectedRange(ReportTimeRangeType currentSelectedRange) {
    return this.currentSelectedRange == currentSelectedRange ? this : new AppUsageStatsModel(appsUsage, currentSelectedRange, isLoading);
  }

  public AppUsageStatsModel withLoading(boolean isLoading) {
    return this.isLoading == isLoading ? this : new AppUsageStatsModel(appsUsage, currentSelectedRange, isLoading);
  }

  public boolean hasUsageStats() {
    return !appsUsage.isEmpty();
  }

  /**
   * Sums in seconds before converting, so truncation happens once: items of 90 s and 50 s give 140
   * s, which is 2 minutes, whereas converting each first would give 1.
   */
  public long getTotalUsageIn(TimeUnit timeUnit) {
    long usageTimeInSeconds = 0;
    for (AppUsageStatsItemModel usageStat : appsUsage) {
      usageTimeInSeconds += usageStat.usageInSeconds;
    }
    return timeUnit.convert(usageTimeInSeconds, TimeUnit.SECONDS);
  }

  /**
   * Per-app row data. Name, icon, usage and installed flag are final, while isEncouraged and
   * isAlwaysAllowed are public and mutable; since a with* call can return this, changing a flag on
   * the returned item also changes the original.
   */
  public static class AppUsageStatsItemModel {
    public final String appName;
    public final Drawable appIcon;
    private final int usageInSeconds;
    public final boolean isInstalled;
    public boolean isEncouraged;
    public boolean isAlwaysAllowed;
    /**
     * Null or zero both mean no per-app limit, as hasPerAppLimitSet checks.
     */
    private Integer dailyLimitInSeconds;

    /**
     * Leaves the limit null and both flags false, so such an item reports no limit and is never
     * out of time.
     */
    public AppUsageStatsItemModel(String appName, Drawable appIcon, int usageInSeconds, boolean isInstalled) {
      this.appName = appName;
      this.appIcon = appIcon;
      this.usageInSeconds = usageInSeconds;
      this.isInstalled = isInstalled;
    }

    public AppUsageStatsItemModel(String appName, Drawable appIcon, int usageInSeconds, boolean isInstalled, Integer dailyLimitInSeconds, boolean isEncouraged, boolean isAlwaysAllowed) {
      this.appName = appName;
      this.appIcon = appIcon;
      this.usageInSeconds = usageInSeconds;
      this.isInstalled = isInstalled;
      this.dailyLimitInSeconds = dailyLimitInSeconds;
      this.isEncouraged = isEncouraged;
      this.isAlwaysAllowed = isAlwaysAllowed;
    }

    public AppUsageStatsItemModel withAppName(String appName) {
      return this.appName == appName ? this : new AppUsageStatsItemModel(appName, appIcon, usageInSeconds, isInstalled, dailyLimitInSeconds, isEncouraged, isAlwaysAllowed);
    }

    public AppUsageStatsItemModel withAppIcon(Drawable appIcon) {
      return this.appIcon == appIcon ? this : new AppUsageStatsItemModel(appName, appIcon, usageInSeconds, isInstalled, dailyLimitInSeconds, isEncouraged, isAlwaysAllowed);
    }

    public AppUsageStatsItemModel withUsageInSeconds(int usageInSeconds) {
      return this.usageInSeconds == usageInSeconds ? this : new AppUsageStatsItemModel(appName, appIcon, usageInSeconds, isInstalled, dailyLimitInSeconds, isEncouraged, isAlwaysAllowed);
    }

    public AppUsageStatsItemModel withInstalled(boolean isInstalled) {
      return this.isInstalled == isInstalled ? this : new AppUsageStatsItemModel(appName, appIcon, usageInSeconds, isInstalled, dailyLimitInSeconds, isEncouraged, isAlwaysAllowed);
    }

    public AppUsageStatsItemModel withDailyLimitInSeconds(Integer dailyLimitInSeconds) {
      return this.dailyLimitInSeconds == dailyLimitInSeconds ? this : new AppUsageStatsItemModel(appName, appIcon, usageInSeconds, isInstalled, dailyLimitInSeconds, isEncouraged, isAlwaysAllowed);
    }

    public AppUsageStatsItemModel withEncouraged(boolean encouraged) {
      return this.isEncouraged == encouraged ? this : new AppUsageStatsItemModel(appName, appIcon, usageInSeconds, isInstalled, dailyLimitInSeconds, encouraged, isAlwaysAllowed);
    }

    public AppUsageStatsItemModel withAlwaysAllowed(boolean alwaysAllowed) {
      return this.isAlwaysAllowed == alwaysAllowed ? this : new AppUsageStatsItemModel(appName, appIcon, usageInSeconds, isInstalled, dailyLimitInSeconds, isEncouraged, alwaysAllowed);
    }

    public long getUsageIn(TimeUnit timeUnit) {
      return timeUnit.convert(usageInSeconds, TimeUnit.SECONDS);
    }

    public boolean hasPerAppLimitSet() {
      return dailyLimitInSeconds != null && dailyLimitInSeconds != 0;
    }

    public long getDailyLimitIn(TimeUnit timeUnit) {
      if(!hasPerAppLimitSet()) {
        return 0;
      }

      return timeUnit.convert(dailyLimitInSeconds, TimeUnit.SECONDS);
    }

    /**
     * Returns 0 when no limit is set, and goes negative once usage passes the limit: a 3600 s
     * limit with 4000 s used gives -400 s, which converts to -6 minutes because TimeUnit truncates
     * toward zero.
     */
    public long getRemainingTimeIn(TimeUnit timeUnit) {
      if(!hasPerAppLimitSet()) {
        return 0;
      }

      return timeUnit.convert(dailyLimitInSeconds - usageInSeconds, TimeUnit.SECONDS);
    }

    /**
     * True once usage has reached or passed a set limit, so a 600 s limit with exactly 600 s used
     * already counts as out of time.
     */
    public boolean isOutOfTime() {
      return hasPerAppLimitSet() &&
              (dailyLimitInSeconds - usageInSeconds) <= 0;
    }
  }
}
