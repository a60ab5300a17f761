/*
 * Extends the MDM4 feature manager so that the multi-window switch also drives DeX through the
 * Knox DexManager. The parent's multi-window handling always runs first. The DeX step follows only
 * when there is an OEM license and a non-null DexManager, and DeX runtime failures surface as
 * ProviderException.
 */
package com.jalvivex.mdm_samsung_mdm4.device;

import com.samsung.android.knox.application.ApplicationPolicy;
import com.samsung.android.knox.dex.DexManager;
import com.samsung.android.knox.kiosk.KioskMode;
import com.samsung.android.knox.location.LocationPolicy;
import com.samsung.android.knox.restriction.RestrictionPolicy;
import com.jalvivex.core.Logger;
import com.jalvivex.core.providers.ProviderException;
import app.device2.DeviceSettings;

public class FeatureManagerKnox31 extends FeatureManagerMdm4 {

    private final DexManager dexManager;
    private final Logger logger;

    public FeatureManagerKnox31(
            KioskMode kioskMode,
            LocationPolicy locationPolicy,
            RestrictionPolicy restrictionPolicy,
            ApplicationPolicy applicationPolicy,
            DexManager dexManager,
            Logger logger,
            DeviceSettings applicationSettings)
    {
        super(kioskMode, locationPolicy, restrictionPolicy, applicationPolicy, logger, applicationSettings);
        this.dexManager = dexManager;
        this.logger = logger;
    }

    @Override
    public void allowMultiWindow(boolean state) throws ProviderException {
        // The parent policy is applied before the license check, so it takes effect even without a
        // license.
        super.allowMultiWindow(state);
        logger.debug("[FeatureManagerKnox31][allowMultiWindow]");

        if (!hasOemLicense()) {
            return;
        }

        // A null DexManager is accepted and simply skips the DeX step.
        if (this.dexManager == null){
            return;
        }

        try {
            // The flag is inverted: allowing multi-window enables DeX, and forbidding it disables
            // DeX.
            dexManager.setDexDisabled(!state);
        } catch (RuntimeException e) {
            throw new ProviderException("allowMultiWindow state policy failed", e);
        }
    }
}
