/*
 * Activates a Knox enterprise license. It asks licenseClient for a key, and in the callback it
 * hands that key and this package name to the Knox manager unless the OEM license state already
 * reads 2. isLicensed reads the same DeviceSettings value, and neither method writes it.
 */
package license;

import licensing.LicenseManager;
import licensing.LicenseClient;

import android.content.Context;

import app.device2.DeviceSettings;
import com.jalvivex.core.Logger;
import com.samsung.android.knox.license.KnoxEnterpriseLicenseManager;

/**
 * Implementation of {@link LicenseManager} using Enterprise License Manager (ELM).
 */
public class ElmLicenseManager implements LicenseManager {

    private final Context context;
    private final KnoxEnterpriseLicenseManager knoxManager;
    private final LicenseClient licenseClient;
    private final Logger logger;
    private final DeviceSettings licenseState;

    public ElmLicenseManager(Context context,
                             KnoxEnterpriseLicenseManager knoxManager,
                             LicenseClient licenseClient,
                             Logger logger,
                             DeviceSettings licenseState) {
        this.context = context;
        this.knoxManager = knoxManager;
        this.licenseClient = licenseClient;
        this.logger = logger;
        this.licenseState = licenseState;
    }

    @Override
    public void activateLicense() {
        logger.debug("[ElmLicenseManager][activateLicense] activateLicense license");
        // The state is checked inside the callback, when the key is delivered, not before the
        // request is made.
        licenseClient.requestLicenseKey(key -> {
            if (licenseState.getOemLicenseState() != 2) {
                try {
                    knoxManager.activateLicense(key, context.getPackageName());

                } catch (Exception e) {
                    // Errors from the Knox call are only logged, so activateLicense gives its
                    // caller no failure signal and the stored state stays as it was.
                    logger.error("[ElmLicenseManager] Failed to activate license", e);
                }
            } else {
                logger.debug("[ElmLicenseManager] the license is active now.");
            }
        });
    }

    @Override
    public boolean isLicensed() {
        // Only state 2 counts as licensed; every other value, including 0, gives false.
        return licenseState.getOemLicenseState() == 2;
    }
}
