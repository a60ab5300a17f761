/*
 * Static factories for common callbacks: one that moves results onto an activity's UI thread, one
 * that ignores every outcome, and one that toasts failures while ignoring success.
 */
package com.jalvivex.core.service;

import android.app.Activity;
import android.content.Context;

public final class ServiceCallbacks {

    private ServiceCallbacks() {
    }

    public static <R, E> ServiceCallback<R, E> onUi(Activity activity, ServiceCallback<R, E> serviceCallback) {
        return new UiServiceCallback<>(activity, serviceCallback);
    }

    /**
     * Builds a new instance on each call; every outcome, fatal included, is dropped silently.
     */
    public static <R, E> ServiceCallback<R, E> empty() {
        return new ServiceCallback<R, E>() {
            @Override
            public void onFatal(Throwable cause) {

            }

            @Override
            public void onSuccess(R result) {

            }

            @Override
            public void onError(E error) {

            }
        };
    }

    /**
     * Errors and fatal failures still come from ToastedServiceCallback, which shows them as long
     * toasts.
     */
    public static <R, E> ServiceCallback<R, E> emptyToasted(Context context) {
        return new ToastedServiceCallback<R, E>(context) {
            @Override
            public void onSuccess(R result) {

            }
        };
    }
}
