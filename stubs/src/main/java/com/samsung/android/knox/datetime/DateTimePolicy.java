// Stand-in for the Samsung Knox SDK's date-time policy, which no registry serves. Written from
// this project's callers only: what is set is kept in memory and read back.
package com.samsung.android.knox.datetime;

public class DateTimePolicy {
    private boolean automaticTime = true;

    public boolean setAutomaticTime(boolean enable) {
        automaticTime = enable;
        return true;
    }

    public boolean getAutomaticTime() {
        return automaticTime;
    }

    public boolean setDateTimeChangeEnabled(boolean enable) {
        return true;
    }
}
