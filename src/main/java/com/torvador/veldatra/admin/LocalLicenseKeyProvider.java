/*
 * Hands out a license key read from a native library. The static block loads that library once,
 * when the class is initialized, and the callback is invoked synchronously.
 */
package com.torvador.veldatra.admin;

import com.jalvivex.core.admin.LicenseKeyProvider;

public class LocalLicenseKeyProvider implements LicenseKeyProvider {

    static {
        System.loadLibrary("KnoxCredentials");
    }

    @Override
    public void retrieveKey(LicenseKeyRetrievingCallback callback) {
        callback.onRetrieved(getKnoxLicenseKey());
    }

    static native String getKnoxLicenseKey();
}
