// Stand-in for the Samsung Knox SDK's multi-user manager, which no registry serves. Written from
// this project's callers only: the setting is kept in memory and read back.
package com.samsung.android.knox.multiuser;

import android.os.UserManager;

public class MultiUserManager {
    private boolean multipleUsersAllowed = true;

    public boolean allowMultipleUsers(boolean allow) {
        multipleUsersAllowed = allow;
        return true;
    }

    public boolean multipleUsersAllowed() {
        return multipleUsersAllowed;
    }

    /** Answered by the platform, as the device would. */
    public boolean multipleUsersSupported() {
        return UserManager.supportsMultipleUsers();
    }
}
