package com.jalvivex.core.lockdown.executors;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.jalvivex.core.lockdown.LockdownException;

import java.util.List;

/**
 * Opens a file URI with a viewer chosen from its extension's MIME type. HTML files are refused and
 * reported as not processed.
 */
public class FileUriExecutor extends UriExecutor {
    public static final String NAME = "file";

    private final MimeTypeMap mimeTypeMap;

    public FileUriExecutor(Context context) {
        super(context);
        mimeTypeMap = MimeTypeMap.getSingleton();
    }

    @Override
    public boolean execute(Uri uri) throws LockdownException {
        boolean processed = false;
        String extension = getFileExtension(uri);

        // The comparison is case-insensitive because the extension is lower-cased first, so
        // "Page.HTM" is also refused.
        if (!"html".equals(extension) && !"htm".equals(extension)) { // html files are not handled here
            Intent intent = createFileIntent(uri, extension);
            launchIntent(intent);
            processed = true;
        }

        return processed;
    }

    private Intent createFileIntent(Uri uri, String extension) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // If no installed activity views this type, the intent is launched with neither data nor
        // type.
        String type = mimeTypeMap.getMimeTypeFromExtension(extension);
        if (deviceCanHandle(type)) {
            intent.setDataAndType(uri, type);
        }

        return intent;
    }

    private static String getFileExtension(Uri uri) {
        String lastSegment = uri.getLastPathSegment();
        if (lastSegment == null) {
            List<String> pathSegments = uri.getPathSegments();
            lastSegment = pathSegments.isEmpty() ? "" : pathSegments.get(pathSegments.size());
        }

        return getLowerCaseExtension(lastSegment);
    }

    private static String getLowerCaseExtension(String lastSegment) {
        lastSegment = lastSegment.toLowerCase();

        // Without a dot, lastIndexOf gives -1 and the whole segment is returned. "Photo.JPG" gives
        // "jpg", and "a.tar.gz" gives "gz".
        return lastSegment.substring(lastSegment.lastIndexOf('.') + 1, lastSegment.length());
    }

    /**
     * This is true when at least one activity accepts a default-category ACTION_VIEW for this MIME
     * type.
     */
    private boolean deviceCanHandle(String type) {
        PackageManager pm = getContext().getPackageManager();
        Intent mimeTypeIntent = new Intent(Intent.ACTION_VIEW);
        mimeTypeIntent.setType(type);
        List<ResolveInfo> list = pm.queryIntentActivities(mimeTypeIntent, PackageManager.MATCH_DEFAULT_ONLY);

        return !list.isEmpty();
    }
}
