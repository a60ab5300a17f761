/*
 * Maps FeatureManager toggles for camera, Bluetooth, Wi-Fi, GPS, VPN, clipboard, installs and
 * similar onto LGMDMManager calls, all made for one admin component. Many methods first check
 * deviceSecurityManager.isAdminActive(). When the admin is inactive, those setters return without
 * changing anything and those getters return false, so false from them cannot tell "disallowed"
 * apart from "no active admin". Setters and getters on the same feature are meant to round-trip,
 * including the Bluetooth integer encoding and the inverted GPS enforcement flag.
 */
package com.jalvivex.mdm_lg20.hardware;

import android.content.ComponentName;

import com.lge.mdm.LGMDMManager;
import com.jalvivex.core.Logger;
import com.jalvivex.core.managers.DeviceSecurityManager;
import com.jalvivex.core.managers.FeatureManager;
import com.jalvivex.core.providers.ProviderException;

import java.util.Collections;

public class FeatureManagerLg20 implements FeatureManager {

    private final LGMDMManager manager;
    private final Logger logger;
    private final DeviceSecurityManager deviceSecurityManager;
    private final ComponentName componentName;

    public FeatureManagerLg20(Logger logger, ComponentName componentName, DeviceSecurityManager deviceSecurityManager) {
        this.logger = logger;
        this.componentName = componentName;
        this.deviceSecurityManager = deviceSecurityManager;
        // The LG manager singleton is fetched once per instance and reused by every call below.
        this.manager = LGMDMManager.getInstance();
    }

    @Override
    public void allowAudioRecord(boolean state) throws ProviderException {

    }

    @Override
    public void setCameraState(boolean state) throws ProviderException {
        // Passes an empty package list, so no packages are named alongside the camera setting.
        // There is no admin check before this call.
        manager.setAllowCameraWithWhitelist(componentName, state, Collections.<String>emptyList());
    }

    @Override
    public void allowOTAUpgrade(boolean state) throws ProviderException {

    }

    @Override
    public void setBluetoothState(boolean state) throws ProviderException {
        // Admin guard shared by many methods: an inactive admin makes the setter a silent no-op.
        if (!deviceSecurityManager.isAdminActive()) {
            return;
        }

        // Bluetooth takes an int rather than a boolean here. true is sent as 2 and false as 0, and
        // getBluetoothState reads back only 2 as allowed.
        manager.setAllowBluetooth(componentName, state ? 2 : 0);
    }

    @Override
    public void setMicrophoneState(boolean state) throws ProviderException {
        if (!deviceSecurityManager.isAdminActive()) {
            return;
        }

        manager.setAllowMicrophone(componentName, state);
    }

    @Override
    public void allowPowerOff(boolean state) throws ProviderException {

    }

    @Override
    public void allowSafeMode(boolean state) throws ProviderException {

    }

    @Override
    public void allowSBeam(boolean state) throws ProviderException {

    }

    @Override
    public void allowSettingsChanges(boolean state) throws ProviderException {

    }

    @Override
    public void allowSVoice(boolean state) throws ProviderException {

    }

    @Override
    public void setWiFiState(boolean state) throws ProviderException {
        if (!deviceSecurityManager.isAdminActive()) {
            return;
        }

        manager.setAllowWifi(componentName, state);
    }

    @Override
    public boolean getWiFiState() throws ProviderException {
        // Logged before the admin guard, so the call shows in debug logs even when it then returns
        // false.
        logger.debug("[FeatureManagerLg20] getWiFiState");

        if (!deviceSecurityManager.isAdminActive()) {
            return false;
        }

        return manager.getAllowWifi(componentName);
    }

    @Override
    public boolean isSBeamAllowed() throws ProviderException {
        return false;
    }

    @Override
    public boolean isSVoiceAllowed() throws ProviderException {
        return false;
    }

    @Override
    public boolean getCameraState() throws ProviderException {

        // Unlike most getters, this queries the LG manager without checking the admin state first.
        return manager.getAllowCameraWithWhitelist(componentName);
    }

    @Override
    public boolean getBluetoothState() throws ProviderException {
        if (!deviceSecurityManager.isAdminActive()) {
            return false;
        }

        // Only the value 2 counts as allowed. A stored 0, or any other value such as 1, reads as
        // false.
        return manager.getAllowBluetooth(componentName) == 2;
    }

    @Override
    public boolean getMicrophoneState() throws ProviderException {
        if (!deviceSecurityManager.isAdminActive()) {
            return false;
        }

        return manager.getAllowMicrophone(componentName);
    }

    @Override
    public void setClipboardEnabled(boolean state) throws ProviderException {
        // No admin check here, although isClipboardAllowed below reports false whenever the admin
        // is inactive.
        manager.setAllowClipboard(componentName, state);
    }

    @Override
    public boolean isClipboardAllowed() throws ProviderException {
        if (!deviceSecurityManager.isAdminActive()) {
            return false;
        }

        return manager.getAllowClipboard(componentName);
    }

    @Override
    public void allowUsbHostStorage(boolean state) throws ProviderException {

    }

    @Override
    public boolean isPowerOffAllowed() throws ProviderException {
        return false;
    }

    @Override
    public boolean isAllowSafeMode() throws ProviderException {
        return true;
    }

    @Override
    public boolean isSettingsChangesAllowed() throws ProviderException {
        return false;
    }

    @Override
    public void startGps(boolean state) throws ProviderException {
        // Forwards the requested GPS on/off state directly to the LG manager, with no admin check.
        manager.turnOnOffGPS(componentName, state);
    }

    @Override
    public boolean isGpsOn() throws ProviderException {
        return false;
    }

    @Override
    public void enableLocationProviders() throws ProviderException {

    }

    @Override
    public boolean isGPSStateChangeAllowed() throws ProviderException {
        logger.debug("[FeatureManagerLg20] isGPSStateChangeAllowed");
        if (!deviceSecurityManager.isAdminActive()) {
            return false;
        }

        // The LG flag states whether GPS location is enforced, so the answer is its negation:
        // enforced true → change allowed false.
        return !manager.getEnforceGPSLocationEnabled(componentName);
    }

    @Override
    public void setGPSStateChangeAllowed(boolean enabled) throws ProviderException {
        logger.debug("[FeatureManagerLg20] setGPSStateChangeAllowed");
        if (!deviceSecurityManager.isAdminActive()) {
            return;
        }

        // Stores the inverse of the argument, so setGPSStateChangeAllowed(false) sets enforcement
        // on, and isGPSStateChangeAllowed then returns false.
        manager.setEnforceGPSLocationEnabled(componentName, !enabled);
    }

    @Override
    public void allowAndroidBeam(boolean allow) throws ProviderException {
        manager.setAllowAndroidBeam(componentName, allow);
    }

    @Override
    public boolean isAndroidBeamAllowed() throws ProviderException {
        logger.debug("[FeatureManagerLg20] isAndroidBeamAllowed");
        if (!deviceSecurityManager.isAdminActive()) {
            return false;
        }

        return manager.getAllowAndroidBeam(componentName);
    }

    @Override
    public void allowFactoryReset(boolean allow) throws ProviderException {
        logger.debug("[FeatureManagerLg20] allowFactoryReset");
        if (!deviceSecurityManager.isAdminActive()) {
            return;
        }

        // Mapped to LG's hardware factory-reset setting; the call is skipped when the admin is
        // inactive.
        manager.setAllowHardwareFactoryreset(componentName, allow);
    }

    @Override
    public boolean isFactoryResetAllowed() throws ProviderException {
        if (!deviceSecurityManager.isAdminActive()) {
            return false;
        }

        return manager.getAllowHardwareFactoryreset(componentName);
    }

    @Override
    public boolean isOTAUpgradeAllowed() throws ProviderException {
        return false;
    }

    @Override
    public void allowVpn(boolean allow) throws ProviderException {
        manager.setAllowVpn(componentName, allow);
    }

    @Override
    public boolean isVpnAllowed() throws ProviderException {
        logger.debug("[FeatureManagerLg20] isVpnAllowed");
        if (!deviceSecurityManager.isAdminActive()) {
            return false;
        }

        return manager.getAllowVpn(componentName);
    }

    @Override
    public void allowNonMarketApps(boolean allow) throws ProviderException {
        // "Non-market apps" maps onto LG's unknown-source installation setting, with no admin
        // check on the setter, while the getter below has one.
        manager.setAllowUnknownSourceInstallation(componentName, allow);
    }

    @Override
    public boolean isNonMarketAppAllowed() throws ProviderException {
        logger.debug("[FeatureManagerLg20] isNonMarketAppAllowed");
        if (!deviceSecurityManager.isAdminActive()) {
            return false;
        }

        return manager.getAllowUnknownSourceInstallation(componentName);
    }

    @Override
    public boolean isAudioRecordAllowed() throws ProviderException {
        return false;
    }

    @Override
    public void setUsbDebuggingEnabled(boolean enable) throws ProviderException {
        // USB debugging, app installation and app uninstallation pass straight through to the LG
        // manager in both directions, with no admin guard on either the setters or the getters.
        manager.setAllowUSBDebugging(componentName, enable);
    }

    @Override
    public boolean isUsbDebuggingEnabled() throws ProviderException {
        return manager.getAllowUSBDebugging(componentName);
    }

    @Override
    public void allowAppInstallation(boolean allow) throws ProviderException {
        manager.setAllowInstallApplication(componentName, allow);
    }

    @Override
    public boolean isAllowAppInstallation() throws ProviderException {
        return manager.getAllowInstallApplication(componentName);
    }

    @Override
    public void allowAppUninstallation(boolean allow) throws ProviderException {
        manager.setAllowUninstallApplication(componentName, allow);
    }

    @Override
    public boolean isAllowAppUninstallation() throws ProviderException {
        return manager.getAllowUninstallApplication(componentName);
    }

    @Override
    public boolean isUsbHostStorageAllowed() throws ProviderException {
        return false;
    }

    @Override
    public boolean isTetheringEnabled() throws ProviderException {
        return false;
    }
    @Override
    public void setTethering(boolean state) throws ProviderException {

    }

    @Override
    public boolean isBluetoothTetheringEnabled() throws ProviderException {
        return false;
    }

    @Override
    public void setBluetoothTethering(boolean state) throws ProviderException {

    }

    @Override
    public boolean isWifiTetheringEnabled() throws ProviderException {
        return false;
    }

    @Override
    public void setWifiTethering(boolean state) throws ProviderException {

    }

    @Override
    public boolean isVideoRecordAllowed() throws ProviderException {
        return false;
    }

    @Override
    public void setBackgroundData(boolean enable) throws ProviderException {

    }

    @Override
    public boolean isBackgroundDataEnabled() throws ProviderException {
        return false;
    }

    @Override
    public boolean isSDCardWriteAllowed() throws ProviderException {
        return false;
    }

    @Override
    public void allowDeveloperMode(boolean state) throws ProviderException {

    }

    @Override
    public boolean isDeveloperModeAllowed() throws ProviderException {
        return false;
    }

    @Override
    public void allowSDCardWrite(boolean state) throws ProviderException {

    }

    @Override
    public void allowClipboardShare(boolean state) throws ProviderException {

    }

    @Override
    public boolean isClipboardShareAllowed() throws ProviderException {
        return false;
    }

    @Override
    public void allowVideoRecord(boolean state) throws ProviderException {

    }

    @Override
    public boolean isAllowMultiWindow() throws ProviderException {
        return false;
    }

    @Override
    public void allowMultiWindow(boolean state) throws ProviderException {

    }
}
