/*
 * Template for browser launches: execute lets a subclass rewrite the URI, then sends an
 * ACTION_VIEW intent for the result in a new task kept out of recents.
 */
package com.jalvivex.core.lockdown.executors;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jalvivex.core.lockdown.LockdownException;

public abstract class BaseBrowserUriLauncher extends UriExecutor {
    protected BaseBrowserUriLauncher(Context context) {
        super(context);
    }

    @Override
    public boolean execute(Uri uri) throws LockdownException {
        // Rewriting comes before the launch so subclasses control the final URI; true is returned
        // whenever startActivity does not throw.
        uri = rewriteUri(uri);
        launchViewIntent(uri);
        return true;
    }

    protected abstract Uri rewriteUri(Uri uri);

    protected void launchViewIntent(Uri webUri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, webUri);
        // setFlags replaces any earlier flags, so NEW_TASK, which a non-activity context needs to
        // start an activity, is the base the next flag adds to.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        getContext().startActivity(intent);
    }
}
