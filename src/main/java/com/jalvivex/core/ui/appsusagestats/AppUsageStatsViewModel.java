/*
 * Drives the usage screen by publishing an AppUsageStatsModel through LiveData and reloading it on
 * a background executor on refresh or range change. Each load marks the model loading on the
 * calling thread, then fetches and sorts items off the main thread and posts the result back to
 * the main looper. Methods that set the LiveData value directly must be called on the main thread.
 */
package com.jalvivex.core.ui.appsusagestats;

import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvivex.core.ui.appsusagestats.AppUsageStatsModel.AppUsageStatsItemModel;
import com.jalvivex.core.ui.reports.ReportTimeRangeFactory;
import com.jalvivex.core.ui.reports.ReportTimeRangeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class AppUsageStatsViewModel extends ViewModel {
  private final AppUsageStatsRepository repository;
  private MutableLiveData<AppUsageStatsModel> model = new MutableLiveData<>();
  private final ExecutorService executorService;
  private final String currentAppPackageName;
  private final ReportTimeRangeFactory reportTimeRangeFactory;

  public AppUsageStatsViewModel(String currentAppPackageName, AppUsageStatsRepository repository, ExecutorService executorService, ReportTimeRangeFactory reportTimeRangeFactory) {
    this.currentAppPackageName = currentAppPackageName;
    this.repository = repository;
    this.executorService = executorService;
    this.reportTimeRangeFactory = reportTimeRangeFactory;

    // The initial value has to be set before loading, because loadAppUsageStats dereferences
    // getValue() straight away.
    model.setValue(
            new AppUsageStatsModel(
                    Collections.emptyList(),
                    ReportTimeRangeType.TIME_RANGE_TYPE_TODAY,
                    false));

    loadAppUsageStats();
  }

  private void loadAppUsageStats() {
    model.setValue(model.getValue().withLoading(true));
    executorService.execute(() -> {
      Pair<Long, Long> timeRange = reportTimeRangeFactory.build(model.getValue().currentSelectedRange);

      Map<String, AppUsageStatsItemModel> appUsageStats = repository.loadAppStatsForRange(timeRange.first, timeRange.second);
      // Drops this app's own entry, so the map returned by the repository has to allow removal.
      appUsageStats.remove(currentAppPackageName);

      List<AppUsageStatsItemModel> data = new ArrayList<>(appUsageStats.values());
      // Orders most-used first: comparing o1 = 120 s with o2 = 300 s returns 180, so the 300 s
      // item sorts ahead.
      Collections.sort(data, (o1, o2) -> (int)(o2.getUsageIn(TimeUnit.SECONDS) - o1.getUsageIn(TimeUnit.SECONDS)));
      // Builds on the value current when the update runs on the main thread, keeping a range
      // chosen while the load ran.
      new Handler(Looper.getMainLooper()).post(() -> model.setValue(
          model.getValue()
              .withLoading(false)
              .withAppsUsage(data)
      ));
    });
  }

  public void onStatsRefreshRequest() {
    loadAppUsageStats();
  }

  public void onNewRangeSelected(ReportTimeRangeType rangeType) {
    // The range is stored before the load starts so the background task reads the new range when
    // it builds the time span.
    model.setValue(model.getValue().withCurrentSelectedRange(rangeType));
    loadAppUsageStats();
  }

  public LiveData<AppUsageStatsModel> getModel() {
    return model;
  }
}
