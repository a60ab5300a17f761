package com.jalvivex.core.lockdown.executors;

import android.content.Context;
import android.net.Uri;

import com.jalvivex.core.lockdown.LockdownException;

public class VideoUriExecutor extends FileUriExecutor {
    public static final String NAME = "movie";

    public VideoUriExecutor(Context context) {
        super(context);
    }

    @Override
    public boolean execute(Uri uri) throws LockdownException {
        uri = uri.buildUpon().scheme("file").build();

        return super.execute(uri);
    }
}
