/*
 * Activates the Samsung Knox enterprise license for this package unless the stored OEM license
 * state is already 2. The no-argument form obtains the key asynchronously from LicenseKeyProvider
 * and decides inside the callback. The one-argument form uses the given key at once. Activation
 * errors are caught and logged as fatal, never rethrown. isLicensed reads only the stored state,
 * so it reports whatever value was last saved rather than querying Knox.
 */
package com.jalvivex.mdmsamsungelm.license;

import android.content.Context;

import com.samsung.android.knox.license.KnoxEnterpriseLicenseManager;
import com.jalvivex.core.Logger;
import com.jalvivex.core.admin.LicenseKeyProvider;
import com.jalvivex.core.admin.LicenseManager;
import app.device2.DeviceSettings;

public class ElmLicenseManager implements LicenseManager {
    private final Context context;
    private final KnoxEnterpriseLicenseManager licenseManager;
    private final LicenseKeyProvider licenseKeyProvider;
    private final Logger logger;
    private final DeviceSettings applicationSettings;

    public ElmLicenseManager(Context context, KnoxEnterpriseLicenseManager licenseManager, LicenseKeyProvider licenseKeyProvider,
                             Logger logger, DeviceSettings applicationSettings) {
        this.context = context;
        this.licenseManager = licenseManager;
        this.licenseKeyProvider = licenseKeyProvider;
        this.logger = logger;
        this.applicationSettings = applicationSettings;
    }


    @Override
    public void activateLicense() {
        logger.debug("[ElmLicenseManager][activateLicense] activateLicense license");

        // The state check runs when the key arrives, not when this method is called, so a license
        // that became active in between is not activated again.
        licenseKeyProvider.retrieveKey((key) -> {
            // OEM license state 2 means the license is active
            if (applicationSettings.getOemLicenseState() != 2) {
                try {
                    licenseManager.activateLicense(key, context.getPackageName());
                } catch (Exception e) {
                    logger.fatal("[ElmLicenseManager] Failed to activate license", e);
                }
            } else {
                logger.debug("[ElmLicenseManager] the license is active now.");
            }
        });
    }

    @Override
    public void activateLicense(String licenseKey) {
        // Unlike the keyless form, nothing is logged when the state is already 2.
        if (applicationSettings.getOemLicenseState() != 2) {
            try {
                licenseManager.activateLicense(licenseKey, context.getPackageName());
            } catch (Exception e) {
                logger.fatal("[ElmLicenseManager] Failed to activate license", e);
            }
        }
    }

    @Override
    public boolean isLicensed() {
        return (applicationSettings.getOemLicenseState() == 2);
    }
}
