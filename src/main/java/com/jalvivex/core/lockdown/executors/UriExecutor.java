/*
 * Base for URI-driven launchers: it holds the Context that every subclass starts activities from,
 * declares execute as the single entry point, and offers shared helpers for launching intents and
 * showing short toasts.
 */
package com.jalvivex.core.lockdown.executors;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.jalvivex.core.lockdown.LockdownException;

public abstract class UriExecutor {
    private final Context context;

    public UriExecutor(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract boolean execute(Uri uri) throws LockdownException;
    
    protected void launchIntent(Intent intent) {
        // The caller's intent is changed in place: NEW_TASK lets a non-activity context start it,
        // and EXCLUDE_FROM_RECENTS keeps the task out of recents.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        Intent wrappedIntent = intent;

        getContext().startActivity(wrappedIntent);
    }

    protected void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
