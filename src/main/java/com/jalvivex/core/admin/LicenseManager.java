/*
 * Contract for checking licensing and activating a license, with or without an explicit key.
 */
package com.jalvivex.core.admin;

public interface LicenseManager {
    boolean isLicensed();
    void activateLicense();
    void activateLicense(final String licenseKey);
}
