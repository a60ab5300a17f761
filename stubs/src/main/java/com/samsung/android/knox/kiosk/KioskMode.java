// Stand-in for the Samsung Knox SDK's kiosk mode, which no registry serves. Written from this
// project's callers only: the multi-window setting is kept in memory and read back.
package com.samsung.android.knox.kiosk;

public class KioskMode {
    private boolean multiWindowAllowed = true;

    public boolean allowMultiWindowMode(boolean allow) {
        multiWindowAllowed = allow;
        return true;
    }

    public boolean isMultiWindowModeAllowed() {
        return multiWindowAllowed;
    }

    public boolean allowTaskManager(boolean allow) {
        return true;
    }

    public boolean wipeRecentTasks() {
        return true;
    }

    public boolean hideNavigationBar(boolean hide) {
        return true;
    }

    public boolean hideSystemBar(boolean hide) {
        return true;
    }

    public boolean hideStatusBar(boolean hide) {
        return true;
    }
}
