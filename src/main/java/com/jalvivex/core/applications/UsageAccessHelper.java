/*
 * Declares how the foreground activity is read, how a package is stopped, and how the permission
 * used for blocking is requested and checked. ActivityData holds a package and activity pair.
 */
package com.jalvivex.core.applications;

import android.text.TextUtils;

public interface UsageAccessHelper {
    class ActivityData {
        public ActivityData(String packageName, String activityName) {
            this.packageName = packageName;
            this.activityName = activityName;
        }

        /**
         * Splits on '/', so "com.a/.Main" gives package "com.a" and activity ".Main", and any
         * further parts are dropped. A string without '/', or a null string, throws inside the try
         * and leaves an empty package with a null activity.
         */
        public ActivityData(String componentString) {
            try {
                String[] parts = componentString.split("/");
                packageName = parts[0];
                activityName = parts[1];
            } catch (Exception ex) {
                packageName = "";
                activityName = null;
            }
        }

        /**
         * @return activity full name or empty string if package name part or activity part is empty
         */
        public String getActivityFullName() {
            return TextUtils.isEmpty(packageName) || TextUtils.isEmpty(activityName)? "": packageName + '/' + activityName;
        }

        public String packageName;
        public String activityName;

        @Override
        public String toString() {
            return "UsageAccessHelper.ActivityData(packageName=" + this.packageName + ", activityName=" + this.activityName + ")";
        }
    }

    void askForPermission();

    void stop(String packageName);

    boolean hasPermissionForBlocking();

    ActivityData getCurrentActivity();
}
