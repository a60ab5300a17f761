/*
 * Produces a hex string identifying the signing certificate of an installed package.
 * getPackageInfoOrThrow requests the package's signatures and converts a missing package into
 * ManagerException. getSignatureHash feeds the first signature's bytes into a SHA-1 digest and
 * hex-encodes the result. If SHA-1 is unavailable, the result is instead the decimal hashCode of
 * the first signature, a different format from the hex string.
 */
package app.device4;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.jalvivex.core.managers.ManagerException;

import org.springframework.util.Assert;
import logging.Logger2;
import com.jalvivex.core.utils.StringUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Computes a SHA-1 hash of an installed package's signature.
 */
public class SignatureHasher {
    private final PackageManager packageManager;
    private final Logger2 settingsStore;

    public SignatureHasher(PackageManager packageManager, Logger2 settingsStore) {
        this.packageManager = packageManager;
        this.settingsStore = settingsStore;
    }

    private PackageInfo getPackageInfoOrThrow(String packageName) throws ManagerException {
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // Spring's Assert.state throws IllegalStateException, so a null result escapes as an
            // unchecked exception rather than a ManagerException.
            Assert.state(packageInfo != null, "packageInfo can't be null for package " + packageName);
            return packageInfo;
        } catch (PackageManager.NameNotFoundException ex) {
            // The cause is kept on the ManagerException so the original NameNotFoundException
            // stays visible to callers.
            throw new ManagerException("unable to find android package to get signature : ", ex);
        }
    }

    public String getSignatureHash(String packageName) throws ManagerException {
        String signatureHash;
        PackageInfo packageInfo = getPackageInfoOrThrow(packageName);
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            // Only the first signature is hashed
            Signature[] signatures = packageInfo.signatures;
            // With no signatures (none or not reported), zero bytes are hashed, so every such
            // package gets the same hash.
            if (signatures != null && signatures.length > 0) {
                digest.update(signatures[0].toByteArray());
            } else {
                digest.update("".getBytes());
            }
            byte[] signatureByteArray = digest.digest();
            // The hex conversion is delegated to StringUtils.byteArrayToHex, so the output's exact
            // format follows that helper.
            signatureHash = StringUtils.byteArrayToHex(signatureByteArray);
        } catch (NoSuchAlgorithmException ex) {
            // Fallback output is the signature's hashCode as a decimal string, so callers
            // comparing hashes must expect either format.
            signatureHash = String.valueOf(packageInfo.signatures[0].hashCode());
        }
        return signatureHash;
    }
}
