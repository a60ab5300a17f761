/*
 * Picks a single platform code. It uses SamsungDetector's code when that detector reports a
 * supported status, otherwise 1048576 when the LgDetector detects its API. Failing both, it
 * returns 2048, plus one when the app's signature hash equals that of the "android" package. The
 * signature check runs first on every call, even when its result goes unused, and the chosen code
 * is logged before it is returned.
 */
package app.platform.detect;

import android.content.Context;

import com.jalvivex.core.managers.ManagerException;

import app.device4.SignatureHasher;
import logging.Logger2;

public class PlatformDetector {
    private final SignatureHasher signatureProvider;
    private final SamsungDetector samsungDetector;
    private final LgDetector keepChangeAPI;
    private final Logger2 logger;
    private final Context context;
    public PlatformDetector(Context context, Logger2 logger,
                            SamsungDetector samsungDetector,
                            SignatureHasher signatureProvider,
                            LgDetector keepChangeAPI){
        this.context = context;
        this.logger = logger;
        this.samsungDetector = samsungDetector;
        this.signatureProvider = signatureProvider;
        this.keepChangeAPI = keepChangeAPI;
    }

    public int detect() {
        boolean signatureMatch = hasMatchingSignature();
        int mdmPlatform;

        // On this path the reflective probe runs twice: once inside isSupportedMdm, and again to
        // read the code.
        if (samsungDetector.isSupportedMdm()) {
            mdmPlatform = samsungDetector.detectPrimaryMdm();
        } else if (keepChangeAPI.isDetected()) {
            mdmPlatform = 1048576;
        } else {
            // Example: matching signatures give 2049, and otherwise 2048.
            mdmPlatform = 2048 + (signatureMatch ? 1 : 0);
        }

        logger.info("[PlatformDetector] Detected platform %s", mdmPlatform);
        return mdmPlatform;
    }

    public boolean hasMatchingSignature(){
        try {
            String appSignature = signatureProvider.getSignatureHash(context.getPackageName());
            String systemSignature = signatureProvider.getSignatureHash("android");
            logger.info("Checking system signatures: app: [%s], system: [%s]", appSignature, systemSignature);
            return appSignature.equals(systemSignature);
        } catch (ManagerException ex) {
            // A ManagerException from either hash lookup is treated as a mismatch.
            return false;
        }
    }
}
