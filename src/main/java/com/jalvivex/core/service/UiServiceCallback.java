/*
 * Wraps a callback so that its fatal failure is delivered on the activity's UI thread. The same
 * callback also goes to the base class, which handles success and error.
 */
package com.jalvivex.core.service;

import android.app.Activity;

import com.jalvivex.core.async.BaseUiAsyncResult;

class UiServiceCallback<R, E> extends BaseUiAsyncResult<R, E> implements ServiceCallback<R, E> {
    private final ServiceCallback<R, E> serviceCallback;

    UiServiceCallback(Activity activity, ServiceCallback<R, E> serviceCallback) {
        super(activity, serviceCallback);
        this.serviceCallback = serviceCallback;
    }

    @Override
    public void onFatal(final Throwable cause) {
        runOnUiThread(() -> serviceCallback.onFatal(cause));
    }
}
