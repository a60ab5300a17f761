/*
 * Starts an activity for the intent action carried in a URI's host, and its boolean result tells
 * whether the launch went through.
 */
package com.jalvivex.core.lockdown.executors;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jalvivex.core.lockdown.LockdownException;

public class ActionUriExecutor extends UriExecutor{
    public static final String NAME = "action";

    public ActionUriExecutor(Context context) {
        super(context);
    }

    @Override
    public boolean execute(Uri uri) throws LockdownException {
        String action = uri.getHost();
        final Intent intent = new Intent(action);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        boolean result = true;
        try {
            getContext().startActivity(intent);
        } catch (Exception e) {
            result = false;
        }
        return result;
    }
}
