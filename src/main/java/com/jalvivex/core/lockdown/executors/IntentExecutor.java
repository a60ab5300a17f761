/*
 * Starts an activity for the intent action named by a URI's host as a single-top new task,
 * returning false when there is no host or no matching activity.
 */
package com.jalvivex.core.lockdown.executors;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jalvivex.core.lockdown.LockdownException;

public class IntentExecutor extends UriExecutor {
    public static final int ID = 100;

    public IntentExecutor(Context context) {
        super(context);
    }

    @Override
    public boolean execute(Uri uri) throws LockdownException {
       String intentName = uri.getHost();
        // Without a host there is no action to launch, so the call fails early.
        if (intentName == null) {
            return false;
        }

        Intent intent = new Intent(intentName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        try {
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            return false;
        }
        return true;
    }
}
