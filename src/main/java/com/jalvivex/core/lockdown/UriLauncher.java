/*
 * A base for launchers that act on a Uri and keep the context they start activities and show
 * toasts from; subclasses implement launch and use the protected helpers.
 */
package com.jalvivex.core.lockdown;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public abstract class UriLauncher {
	private final Context context;
	
	protected UriLauncher(Context context) {
		this.context = context;
	}
	
	protected Context getContext() {
		return context;
	}
	
	/**
	 * throws exception in case of failure only 
	 */
	abstract boolean launch(Uri uri) throws LockdownException;

	/**
	 * NEW_TASK lets the start work from a non-activity context, and EXCLUDE_FROM_RECENTS keeps the
	 * target out of the recent-apps list.
	 */
	protected void launchIntent(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        getContext().startActivity(intent);
    }
	
	/**
	 * Toast.show needs a thread with a Looper, normally the main thread.
	 */
	protected void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
     }
}
