/*
 * Decides whether the device should be handled through LGMDMManager. isDetected runs three checks
 * in order: the manufacturer string, then this app's own signature hash, and finally the version
 * reported by LGMDMManager, which must reach 2. A signature lookup error ends in false. A failed
 * manager call is logged and yields an empty version string.
 */
package app.mdm;

import app.device4.SignatureHasher;
import logging.Logger2;
import app.platform.detect.Version;
import app.platform.detect.VersionParser;
import com.jalvivex.core.utils.StringUtils;

import android.content.Context;
import android.os.Build;

import com.lge.mdm.LGMDMManager;
import com.jalvivex.core.managers.ManagerException;

public class LgDetector implements app.platform.detect.LgDetector {

    private final Context context;
    private final Logger2 logger;
    private final SignatureHasher signatureHasher;

    public LgDetector(Context context, Logger2 logger, SignatureHasher signatureHasher) {
        this.context = context;
        this.logger = logger;
        this.signatureHasher = signatureHasher;
    }

    private String readMdmVersion() {
        try {
            // Any exception from getting the manager or reading its version is caught here, so
            // callers only ever see a string.
            LGMDMManager lgmdmManager = LGMDMManager.getInstance();
            return lgmdmManager.getMDMVersion();
        } catch (Exception ex) {
            logger.errorFormatted("LG Detector failed: %s", ex.getMessage());
            return "";
        }
    }

    private boolean isLgMdmDetected() {
        final String mdmVersion = readMdmVersion();
        // An empty version is only logged here; the method still goes on to log it as a detected
        // version and parse it.
        if (StringUtils.isEmpty(mdmVersion)) {
            logger.debug("[LgDetector] No LG MDM Detected ");
        }

        logger.debug("[LgDetector] Detected LG MDM version " + mdmVersion);

        // The separator is passed as a regex; \\. matches a literal dot.
        Version detectedVersion = VersionParser.parseVersion(mdmVersion, "\\.");

        // Only LG MDM version 2 or later counts
        return detectedVersion.isAtLeast(Version.of(2));
    }

    @Override
    public boolean isDetected() {
        //Do not consider device as LG  if it's not LG device
        if (!Build.MANUFACTURER.equalsIgnoreCase("lge")) {
            return false;
        }

        // A build carrying the expected signature is never treated as LG MDM
        try {
            // The hash of this app's own package is compared with a fixed string through equals,
            // so case and exact length matter.
            final String appSignature = signatureHasher.getSignatureHash(context.getPackageName());
            final boolean signedWithKnownKey = appSignature.equals("E6157A76E1DCF43159529212009A0AA335499B7D");

            if (signedWithKnownKey) {
                return false;
            }

        } catch (ManagerException e) {
            // A lookup failure is logged and treated as not detected, without querying the MDM
            // version.
            logger.error("Cannot get app signature", e);
            return false;
        }

        // Reached only when the manufacturer matches and the signature does not.
        return isLgMdmDetected();
    }
}
