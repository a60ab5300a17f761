/*
 * Base callback that shows errors and fatal failures as long toasts, leaving onSuccess to
 * subclasses.
 */
package com.jalvivex.core.service;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

import org.springframework.util.Assert;

public abstract class ToastedServiceCallback<R, E> implements ServiceCallback<R, E> {
    private final Context context;

    protected ToastedServiceCallback(final Context context) {
        // A null context is rejected here with an exception from the assertion, not later at the
        // first toast.
        Assert.notNull(context, "context parameter can't be null.");
        this.context = context;
    }

    @Override
    public void onFatal(Throwable cause) {
        // Toast needs a Looper on the calling thread, so one is prepared when the callback runs on
        // a thread without one.
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }
        try {
            // Falls back to a fixed message when the cause or its message is null; a
            // RuntimeException from building or showing the toast is swallowed, so it does not
            // reach the caller.
            Toast.makeText(
                    context, cause != null && cause.getMessage() != null ? cause.getMessage() : "An error occurred during server request",
                    Toast.LENGTH_LONG)
                    .show();
        } catch (RuntimeException e1) {
        }
    }

    @Override
    public void onError(E error) {
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }
        try {
            // A non-null error is shown through its toString().
            Toast.makeText(
                    context, error != null && error.toString() != null ? error.toString() : "An error occurred during server request",
                    Toast.LENGTH_LONG)
                    .show();
        } catch (RuntimeException e) {
        }
    }
}
