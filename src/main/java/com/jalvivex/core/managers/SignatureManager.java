/*
 * Produces a hex SHA-1 fingerprint of an installed package's first signing certificate, read
 * through PackageManager. A package that can't be found raises ManagerException, and a package
 * with no signatures yields the digest of empty input.
 */
package com.jalvivex.core.managers;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.jalvivex.core.Logger;
import com.jalvivex.core.utils.StringUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.springframework.util.Assert;

public class SignatureManager {
    public static final String ALGORITHM = "SHA-1";

    private final PackageManager packageManager;
    private final Logger logger;

    public SignatureManager(PackageManager packageManager, Logger logger) {
        this.packageManager = packageManager;
        this.logger = logger;
    }

    public String getSignatureHash(String packageName) throws ManagerException {
        PackageInfo packageInfo = getPackageInfo(packageName);

        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance(ALGORITHM);
            // Only the first certificate is hashed, so additional signers don't change the result.
            if (packageInfo.signatures.length > 0) {
                digest.update(packageInfo.signatures[0].toByteArray());
            } else {
                digest.update("".getBytes());
            }
        } catch (NoSuchAlgorithmException e) {
            // Without SHA-1 the result becomes the decimal hashCode of the first signature instead
            // of a hex digest, so callers may get values in two formats.
            return String.valueOf(packageInfo.signatures[0].hashCode());
        }

        // SHA-1 yields 20 bytes, which byteArrayToHex turns into the returned string.
        byte[] digestBytes = digest.digest();

        String result = StringUtils.byteArrayToHex(digestBytes);

        return result;
    }

    private PackageInfo getPackageInfo(final String packageName) throws ManagerException {
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // Spring's Assert.state throws IllegalStateException when the package info is null.
            Assert.state(packageInfo != null, "packageInfo can't be null for package " + packageName);
            return packageInfo;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is rethrown as a checked ManagerException that keeps the original
            // cause.
            throw new ManagerException("unable to find android package to get signature : ", e);
        }
    }
}
