package com.jalvivex.core.lockdown.executors;

import android.content.Context;
import android.net.Uri;

public class BrowserUriExecutor extends BaseBrowserUriLauncher {
    public static final int ID = 10;

    private static final String HTTP_SCHEME = "http";

    public BrowserUriExecutor(Context context) {
        super(context);
    }

    @Override
    protected Uri rewriteUri(Uri uri) {
        Uri.Builder builder = uri.buildUpon();
        // always forcing the http scheme
        builder.scheme(HTTP_SCHEME);

        return builder.build();
    }
}
