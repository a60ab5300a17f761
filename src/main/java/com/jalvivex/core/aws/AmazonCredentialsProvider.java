/*
 * Loads the native AmazonCredentials library when the class loads, and exposes its key getters.
 */
package com.jalvivex.core.aws;

public class AmazonCredentialsProvider {
    static {
        System.loadLibrary("AmazonCredentials");
    }

    public static native String getAmazonAccessKey();

    public static native String getAmazonSecretKey();
}
