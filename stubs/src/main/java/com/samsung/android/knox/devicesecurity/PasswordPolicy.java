// Stand-in for the Samsung Knox SDK's password policy, which no registry serves. Written from this
// project's callers only.
package com.samsung.android.knox.devicesecurity;

import android.util.Log;

public class PasswordPolicy {
    /** A stand-in cannot restart the device; the request is logged. */
    public void reboot(String reason) {
        Log.i("KnoxStandIn", "reboot requested: " + reason);
    }
}
