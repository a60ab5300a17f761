/*
 * Applies no restrictions at all: every allow or set call returns without effect, and every query
 * returns a constant. Install, uninstall, safe mode, GPS state change and GPS-on report true.
 * Every other query reports false, whatever was requested earlier. No method here throws
 * ProviderException, although the methods declare it, so callers' error paths are never reached
 * from this class.
 */
package com.jalvivex.mdmandroid22;

import com.jalvivex.core.managers.FeatureManager;
import com.jalvivex.core.providers.ProviderException;

public class FeatureManagerAndroid22 implements FeatureManager {
    @Override
    public void allowAppInstallation(boolean state) throws ProviderException {

    }

    @Override
    public void allowAppUninstallation(boolean state) throws ProviderException {

    }

    @Override
    public boolean isAllowAppInstallation() throws ProviderException {
        // A constant true, independent of any earlier allowAppInstallation call.
        return true;
    }

    @Override
    public boolean isAllowAppUninstallation() throws ProviderException {
        return true;
    }

    /**
     * The developer mode, SD card write, settings change, power off, factory reset, OTA and
     * non-market app switches below are all ignored, and their queries further down all answer
     * false.
     */
    @Override
    public void allowDeveloperMode(final boolean state) throws ProviderException {
    }

    @Override
    public void allowSDCardWrite(final boolean state) throws ProviderException {

    }

    @Override
    public void allowSafeMode(final boolean state) throws ProviderException {

    }

    @Override
    public boolean isAllowSafeMode() throws ProviderException {
        return true;
    }

    @Override
    public void allowSettingsChanges(final boolean state) throws ProviderException {
    }

    @Override
    public void allowPowerOff(final boolean state) throws ProviderException {
    }

    @Override
    public void allowFactoryReset(final boolean state) throws ProviderException {
    }

    @Override
    public void allowOTAUpgrade(final boolean state) throws ProviderException {
    }

    @Override
    public void allowNonMarketApps(final boolean state) throws ProviderException {
    }

    /**
     * The voice, beam and multi-window pairs all ignore the setter, and their queries answer false
     * even after allowing.
     */
    @Override
    public void allowSVoice(final boolean state) throws ProviderException {
    }

    @Override
    public boolean isSVoiceAllowed() throws ProviderException {
        return false;
    }

    @Override
    public void allowAndroidBeam(final boolean state) throws ProviderException {
    }

    @Override
    public boolean isAndroidBeamAllowed() throws ProviderException {
        return false;
    }

    @Override
    public void allowSBeam(final boolean state) throws ProviderException {
    }

    @Override
    public boolean isSBeamAllowed() throws ProviderException {
        return false;
    }

    @Override
    public boolean isDeveloperModeAllowed() throws ProviderException {
        return false;
    }

    @Override
    public boolean isSDCardWriteAllowed() throws ProviderException {
        return false;
    }

    @Override
    public boolean isSettingsChangesAllowed() throws ProviderException {
        return false;
    }

    @Override
    public boolean isPowerOffAllowed() throws ProviderException {
        return false;
    }

    @Override
    public boolean isFactoryResetAllowed() throws ProviderException {
        return false;
    }

    @Override
    public boolean isOTAUpgradeAllowed() throws ProviderException {
        return false;
    }

    @Override
    public boolean isNonMarketAppAllowed() throws ProviderException {
        return false;
    }

    /**
     * The hardware state getters report Bluetooth, camera, Wi-Fi and microphone as off, and the
     * matching setters below change nothing.
     */
    @Override
    public boolean getBluetoothState(){
        return false;
    }

    @Override
    public boolean getCameraState() {
        return false;
    }

    @Override
    public boolean getWiFiState(){
        return false;
    }

    @Override
    public boolean getMicrophoneState() {
        return false;
    }

    @Override
    public void setBluetoothState(boolean state){

    }
    @Override
    public void setCameraState(boolean state) {

    }
    @Override
    public void setWiFiState(boolean state){

    }
    @Override
    public void setMicrophoneState(boolean state) {

    }

    /**
     * USB host storage, audio recording and video recording follow the same pattern: the setter is
     * ignored and the query answers false.
     */
    @Override
    public void allowUsbHostStorage(final boolean state) throws ProviderException {
    }

    @Override
    public boolean isUsbHostStorageAllowed() throws ProviderException {
        return false;
    }

    @Override
    public void allowAudioRecord(boolean b) throws ProviderException {
    }

    @Override
    public void allowVideoRecord(boolean b) throws ProviderException {
    }

    @Override
    public boolean isVideoRecordAllowed() throws ProviderException {
        return false;
    }

    @Override
    public boolean isAudioRecordAllowed() throws ProviderException {
        return false;
    }

    @Override
    public void allowMultiWindow(boolean b) throws ProviderException {
    }

    @Override
    public boolean isAllowMultiWindow() throws ProviderException {
        return false;
    }

    /**
     * Clipboard queries answer false, and neither setClipboardEnabled nor allowClipboardShare
     * below alters them.
     */
    @Override
    public boolean isClipboardAllowed() throws ProviderException {
        return false;
    }

    @Override
    public void allowClipboardShare(boolean state) throws ProviderException {
    }

    @Override
    public boolean isClipboardShareAllowed() throws ProviderException {
        return false;
    }

    /**
     * The USB debugging, VPN and three tethering queries answer false whatever their setters were
     * given.
     */
    @Override
    public boolean isUsbDebuggingEnabled() throws ProviderException {
        return false;
    }

    @Override
    public void setUsbDebuggingEnabled(boolean state) throws ProviderException {
    }

    @Override
    public void allowVpn(boolean state) throws ProviderException {
    }

    @Override
    public boolean isVpnAllowed() throws ProviderException {
        return false;
    }

    @Override
    public void setWifiTethering(boolean state) throws ProviderException {
    }

    @Override
    public boolean isWifiTetheringEnabled() throws ProviderException {
        return false;
    }

    @Override
    public boolean isBluetoothTetheringEnabled() throws ProviderException {
        return false;
    }

    @Override
    public boolean isTetheringEnabled() throws ProviderException {
        return false;
    }

    @Override
    public void setBluetoothTethering(boolean state) throws ProviderException {
    }

    @Override
    public void setTethering(boolean state) throws ProviderException {
    }

    /**
     * The background data setter is ignored, and isBackgroundDataEnabled answers false.
     */
    @Override
    public void setBackgroundData(boolean state) throws ProviderException {
    }

    @Override
    public void setClipboardEnabled(boolean state) throws ProviderException {
    }

    @Override
    public void setGPSStateChangeAllowed(boolean state) throws ProviderException {
    }

    /**
     * GPS state changes are reported as allowed, one of the few queries that answers true.
     */
    @Override
    public boolean isGPSStateChangeAllowed() throws ProviderException {
        return true;
    }

    @Override
    public boolean isBackgroundDataEnabled() throws ProviderException {
        return false;
    }

    @Override
    public void startGps(boolean state) throws ProviderException {
    }

    /**
     * GPS is always reported as on, even after startGps(false).
     */
    @Override
    public boolean isGpsOn() throws ProviderException {
        return true;
    }

    /**
     * No providers are enabled here; the call just returns.
     */
    @Override
    public void enableLocationProviders() throws ProviderException {
    }

}
