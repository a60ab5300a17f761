// Stand-in for the Samsung IAP SDK (com.samsung.android.sdk.iap.lib), which no registry serves.
// Written from this project's callers only.
package com.samsung.android.sdk.iap.lib.helper;

public class HelperDefine {
    public enum OperationMode {
        OPERATION_MODE_PRODUCTION
    }
}
