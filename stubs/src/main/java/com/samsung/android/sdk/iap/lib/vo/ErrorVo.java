// Stand-in for the Samsung IAP SDK (com.samsung.android.sdk.iap.lib), which no registry serves.
// Written from this project's callers only.
package com.samsung.android.sdk.iap.lib.vo;

public class ErrorVo {
    private final int errorCode;
    private final String errorString;

    public ErrorVo(int errorCode, String errorString) {
        this.errorCode = errorCode;
        this.errorString = errorString;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String dump() {
        return "ErrorCode: " + errorCode + ", ErrorString: " + errorString;
    }
}
