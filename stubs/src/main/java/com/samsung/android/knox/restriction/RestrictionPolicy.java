// Stand-in for the Samsung Knox SDK's restriction policy, which no registry serves. Written from
// this project's callers only: each restriction set here is kept in memory and read back; what was
// never set reads as allowed. The boolean taken by some getters (show a message) has no effect.
package com.samsung.android.knox.restriction;

import java.util.HashMap;
import java.util.Map;

public class RestrictionPolicy {
    private final Map<String, Boolean> state = new HashMap<>();

    private boolean set(String key, boolean value) {
        state.put(key, value);
        return true;
    }

    private boolean get(String key) {
        Boolean value = state.get(key);
        return value == null || value;
    }

    public boolean setCameraState(boolean value) {
        return set("camera", value);
    }

    public boolean isCameraEnabled(boolean showMessage) {
        return get("camera");
    }

    public boolean allowBluetooth(boolean value) {
        return set("bluetooth", value);
    }

    public boolean isBluetoothEnabled(boolean showMessage) {
        return get("bluetooth");
    }

    public boolean setMicrophoneState(boolean value) {
        return set("microphone", value);
    }

    public boolean isMicrophoneEnabled(boolean showMessage) {
        return get("microphone");
    }

    public boolean allowWiFi(boolean value) {
        return set("wifi", value);
    }

    public boolean isWiFiEnabled(boolean showMessage) {
        return get("wifi");
    }

    public boolean allowAndroidBeam(boolean value) {
        return set("androidBeam", value);
    }

    public boolean isAndroidBeamAllowed() {
        return get("androidBeam");
    }

    public boolean allowAudioRecord(boolean value) {
        return set("audioRecord", value);
    }

    public boolean isAudioRecordAllowed() {
        return get("audioRecord");
    }

    public boolean allowFactoryReset(boolean value) {
        return set("factoryReset", value);
    }

    public boolean isFactoryResetAllowed() {
        return get("factoryReset");
    }

    public boolean allowFirmwareRecovery(boolean value) {
        return set("firmwareRecovery", value);
    }

    public boolean isFirmwareRecoveryAllowed(boolean showMessage) {
        return get("firmwareRecovery");
    }

    public boolean allowPowerOff(boolean value) {
        return set("powerOff", value);
    }

    public boolean isPowerOffAllowed() {
        return get("powerOff");
    }

    public boolean allowSDCardWrite(boolean value) {
        return set("sdCardWrite", value);
    }

    public boolean isSDCardWriteAllowed() {
        return get("sdCardWrite");
    }

    public boolean allowSettingsChanges(boolean value) {
        return set("settingsChanges", value);
    }

    public boolean isSettingsChangesAllowed(boolean showMessage) {
        return get("settingsChanges");
    }

    public boolean allowVideoRecord(boolean value) {
        return set("videoRecord", value);
    }

    public boolean isVideoRecordAllowed() {
        return get("videoRecord");
    }

    public boolean allowVpn(boolean value) {
        return set("vpn", value);
    }

    public boolean isVpnAllowed() {
        return get("vpn");
    }

    public boolean setAllowNonMarketApps(boolean value) {
        return set("nonMarketApps", value);
    }

    public boolean isNonMarketAppAllowed() {
        return get("nonMarketApps");
    }

    public boolean setBluetoothTethering(boolean value) {
        return set("bluetoothTethering", value);
    }

    public boolean isBluetoothTetheringEnabled() {
        return get("bluetoothTethering");
    }

    public boolean setTethering(boolean value) {
        return set("tethering", value);
    }

    public boolean isTetheringEnabled() {
        return get("tethering");
    }

    public boolean setUsbDebuggingEnabled(boolean value) {
        return set("usbDebugging", value);
    }

    public boolean isUsbDebuggingEnabled() {
        return get("usbDebugging");
    }

    public boolean setWifiTethering(boolean value) {
        return set("wifiTethering", value);
    }

    public boolean isWifiTetheringEnabled() {
        return get("wifiTethering");
    }

    public boolean allowClipboardShare(boolean value) {
        return set("clipboardShare", value);
    }

    public boolean isClipboardShareAllowed() {
        return get("clipboardShare");
    }

    public boolean setClipboardEnabled(boolean value) {
        return set("clipboard", value);
    }

    public boolean isClipboardAllowed(boolean showMessage) {
        return get("clipboard");
    }

    public boolean allowOTAUpgrade(boolean value) {
        return set("otaUpgrade", value);
    }

    public boolean isOTAUpgradeAllowed() {
        return get("otaUpgrade");
    }

    public boolean allowSBeam(boolean value) {
        return set("sBeam", value);
    }

    public boolean isSBeamAllowed() {
        return get("sBeam");
    }

    public boolean allowSVoice(boolean value) {
        return set("sVoice", value);
    }

    public boolean isSVoiceAllowed() {
        return get("sVoice");
    }

    public boolean setBackgroundData(boolean value) {
        return set("backgroundData", value);
    }

    public boolean isBackgroundDataEnabled() {
        return get("backgroundData");
    }

    public boolean allowUsbHostStorage(boolean value) {
        return set("usbHostStorage", value);
    }

    public boolean isUsbHostStorageAllowed() {
        return get("usbHostStorage");
    }

    public boolean allowSafeMode(boolean value) {
        return set("safeMode", value);
    }

    public boolean isSafeModeAllowed() {
        return get("safeMode");
    }

    public boolean allowDeveloperMode(boolean value) {
        return set("developerMode", value);
    }

    public boolean isDeveloperModeAllowed() {
        return get("developerMode");
    }
}
