/*
 * Creates the usage view model from the app's package name, the usage data source, an executor and
 * the time-range provider given at construction.
 */
package com.torvador.veldatra.ui.appsusage;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.concurrent.ExecutorService;

import timerange.TimeRangeProvider;
import usage.AppsUsageDataSource;
import usage.AppsUsageViewModel;

public class AppsUsageViewModelFactory implements ViewModelProvider.Factory {

    private final Context context;
    private final AppsUsageDataSource repository;
    private final ExecutorService executor;
    private final TimeRangeProvider rangeStore;

    public AppsUsageViewModelFactory(Context context,
                                     AppsUsageDataSource repository,
                                     ExecutorService executor,
                                     TimeRangeProvider rangeStore) {
        this.context = context;
        this.repository = repository;
        this.executor = executor;
        this.rangeStore = rangeStore;
    }

    /**
     * modelClass is ignored and the cast is unchecked, so this factory must only be asked for
     * AppsUsageViewModel, as the fragment does.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // noinspection unchecked
        return (T) new AppsUsageViewModel(context.getPackageName(), repository, executor, rangeStore);
    }
}
