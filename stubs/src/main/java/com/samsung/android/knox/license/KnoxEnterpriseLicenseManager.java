// Stand-in for the Samsung Knox SDK's licence manager, which no registry serves. Written from this
// project's callers only. It never grants a licence: every activation ends in the failure result
// broadcast that the project's licence receiver listens for, and no key is accepted.
package com.samsung.android.knox.license;

import android.content.Context;
import android.content.Intent;

public class KnoxEnterpriseLicenseManager {
    private static final String ACTION_LICENSE_STATUS = "com.samsung.android.knox.intent.action.KNOX_LICENSE_STATUS";
    private static final String EXTRA_RESULT_TYPE = "com.samsung.android.knox.intent.extra.KNOX_LICENSE_RESULT_TYPE";
    private static final String EXTRA_ERROR_CODE = "com.samsung.android.knox.intent.extra.KNOX_LICENSE_ERROR_CODE";
    /** Result type of an activation, as the receiver reads it. */
    private static final int RESULT_TYPE_ACTIVATION = 800;
    /** Any non-zero code is a failure for the receiver; this one says the licence was refused. */
    private static final int ERROR_LICENSE_REFUSED = 201;

    private final Context context;

    private KnoxEnterpriseLicenseManager(Context context) {
        this.context = context;
    }

    public static KnoxEnterpriseLicenseManager getInstance(Context context) {
        return new KnoxEnterpriseLicenseManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /** Refuses the key: the result arrives as a failure broadcast to the calling package. */
    public void activateLicense(String licenseKey, String packageName) {
        Intent result = new Intent(ACTION_LICENSE_STATUS)
                .setPackage(packageName)
                .putExtra(EXTRA_RESULT_TYPE, RESULT_TYPE_ACTIVATION)
                .putExtra(EXTRA_ERROR_CODE, ERROR_LICENSE_REFUSED);
        context.sendBroadcast(result);
    }
}
