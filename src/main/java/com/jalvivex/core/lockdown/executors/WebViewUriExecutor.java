/*
 * Opens a web address carried inside a URI in this app's own web-view screen. It rebuilds the URL
 * from the URI's host, encoded path and encoded query, adds http when no web scheme is present,
 * and sends Intents.ACTION_WEB_VIEW limited to this package as a single-top new task.
 */
package com.jalvivex.core.lockdown.executors;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jalvivex.core.lifetime.Intents;
import com.jalvivex.core.lockdown.LockdownException;
import com.jalvivex.core.utils.StringUtils;

public class WebViewUriExecutor extends UriExecutor {
    public static final int ID = 10;

    private static final String HTTP_SCHEME = "http";

    public WebViewUriExecutor(Context context) {
        super(context);
    }

    @Override public boolean execute(Uri uri) throws LockdownException {
        Intent intent = new Intent(Intents.ACTION_WEB_VIEW);
        // Restricting the intent to this package keeps it from resolving to another app's
        // activity.
        intent.setPackage(getContext().getPackageName());
        String url = uri.getHost();
        if (!StringUtils.isEmpty(uri.getEncodedPath())) {
            url = url + uri.getEncodedPath();
        }
        if (!StringUtils.isEmpty(uri.getEncodedQuery())) {
            url = url + "?" + uri.getEncodedQuery();
        }

        if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("ftp://")) {
            url = "http://" + url;
        }

        intent.setData(Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        getContext().startActivity(intent);
        return true;
    }

    protected Uri rewriteUri(Uri uri) {
        Uri.Builder builder = uri.buildUpon();
        // always forcing the http scheme
        builder.scheme(HTTP_SCHEME);
        return builder.build();
    }
}
