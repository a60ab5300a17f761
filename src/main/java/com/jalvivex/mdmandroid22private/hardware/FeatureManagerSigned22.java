/*
 * Feature controls in which only USB debugging touches the device: setUsbDebuggingEnabled writes
 * and isUsbDebuggingEnabled reads Settings.Secure.ADB_ENABLED through the context's
 * ContentResolver. Every other setter leaves device state unchanged, and every other getter
 * returns a fixed value. That value is true for isAllowAppInstallation, isAllowAppUninstallation
 * and isAllowSafeMode and false for the rest. No method here throws ProviderException, so failures
 * surface only in the log.
 */
package com.jalvivex.mdmandroid22private.hardware;

import android.content.Context;
import android.provider.Settings;

import com.jalvivex.core.Logger;
import com.jalvivex.core.managers.FeatureManager;
import com.jalvivex.core.providers.ProviderException;

public class FeatureManagerSigned22 implements FeatureManager {

    /**
     * Context and logger are read only by the two USB debugging methods.
     */
    private final Context context;
    private final Logger logger;

	public FeatureManagerSigned22(Context context, Logger logger) {
	    this.context = context;
        this.logger = logger;
	}

    @Override
    public void setBluetoothState(boolean enable) throws ProviderException {

    }

    @Override
    public boolean getBluetoothState() throws ProviderException {
        // Stays false whatever setBluetoothState was given, since that setter changes nothing.
        return false;
    }

    @Override
    public void setWiFiState(boolean enable) throws ProviderException {

    }

    @Override
    public boolean getWiFiState() throws ProviderException {
        // Reports false regardless of setWiFiState calls.
        return false;
    }

    @Override
    public void setBluetoothTethering(boolean enabled) throws ProviderException {

    }

    @Override
    public boolean isBluetoothTetheringEnabled() throws ProviderException {
        return false;
    }

    @Override
    public void allowUsbHostStorage(boolean allowed) throws ProviderException {

    }

    @Override
    public boolean isUsbHostStorageAllowed() throws ProviderException {
        // USB host storage is reported as not allowed regardless of allowUsbHostStorage.
        return false;
    }

    @Override
    public void allowMultiWindow(boolean allowed) throws ProviderException {

    }

    @Override
    public boolean isAllowMultiWindow() throws ProviderException {
        return false;
    }

    @Override
    public void allowAppInstallation(boolean allow) throws ProviderException {

    }

    @Override
    public boolean isAllowAppInstallation() throws ProviderException {
        // Reports installation as allowed no matter what allowAppInstallation was passed.
        return true;
    }

    @Override
    public void allowAppUninstallation(boolean allow) throws ProviderException {

    }

    @Override
    public boolean isAllowAppUninstallation() throws ProviderException {
        // Reports uninstallation as allowed no matter what allowAppUninstallation was passed.
        return true;
    }

    @Override
    public void setCameraState(boolean enable) throws ProviderException {

    }

    @Override
    public boolean getCameraState() throws ProviderException {
        // Reports false for the camera even after setCameraState(true).
        return false;
    }

    @Override
    public void allowAudioRecord(boolean enabled) throws ProviderException {

    }

    @Override
    public boolean isAudioRecordAllowed() throws ProviderException {
        return false;
    }

    @Override
    public void allowAndroidBeam(boolean allow) throws ProviderException {

    }

    @Override
    public boolean isAndroidBeamAllowed() throws ProviderException {
        return false;
    }

    @Override
    public void setClipboardEnabled(boolean enable) throws ProviderException {

    }

    @Override
    public boolean isClipboardAllowed() throws ProviderException {
        // The clipboard is reported as not allowed even after setClipboardEnabled(true).
        return false;
    }

    @Override
    public void allowClipboardShare(boolean allow) throws ProviderException {

    }

    @Override
    public boolean isClipboardShareAllowed() throws ProviderException {
        return false;
    }

    @Override
    public void allowFactoryReset(boolean allow) throws ProviderException {

    }

    @Override
    public boolean isFactoryResetAllowed() throws ProviderException {
        // Factory reset is always reported as not allowed.
        return false;
    }

    @Override
    public void allowNonMarketApps(boolean allowed) throws ProviderException {

    }

    @Override
    public void allowOTAUpgrade(boolean allow) throws ProviderException {

    }

    @Override
    public boolean isOTAUpgradeAllowed() throws ProviderException {
        return false;
    }

    @Override
    public boolean isNonMarketAppAllowed() throws ProviderException {
        // Reports non-market apps as not allowed even after allowNonMarketApps(true).
        return false;
    }

    @Override
    public void allowDeveloperMode(boolean allowed) throws ProviderException {

    }

    @Override
    public boolean isDeveloperModeAllowed() throws ProviderException {
        // Developer mode is reported as not allowed regardless of allowDeveloperMode; USB
        // debugging is read separately below.
        return false;
    }

    @Override
    public void allowSafeMode(boolean allowed) throws ProviderException {

    }

    @Override
    public boolean isAllowSafeMode() throws ProviderException {
        // Safe mode is reported as allowed whatever allowSafeMode received.
        return true;
    }

    @Override
    public void allowSVoice(boolean allowed) throws ProviderException {

    }

    @Override
    public boolean isSVoiceAllowed() throws ProviderException {
        return false;
    }

    @Override
    public void allowPowerOff(boolean allowed) throws ProviderException {

    }

    @Override
    public boolean isPowerOffAllowed() throws ProviderException {
        // Power off is reported as not allowed whatever allowPowerOff received.
        return false;
    }

    @Override
    public void allowVpn(boolean enable) throws ProviderException {

    }

    @Override
    public boolean isVpnAllowed() throws ProviderException {
        // VPN is reported as not allowed regardless of allowVpn.
        return false;
    }

    @Override
    public void allowSBeam(boolean allowed) throws ProviderException {

    }

    @Override
    public boolean isSBeamAllowed() throws ProviderException {
        return false;
    }

    @Override
    public void allowVideoRecord(boolean allowed) throws ProviderException {

    }

    @Override
    public boolean isVideoRecordAllowed() throws ProviderException {
        return false;
    }

    @Override
    public void setTethering(boolean enable) throws ProviderException {

    }

    @Override
    public boolean isTetheringEnabled() throws ProviderException {
        // Tethering is reported off even after setTethering(true).
        return false;
    }

    @Override
    public void setGPSStateChangeAllowed(boolean enable) throws ProviderException {

    }

    @Override
    public boolean isGPSStateChangeAllowed() throws ProviderException {
        return false;
    }

    @Override
    public void allowSettingsChanges(boolean allowed) throws ProviderException {

    }

    @Override
    public boolean isSettingsChangesAllowed() throws ProviderException {
        // Settings changes are reported as not allowed regardless of allowSettingsChanges.
        return false;
    }

    @Override
    public void setWifiTethering(boolean enable) throws ProviderException {

    }

    @Override
    public boolean isWifiTetheringEnabled() throws ProviderException {
        return false;
    }

    @Override
    public void allowSDCardWrite(boolean allow) throws ProviderException {

    }

    @Override
    public boolean isSDCardWriteAllowed() throws ProviderException {
        // SD card writes are reported as not allowed regardless of allowSDCardWrite.
        return false;
    }

    @Override
    public void startGps(boolean enable) throws ProviderException {

    }

    @Override
    public void setBackgroundData(boolean enable) throws ProviderException {

    }

    @Override
    public boolean isBackgroundDataEnabled() throws ProviderException {
        // Background data is reported off whatever setBackgroundData received.
        return false;
    }

    @Override
    public void enableLocationProviders() throws ProviderException {

    }

    @Override
    public boolean isGpsOn() throws ProviderException {
        // Returns false even after startGps(true) or enableLocationProviders, since neither
        // changes location state here.
        return false;
    }

    @Override
    public void setMicrophoneState(boolean enable) throws ProviderException {

    }

    @Override
    public boolean getMicrophoneState() throws ProviderException {
        // The microphone is reported off whatever setMicrophoneState received.
        return false;
    }

    @Override
    public void setUsbDebuggingEnabled(boolean enabled) throws ProviderException {

        try {
            // Stores 1 for true and 0 for false. Writing a secure setting needs the
            // WRITE_SECURE_SETTINGS permission, and a SecurityException or any other
            // RuntimeException is logged and swallowed, so the caller cannot tell that the write
            // failed.
            Settings.Secure.putInt(context.getContentResolver(),
                    Settings.Secure.ADB_ENABLED, enabled ? 1 : 0);
        } catch (RuntimeException e) {
            logger.error("[%s] [setUsbDebuggingEnabled] failed: %s", getClass().getCanonicalName(), e.getMessage());
        }
    }

    @Override
    public boolean isUsbDebuggingEnabled() throws ProviderException {
        // Starts true, so when the setting is missing or the read throws, debugging is reported as
        // enabled.
        boolean debuggingEnabled = true;
        try {
            // Any stored value above 0 counts as enabled; for example 1 gives true and 0 gives
            // false.
            debuggingEnabled = Settings.Secure.getInt(context.getContentResolver(),
                    Settings.Secure.ADB_ENABLED) > 0;
        } catch (Settings.SettingNotFoundException e) {
            logger.error("[%s] [isUsbDebuggingEnabled] failed: %s", getClass().getCanonicalName(), e.getMessage());
        } catch (RuntimeException e) {
            logger.error("[%s] [isUsbDebuggingEnabled] failed: %s", getClass().getCanonicalName(), e.getMessage());
        }
        return debuggingEnabled;
    }
}
