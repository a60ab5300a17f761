/*
 * Decides whether the LG MDM 2.x integration applies to this device. It runs three checks in
 * order, and any one of them can return false before the next runs: the build manufacturer, this
 * app's signing hash, and finally the LG MDM version reported by LGMDMManager.
 */
package com.jalvivex.mdm_lg20;

import android.content.Context;
import android.os.Build;

import com.lge.mdm.LGMDMManager;
import com.jalvivex.core.Logger;
import com.jalvivex.core.managers.ManagerException;
import com.jalvivex.core.managers.SignatureManager;
import com.jalvivex.core.settings.detector.LgDetector;
import com.jalvivex.core.settings.detector.Version;
import com.jalvivex.core.settings.detector.VersionParser;
import com.jalvivex.core.utils.StringUtils;

public class LgDetectorImpl implements LgDetector {

    private static final String LG_CLASS_NAME = "com.lge.mdm.LGMDMManager";

    private final Context context;
    private final Logger logger;
    private final SignatureManager signatureManager;

    public LgDetectorImpl(Context context, Logger logger, SignatureManager signatureManager) {
        this.context = context;
        this.logger = logger;
        this.signatureManager = signatureManager;
    }

    @Override
    public boolean isCompatibble() {
        // Case-insensitive, so "LGE" or "lge" both pass. Any other manufacturer returns false
        // without touching the LG API.
        if(!Build.MANUFACTURER.equalsIgnoreCase("lge")){
            return false;
        }

        try {
            // Compares this package's signature hash string with a fixed value. A match makes the
            // detector answer false, and a failure to read the signature is logged as fatal and
            // also answers false.
            boolean isLg = signatureManager.getSignatureHash(context.getPackageName()).equals("E6157A76E1DCF43159529212009A0AA335499B7D");
            if (isLg) {
                return false;
            }
        } catch (ManagerException e) {
            logger.fatal("Cannot get app signature", e);
            return false;
        }

        return isMdm2Compatible();
    }

    /**
     * Parses the reported version on dot separators and accepts it when greaterOrEqual reports it
     * at least Version.of(2). An empty result is logged as "No LG MDM" but still falls through to
     * the parse below.
     */
    private boolean isMdm2Compatible() {
        String lgMdmVersion = getLgMdmVersion();

        if (StringUtils.isEmpty(lgMdmVersion)) {
            logger.info("[LgDetector] No LG MDM Detected ");
        }

        logger.info("[LgDetector] Detected LG MDM version " + lgMdmVersion);

        Version mdmVersion = VersionParser.parse(lgMdmVersion, "\\.");
        return mdmVersion.greaterOrEqual(Version.of(2));
    }

    /**
     * Any exception from the LG call is caught and turned into an empty string after logging, so
     * compatibility checks get a value instead of an exception.
     */
    private String getLgMdmVersion() {
        try {
            return LGMDMManager.getInstance().getMDMVersion();
        } catch (Exception e) {
            logger.error("LG Detector failed: %s", e.getMessage());
            return "";
        }
    }
}
