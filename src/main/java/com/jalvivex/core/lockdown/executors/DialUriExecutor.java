/*
 * Places a phone call to the number held in a URI's host by starting ACTION_CALL through the
 * shared launchIntent helper, and reports true whatever happens.
 */
package com.jalvivex.core.lockdown.executors;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jalvivex.core.lockdown.LockdownException;

public class DialUriExecutor extends UriExecutor {
    public static final int ID = 30;

    public DialUriExecutor(Context context) {
        super(context);
    }

    @Override
    public boolean execute(Uri uri) throws LockdownException {
        try {
            // Exceptions from building or launching the intent are swallowed, and true is returned
            // either way.
            doLaunch(uri);
        } catch (Exception e) { // only catching runtime exceptions
        }

        return true;
    }

    private void doLaunch(Uri uri) {
        launchIntent(createDialIntent(uri));
    }

    private static Intent createDialIntent(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + uri.getHost()));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
}
