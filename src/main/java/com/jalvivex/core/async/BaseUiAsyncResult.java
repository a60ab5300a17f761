package com.jalvivex.core.async;

import android.app.Activity;

import org.springframework.util.Assert;

/**
 * Base implementation for async responses which should be run on the UI thread.
 * e.g. if a UI method calls an API, but we want to process the API response on the UI thread.
 */
public abstract class BaseUiAsyncResult<R,E> implements AsyncResult<R,E> {

    private final Activity activity;
    private final AsyncResult<R,E> asyncResult;

    /**
     * Keeps a reference to the activity until a callback is delivered.
     */
    public BaseUiAsyncResult(Activity activity, AsyncResult<R,E> asyncResult){
        Assert.notNull(activity, "activity parameter can't be null.");
        Assert.notNull(asyncResult, "asyncResult parameter can't be null.");
        this.activity = activity;
        this.asyncResult = asyncResult;
    }

    @Override
    public void onSuccess(R r) {
        runOnUiThread(()-> asyncResult.onSuccess(r));
    }

    @Override
    public void onError(E e) {
        runOnUiThread(()-> asyncResult.onError(e));
    }

    /**
     * Activity.runOnUiThread runs the task at once when already on the UI thread and posts it
     * otherwise.
     */
    protected void runOnUiThread(Runnable runnable) {
        Assert.notNull(runnable, "runnable parameter can't be null.");
        activity.runOnUiThread(runnable);
    }
}
