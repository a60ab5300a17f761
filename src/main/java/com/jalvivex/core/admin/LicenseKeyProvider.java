/*
 * Supplies a license key by handing it to a callback rather than returning it.
 */
package com.jalvivex.core.admin;

public interface LicenseKeyProvider {
    void retrieveKey(LicenseKeyRetrievingCallback licenseKeyRetrievingCallback);

    interface LicenseKeyRetrievingCallback {
        void onRetrieved(String key);
    }
}
