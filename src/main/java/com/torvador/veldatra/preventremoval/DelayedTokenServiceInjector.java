/*
 * Static setters that write the settings, lock manager and connection manager straight into fields
 * of a given DelayedTokenService. Each one sets exactly one field.
 */
package com.torvador.veldatra.preventremoval;

import app.device4.InternetConnectionManager;
import app.veldatra.settings.VeldaTraSettings;

public abstract class DelayedTokenServiceInjector {
    public static void injectSettings(DelayedTokenService instance, VeldaTraSettings settings) {
        instance.settings = settings;
    }

    public static void injectLockAppManager(DelayedTokenService instance, LockAppManager lockAppManager) {
        instance.lockAppManager = lockAppManager;
    }

    public static void injectInternetConnectionManager(DelayedTokenService instance, InternetConnectionManager internetConnectionManager) {
        instance.internetConnectionManager = internetConnectionManager;
    }
}
