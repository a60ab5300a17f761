package com.jalvivex.core.managers;

import com.jalvivex.core.providers.ProviderException;

/**
 * Device feature switches. Most features have a getter and a setter acting on the same feature. A
 * true allow or enabled argument permits or turns on the feature. Every call can throw
 * ProviderException.
 */
public interface FeatureManager {
    boolean getCameraState() throws ProviderException;

    void setCameraState(boolean allow) throws ProviderException;

    boolean getMicrophoneState() throws ProviderException;

    void setMicrophoneState(boolean allow) throws ProviderException;

    /**
     * Reports whether GPS is currently on. Whether users may change that state is a separate
     * setting, controlled by setGPSStateChangeAllowed.
     */
    boolean isGpsOn() throws ProviderException;

    void setGPSStateChangeAllowed(boolean allow) throws ProviderException;

    boolean isGPSStateChangeAllowed() throws ProviderException;

    boolean isTetheringEnabled() throws ProviderException;

    void setTethering(boolean enabled) throws ProviderException;

    boolean isUsbDebuggingEnabled() throws ProviderException;

    void setUsbDebuggingEnabled(boolean enabled) throws ProviderException;

    /**
     * Takes the wanted GPS state directly, unlike setGPSStateChangeAllowed.
     */
    void startGps(boolean enable) throws ProviderException;

    /**
     * The setters for factory reset and power off, allowFactoryReset and allowPowerOff, appear
     * further down.
     */
    boolean isFactoryResetAllowed() throws ProviderException;

    /**
     * Bluetooth and Wi-Fi tethering have their own switches besides the general isTetheringEnabled
     * and setTethering pair.
     */
    boolean isBluetoothTetheringEnabled() throws ProviderException;

    void setBluetoothTethering(boolean enabled) throws ProviderException;

    boolean isWifiTetheringEnabled() throws ProviderException;

    void setWifiTethering(boolean enabled) throws ProviderException;

    boolean getBluetoothState() throws ProviderException;

    void setBluetoothState(boolean enabled) throws ProviderException;

    boolean getWiFiState() throws ProviderException;

    void setWiFiState(boolean enabled) throws ProviderException;

    boolean isPowerOffAllowed() throws ProviderException;

    void allowSBeam(boolean allow) throws ProviderException;

    boolean isSBeamAllowed() throws ProviderException;

    void allowSVoice(boolean allow) throws ProviderException;

    boolean isSVoiceAllowed() throws ProviderException;

    void allowAndroidBeam(boolean allow) throws ProviderException;

    boolean isAndroidBeamAllowed() throws ProviderException;

    /**
     * Takes no argument and has no matching getter.
     */
    void enableLocationProviders() throws ProviderException;

    void allowOTAUpgrade(boolean allow) throws ProviderException;

    boolean isOTAUpgradeAllowed() throws ProviderException;

    void allowSettingsChanges(boolean allow) throws ProviderException;

    boolean isSettingsChangesAllowed() throws ProviderException;

    void allowPowerOff(boolean allow) throws ProviderException;

    void allowNonMarketApps(boolean allow) throws ProviderException;

    boolean isNonMarketAppAllowed() throws ProviderException;

    void allowAppInstallation(boolean allow) throws ProviderException;

    /**
     * The getters for app installation and uninstallation use the isAllow... form rather than the
     * is...Allowed form.
     */
    boolean isAllowAppInstallation() throws ProviderException;

    void allowAppUninstallation(boolean allow) throws ProviderException;

    boolean isAllowAppUninstallation() throws ProviderException;

    boolean isVpnAllowed() throws ProviderException;

    void allowVpn(boolean allow) throws ProviderException;

    boolean isClipboardAllowed() throws ProviderException;

    void setClipboardEnabled(boolean enable) throws ProviderException;

    boolean isBackgroundDataEnabled() throws ProviderException;

    void setBackgroundData(boolean enabled) throws ProviderException;

    boolean isVideoRecordAllowed() throws ProviderException;

    void allowVideoRecord(boolean allow) throws ProviderException;

    boolean isAudioRecordAllowed() throws ProviderException;

    void allowAudioRecord(boolean allow) throws ProviderException;

    void allowUsbHostStorage(boolean allow) throws ProviderException;

    boolean isUsbHostStorageAllowed() throws ProviderException;

    boolean isSDCardWriteAllowed() throws ProviderException;

    void allowSDCardWrite(boolean allow) throws ProviderException;

    void allowDeveloperMode(boolean allow) throws ProviderException;

    boolean isDeveloperModeAllowed() throws ProviderException;

    void allowFactoryReset(boolean allow) throws ProviderException;

    void allowClipboardShare(boolean allow) throws ProviderException;

    boolean isClipboardShareAllowed() throws ProviderException;

    boolean isAllowMultiWindow() throws ProviderException;

    void allowMultiWindow(boolean allow) throws ProviderException;

    void allowSafeMode(boolean allowed) throws ProviderException;

    boolean isAllowSafeMode() throws ProviderException;
}
