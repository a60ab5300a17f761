// Stand-in for Crashlytics (com.crashlytics.android), which no registry serves. Written from this
// project's callers only: nothing is reported anywhere; the calls go to the local log.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {
    private static final String TAG = "Crashlytics";

    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, String.valueOf(message));
    }

    public static void setUserIdentifier(String identifier) {
        Log.d(TAG, "user identifier " + identifier);
    }

    public static void setUserEmail(String email) {
        Log.d(TAG, "user email " + email);
    }
}
