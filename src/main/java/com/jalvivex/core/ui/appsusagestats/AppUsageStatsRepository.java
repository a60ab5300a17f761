/*
 * Supplies per-app usage items in a map keyed by string, either unbounded or for a range given as
 * two longs.
 */
package com.jalvivex.core.ui.appsusagestats;

import com.jalvivex.core.ui.appsusagestats.AppUsageStatsModel.AppUsageStatsItemModel;

import java.util.Map;

public interface AppUsageStatsRepository {
  Map<String, AppUsageStatsItemModel> loadAppStats();
  Map<String, AppUsageStatsItemModel> loadAppStatsForRange(long rangeStart, long rangeEnd);
}
