/*
 * Launches an app from a URI: a bare host is treated as a package and opened through its launcher
 * intent, while a host plus a path names an exact component. Every failure is turned into a
 * LockdownException, so execute either returns true or throws.
 */
package com.jalvivex.core.lockdown.executors;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.jalvivex.core.lockdown.LockdownException;

public class LaunchUriExecutor extends UriExecutor {
    public static final int ID = 20;

    /**
     * Used only on the package path, to look up a package's launcher intent.
     */
    private final PackageManager packageManager;

    public LaunchUriExecutor(Context context, PackageManager packageManager) {
        super(context);
        this.packageManager = packageManager;
    }

    @Override
    public boolean execute(Uri uri) throws LockdownException {
        boolean processed = false;
        try {
            doLaunch(uri);
            processed = true;
        } catch (LockdownException e) {
            throw e;
        }
        return processed;
    }

    private void doLaunch(Uri uri) throws LockdownException {
        String identifier = uri.getHost();
        String path = uri.getPath();

        if (TextUtils.isEmpty(path)) {
            startDefaultActivity(identifier);
        }
        else {
            startActivity(identifier + path);
        }
    }

    private void startActivity(String data) throws LockdownException {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        // unflattenFromString expects package/class and expands a leading dot against the package;
        // text without a slash yields null, leaving the intent without a component.
        ComponentName componentName = ComponentName.unflattenFromString(data);
        intent.setComponent(componentName);
        try {
            launchIntent(intent);
        } catch (Exception e) {
            throw new LockdownException(e);
        }
    }

    private void startDefaultActivity(String identifier) throws LockdownException {
        try {
            // A special-case intent, when one exists, is used in place of the package manager
            // lookup.
            Intent intent = processExceptions(identifier);

            if (intent == null) {
                intent = packageManager.getLaunchIntentForPackage(identifier);
            }

            if (intent == null) {
                throw new LockdownException("[LaunchUri] Cannot get start intent");
            }

            launchIntent(intent);
        } catch (Exception e) {
            throw new LockdownException(e);
        }
    }

    /**
     * Method could be used to process exceptional cases, when Android has specific Activity/Manifest implementation
     */
    private Intent processExceptions(String identifier) {
        // A null host throws here, and the caller's catch wraps that in LockdownException; the
        // phone package is opened through ACTION_DIAL with no component, so the system picks the
        // activity.
        if (identifier.equals("com.android.phone")) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            return intent;
        }

        return null;
    }
}
