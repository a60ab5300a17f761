/*
 * Applies device feature restrictions through Samsung Knox policy objects behind the generic
 * FeatureManager interface. Each setter forwards its boolean to RestrictionPolicy, LocationPolicy,
 * ApplicationPolicy or KioskMode, and the matching getter reads that state back. Every operation
 * except the developer-mode pair first calls hasOemLicense, which reads the license state from
 * DeviceSettings on each call. When the license is not active, setters do nothing and getters
 * return true. RuntimeExceptions thrown by Knox inside the guarded calls are rethrown as
 * ProviderException, so callers deal with a single checked exception type.
 */
package com.jalvivex.mdm_samsung_mdm4.device;

import android.location.LocationManager;

import com.samsung.android.knox.application.ApplicationPolicy;
import com.samsung.android.knox.kiosk.KioskMode;
import com.samsung.android.knox.location.LocationPolicy;
import com.samsung.android.knox.restriction.RestrictionPolicy;
import com.jalvivex.core.Logger;
import com.jalvivex.core.managers.FeatureManager;
import com.jalvivex.core.providers.ProviderException;
import app.device2.DeviceSettings;

/**
 * Holds no mutable state of its own, only the injected Knox policy handles, a logger and the
 * settings source. Its results therefore depend entirely on the device policy at the time of each
 * call and on the current license state.
 */
public class FeatureManagerMdm4 implements FeatureManager {
    /**
     * Used only by the multi-window pair, which is the one feature here controlled through kiosk
     * mode rather than the restriction policy.
     */
    private final KioskMode kioskMode;
    /**
     * Backs the GPS and location-provider operations: isGpsOn, startGps, enableLocationProviders
     * and the GPS state-change pair.
     */
    private final LocationPolicy locationPolicy;
    private final RestrictionPolicy restrictionPolicy;
    /**
     * Backs only the app installation and uninstallation modes, which Knox exposes as integers
     * rather than booleans.
     */
    private final ApplicationPolicy applicationPolicy;
    private final Logger logger;
    /**
     * Read only by hasOemLicense, so license state is taken from here on every guarded operation
     * and never cached in this class.
     */
    private final DeviceSettings applicationSettings;

    /**
     * Stores the collaborators without checking them. A null argument is therefore only noticed
     * when the first method using it runs. A null applicationSettings fails inside hasOemLicense,
     * which sits outside every try block, so that failure is not wrapped in ProviderException.
     */
    public FeatureManagerMdm4(KioskMode kioskMode,
                              LocationPolicy locationPolicy,
                              RestrictionPolicy restrictionPolicy,
                              ApplicationPolicy applicationPolicy,
                              Logger logger,
                              DeviceSettings applicationSettings) {
        this.kioskMode = kioskMode;
        this.locationPolicy = locationPolicy;
        this.restrictionPolicy = restrictionPolicy;
        this.applicationPolicy = applicationPolicy;
        this.logger = logger;
        this.applicationSettings = applicationSettings;
    }

    /**
     * Shows the pattern most methods share: log the entry, check the license, make one Knox call
     * inside a try, and wrap any RuntimeException with the original as its cause.
     */
    @Override
    public void setCameraState(boolean enable) throws ProviderException {
        logger.debug("[FeatureManagerMdm4][setCameraState]");
        // The license check sits outside the try, so an exception while reading the license state
        // reaches the caller as is rather than as ProviderException.
        if (hasOemLicense()) {
            try {
                restrictionPolicy.setCameraState(enable);
            } catch (RuntimeException e) {
                throw new ProviderException("Camera state policy failed", e);
            }
        }
    }

    /**
     * Maps to the Knox allowBluetooth call, so it sets whether Bluetooth is permitted rather than
     * switching the radio directly; getBluetoothState reads the same policy back.
     */
    @Override
    public void setBluetoothState(boolean enable) throws ProviderException {
        logger.debug("[FeatureManagerMdm4][setBluetoothState]");
        if (hasOemLicense()) {
            try {
                restrictionPolicy.allowBluetooth(enable);
            } catch (RuntimeException e) {
                throw new ProviderException("Camera state policy failed", e);
            }
        }
    }

    @Override
    public void setMicrophoneState(boolean enable) throws ProviderException {
        logger.debug("[FeatureManagerMdm4][setMicrophoneState]");
        if (hasOemLicense()) {
            try {
                restrictionPolicy.setMicrophoneState(enable);
            } catch (RuntimeException e) {
                throw new ProviderException("Camera state policy failed", e);
            }
        }
    }

    /**
     * Maps to allowWiFi; getWiFiState queries the same restriction through isWiFiEnabled.
     */
    @Override
    public void setWiFiState(boolean enable) throws ProviderException {
        logger.debug("[FeatureManagerMdm4][setWiFiState]");
        if (hasOemLicense()) {
            try {
                restrictionPolicy.allowWiFi(enable);
            } catch (RuntimeException e) {
                throw new ProviderException("Camera state policy failed", e);
            }
        }
    }

    /**
     * Read calls follow the same license gate but return a value. With no license the Knox policy
     * is never consulted, and the feature is reported as enabled.
     */
    @Override
    public boolean getWiFiState() throws ProviderException {
        logger.debug("[FeatureManagerMdm4][getWiFiState]");
        if (hasOemLicense()) {
            try {
                // Passes false as the single argument. The other Knox queries here that take a
                // boolean (camera, Bluetooth, microphone, firmware recovery, settings changes,
                // clipboard) are also given false.
                return restrictionPolicy.isWiFiEnabled(false);
            } catch (RuntimeException e) {
                throw new ProviderException("Camera state policy failed", e);
            }
        }

        // Fallback when unlicensed. true matches the state a device has when no restriction was
        // applied through this class, since the setters are no-ops in that case too.
        return true;
    }

    @Override
    public boolean getCameraState() throws ProviderException {
        logger.debug("[FeatureManagerMdm4][getCameraState]");
        if (hasOemLicense()) {
            try {
                return restrictionPolicy.isCameraEnabled(false);
            } catch (RuntimeException e) {
                throw new ProviderException("Camera state policy failed", e);
            }
        }

        return true;
    }

    @Override
    public boolean getBluetoothState() throws ProviderException {
        logger.debug("[FeatureManagerMdm4][getBluetoothState]");
        if (hasOemLicense()) {
            try {
            return restrictionPolicy.isBluetoothEnabled(false);
            } catch (RuntimeException e) {
                throw new ProviderException("Camera state policy failed", e);
            }
        }

        return true;
    }

    @Override
    public boolean getMicrophoneState() throws ProviderException {
        logger.debug("[FeatureManagerMdm4][getMicrophoneState]");
        if (hasOemLicense()) {
            try {
                return restrictionPolicy.isMicrophoneEnabled(false);
            } catch (RuntimeException e) {
                throw new ProviderException("Camera state policy failed", e);
            }
        }

        return true;
    }

    /**
     * Unlike most getters, this reports the live GPS state from LocationPolicy. Without a license
     * it still returns true, so callers cannot tell a licensed "on" from an unlicensed default.
     */
    @Override
    public boolean isGpsOn() throws ProviderException {
        logger.debug("[FeatureManagerMdm4][isGpsOn]");
        if (hasOemLicense()) {
            try {
                return locationPolicy.isGPSOn();
            } catch (RuntimeException e) {
                throw new ProviderException("isGpsOn policy failed", e);
            }
        }

        return true;
    }

    /**
     * The boolean is passed straight to LocationPolicy.startGPS. When the license is inactive
     * nothing happens and no exception is thrown, so callers get no sign that GPS was left
     * unchanged.
     */
    @Override
    public void startGps(boolean enabled) throws ProviderException {
        logger.debug("[FeatureManagerMdm4][startGps]");
        if (hasOemLicense()) {
            try {
                locationPolicy.startGPS(enabled);
            } catch (RuntimeException e) {
                throw new ProviderException("startGps policy failed", e);
            }
        }
    }

    /**
     * Enables the GPS provider first and the network provider second, using the standard
     * LocationManager provider names. If the first call throws, the second is never attempted, and
     * the wrapped exception gives no sign of which provider failed.
     */
    @Override
    public void enableLocationProviders() throws ProviderException {
        logger.debug("[FeatureManagerMdm4][enableLocationProviders]");
        if (hasOemLicense()) {
            try {
                locationPolicy.setLocationProviderState(LocationManager.GPS_PROVIDER, true);
                locationPolicy.setLocationProviderState(LocationManager.NETWORK_PROVIDER, true);
            } catch (RuntimeException e) {
                throw new ProviderException("startGps policy failed", e);
            }
        }
    }

    /**
     * Reports whether the user may toggle GPS, which setGPSStateChangeAllowed controls. This is
     * separate from the GPS on/off state given by isGpsOn.
     */
    @Override
    public boolean isGPSStateChangeAllowed() throws ProviderException {
        logger.debug("[FeatureManagerMdm4][isGPSStateChangeAllowed]");
        if (hasOemLicense()) {
            try {
                return locationPolicy.isGPSStateChangeAllowed();
            } catch (RuntimeException e) {
                throw new ProviderException("isGPSStateChangeAllowed failed", e);
            }
        }
        return true;
    }

    @Override
    public void setGPSStateChangeAllowed(boolean enable) throws ProviderException {
        logger.debug("[FeatureManagerMdm4][setGPSStateChangeAllowed]");
        if (hasOemLicense()) {
            try {
                locationPolicy.setGPSStateChangeAllowed(enable);
            } catch (RuntimeException e) {
                throw new ProviderException("setGPSStateChangeAllowed failed", e);
            }
        }
    }

    /**
     * The Android Beam pair, like the feature pairs that follow, passes the boolean straight
     * through to the restriction policy and reads it back with the matching Knox query.
     */
    @Override
    public void allowAndroidBeam(boolean enable) throws ProviderException {
        logger.debug("[FeatureManagerMdm4][allowAndroidBeam]");
        if (hasOemLicense()) {
            try {
                this.restrictionPolicy.allowAndroidBeam(enable);
            } catch (RuntimeException e) {
                throw new ProviderException("allowAndroidBeam failed", e);
            }
        }
    }

    @Override
    public boolean isAndroidBeamAllowed() throws ProviderException {
        logger.debug("[FeatureManagerMdm4][isAndroidBeamAllowed]");
        if (hasOemLicense()) {
            try {
                return this.restrictionPolicy.isAndroidBeamAllowed();
            } catch (RuntimeException e) {
                throw new ProviderException("isAndroidBeamAllowed failed", e);
            }
        }
        return true;
    }

    @Override
    public void allowAudioRecord(boolean allow) throws ProviderException {
        logger.debug("[FeatureManagerMdm4][allowAudioRecord]");
        if (hasOemLicense()) {
            try {
                this.restrictionPolicy.allowAudioRecord(allow);
            } catch (RuntimeException e) {
                throw new ProviderException("allowAudioRecord failed", e);
            }
        }
    }

    @Override
    public boolean isAudioRecordAllowed() throws ProviderException {
        logger.debug("[FeatureManagerMdm4][isAudioRecordAllowed]");
        if (hasOemLicense()) {
            try {
                return this.restrictionPolicy.isAudioRecordAllowed();
            } catch (RuntimeException e) {
                throw new ProviderException("isAudioRecordAllowed failed", e);
            }
        }
        return true;
    }

    /**
     * Couples two Knox restrictions: factory reset and firmware recovery are always given the same
     * value, so enabling one alone is not possible through this method.
     */
    @Override
    public void allowFactoryReset(boolean allow) throws ProviderException {
        logger.debug("[FeatureManagerMdm4][allowFactoryReset]");
        if (hasOemLicense()) {
            try {
                this.restrictionPolicy.allowFactoryReset(allow);
                // If this second call fails after the first succeeded, factory reset is already
                // changed and firmware recovery is not. The method then throws, leaving the two
                // settings mismatched.
                this.restrictionPolicy.allowFirmwareRecovery(allow);
            } catch (RuntimeException e) {
                throw new ProviderException("allowFactoryReset failed", e);
            } catch (NoSuchMethodError e) {
                throw new ProviderException(String.format("allowFactoryReset failed with error %s", e.getMessage()));
            }
        }
    }

    /**
     * Returns true only when both restrictions that allowFactoryReset writes are permissive. For
     * example, factory reset allowed but firmware recovery blocked gives false.
     */
    @Override
    public boolean isFactoryResetAllowed() throws ProviderException {
        logger.debug("[FeatureManagerMdm4][isFactoryResetAllowed]");
        if (hasOemLicense()) {
            try {
                // The && short-circuits, so when factory reset is already disallowed,
                // isFirmwareRecoveryAllowed is never called and cannot throw.
                return this.restrictionPolicy.isFactoryResetAllowed()
                        && this.restrictionPolicy.isFirmwareRecoveryAllowed(false);
            } catch (RuntimeException e) {
                throw new ProviderException("isFactoryResetAllowed failed", e);
            } catch (Error e) {
                throw new ProviderException(String.format("isFactoryResetAllowed failed with error %s", e.getMessage()));
            }
        }
        return true;
    }

    @Override
    public void allowPowerOff(boolean allow) throws ProviderException {
        logger.debug("[FeatureManagerMdm4][allowPowerOff]");
        if (hasOemLicense()) {
            try {
                this.restrictionPolicy.allowPowerOff(allow);
            } catch (RuntimeException e) {
                throw new ProviderException("allowPowerOff failed", e);
            }
        }
    }

    @Override
    public boolean isPowerOffAllowed() throws ProviderException {
        logger.debug("[FeatureManagerMdm4][isPowerOffAllowed]");
        if (hasOemLicense()) {
            try {
                return this.restrictionPolicy.isPowerOffAllowed();
            } catch (RuntimeException e) {
                throw new ProviderException("isPowerOffAllowed failed", e);
            }
        }
        return true;
    }

    @Override
    public void allowSDCardWrite(boolean allow) throws ProviderException {
        logger.debug("[FeatureManagerMdm4][allowSDCardWrite]");
        if (hasOemLicense()) {
            try {
                this.restrictionPolicy.allowSDCardWrite(allow);
            } catch (RuntimeException e) {
                throw new ProviderException("allowSDCardWrite failed", e);
            }
        }
    }

    @Override
    public boolean isSDCardWriteAllowed() throws ProviderException {
        logger.debug("[FeatureManagerMdm4][isSDCardWriteAllowed]");
        if (hasOemLicense()) {
            try {
                return this.restrictionPolicy.isSDCardWriteAllowed();
            } catch (RuntimeException e) {
                throw new ProviderException("isSDCardWriteAllowed failed", e);
            }
        }
        return true;
    }

    /**
     * Only the setter and the Knox query differ in argument shape: allowSettingsChanges takes the
     * flag, and isSettingsChangesAllowed is given false.
     */
    @Override
    public void allowSettingsChanges(boolean enable) throws ProviderException {
        logger.debug("[FeatureManagerMdm4][allowSettingsChanges]");
        if (hasOemLicense()) {
            try {
                this.restrictionPolicy.allowSettingsChanges(enable);
            } catch (RuntimeException e) {
                throw new ProviderException("allowSettingsChanges failed", e);
            }
        }
    }

    @Override
    public boolean isSettingsChangesAllowed() throws ProviderException {
        logger.debug("[FeatureManagerMdm4][isSettingsChangesAllowed]");
        if (hasOemLicense()) {
            try {
                return this.restrictionPolicy.isSettingsChangesAllowed(false);
            } catch (RuntimeException e) {
                throw new ProviderException("isSettingsChangesAllowed failed", e);
            }
        }
        return true;
    }

    @Override
    public void allowVideoRecord(boolean enable) throws ProviderException {
        logger.debug("[FeatureManagerMdm4][allowVideoRecord]");
        if (hasOemLicense()) {
            try {
                this.restrictionPolicy.allowVideoRecord(enable);
            } catch (RuntimeException e) {
                throw new ProviderException("allowVideoRecord failed", e);
            }
        }
    }

    @Override
    public boolean isVideoRecordAllowed() throws ProviderException {
        logger.debug("[FeatureManagerMdm4][isVideoRecordAllowed]");
        if (hasOemLicense()) {
            try {
                return this.restrictionPolicy.isVideoRecordAllowed();
            } catch (RuntimeException e) {
                throw new ProviderException("isVideoRecordAllowed failed", e);
            }
        }
        return true;
    }

    @Override
    public void allowVpn(boolean allow) throws ProviderException {
        logger.debug("[FeatureManagerMdm4][allowVpn]");
        if (hasOemLicense()) {
            try {
                this.restrictionPolicy.allowVpn(allow);
            } catch (RuntimeException e) {
                throw new ProviderException("allowVpn failed", e);
            }
        }
    }

    @Override
    public boolean isVpnAllowed() throws ProviderException {
        logger.debug("[FeatureManagerMdm4][isVpnAllowed(]");
        if (hasOemLicense()) {
            try {
                return this.restrictionPolicy.isVpnAllowed();
            } catch (RuntimeException e) {
                throw new ProviderException("isVpnAllowed( failed", e);
            }
        }
        return true;
    }

    /**
     * Forwards to setAllowNonMarketApps, whose name differs from the method here. The read side
     * uses isNonMarketAppAllowed.
     */
    @Override
    public void allowNonMarketApps(boolean allow) throws ProviderException {
        logger.debug("[FeatureManagerMdm4][allowAllowNonMarketApps]");
        if (hasOemLicense()) {
            try {
                this.restrictionPolicy.setAllowNonMarketApps(allow);
            } catch (RuntimeException e) {
                throw new ProviderException("allowAllowNonMarketApps failed", e);
            }
        }
    }

    @Override
    public boolean isNonMarketAppAllowed() throws ProviderException {
        logger.debug("[FeatureManagerMdm4][isNonMarketAppAllowed(]");
        if (hasOemLicense()) {
            try {
                return this.restrictionPolicy.isNonMarketAppAllowed();
            } catch (RuntimeException e) {
                throw new ProviderException("isNonMarketAppAllowed( failed", e);
            }
        }
        return true;
    }

    /**
     * Bluetooth tethering, general tethering (setTethering) and Wi-Fi tethering (setWifiTethering)
     * are three separate Knox settings, each with its own getter. Changing one does not change the
     * others through this class.
     */
    @Override
    public void setBluetoothTethering(boolean allow) throws ProviderException {
        logger.debug("[FeatureManagerMdm4][setBluetoothTethering]");
        if (hasOemLicense()) {
            try {
                this.restrictionPolicy.setBluetoothTethering(allow);
            } catch (RuntimeException e) {
                throw new ProviderException("setBluetoothTethering failed", e);
            }
        }
    }

    @Override
    public boolean isBluetoothTetheringEnabled() throws ProviderException {
        logger.debug("[FeatureManagerMdm4][isBluetoothTetheringEnabled(]");
        if (hasOemLicense()) {
            try {
                return this.restrictionPolicy.isBluetoothTetheringEnabled();
            } catch (RuntimeException e) {
                throw new ProviderException("isBluetoothTetheringEnabled( failed", e);
            }
        }
        return true;
    }

    @Override
    public void setTethering(boolean allow) throws ProviderException {
        logger.debug("[FeatureManagerMdm4][setTethering]");
        if (hasOemLicense()) {
            try {
                this.restrictionPolicy.setTethering(allow);
            } catch (RuntimeException e) {
                throw new ProviderException("setTethering failed", e);
            }
        }
    }

    @Override
    public boolean isTetheringEnabled() throws ProviderException {
        logger.debug("[FeatureManagerMdm4][isTetheringEnabled(]");
        if (hasOemLicense()) {
            try {
                return this.restrictionPolicy.isTetheringEnabled();
            } catch (RuntimeException e) {
                throw new ProviderException("isTetheringEnabled( failed", e);
            }
        }
        return true;
    }

    /**
     * Calls setUsbDebuggingEnabled on RestrictionPolicy. Because the call sits behind the license
     * gate, it has no effect and throws nothing on unlicensed devices.
     */
    @Override
    public void setUsbDebuggingEnabled(boolean enable) throws ProviderException {
        logger.debug("[FeatureManagerMdm4][setUsbDebuggingEnabled]");
        if (hasOemLicense()) {
            try {
                this.restrictionPolicy.setUsbDebuggingEnabled(enable);
            } catch (RuntimeException e) {
                throw new ProviderException("setUsbDebuggingEnabled failed", e);
            }
        }
    }

    @Override
    public boolean isUsbDebuggingEnabled() throws ProviderException {
        logger.debug("[FeatureManagerMdm4][isUsbDebuggingEnabled]");
        if (hasOemLicense()) {
            try {
                return this.restrictionPolicy.isUsbDebuggingEnabled();
            } catch (RuntimeException e) {
                throw new ProviderException("isUsbDebuggingEnabled( failed", e);
            }
        }
        return true;
    }

    @Override
    public void setWifiTethering(boolean allow) throws ProviderException {
        logger.debug("[FeatureManagerMdm4][setWifiTethering]");
        if (hasOemLicense()) {
            try {
                this.restrictionPolicy.setWifiTethering(allow);
            } catch (RuntimeException e) {
                throw new ProviderException("setWifiTethering failed", e);
            }
        }
    }

    @Override
    public boolean isWifiTetheringEnabled() throws ProviderException {
        logger.debug("[FeatureManagerMdm4][isWifiTetheringEnabled]");
        if (hasOemLicense()) {
            try {
                return this.restrictionPolicy.isWifiTetheringEnabled();
            } catch (RuntimeException e) {
                throw new ProviderException("isWifiTetheringEnabled( failed", e);
            }
        }
        return true;
    }

    @Override
    public void allowClipboardShare(boolean allow) throws ProviderException {
        logger.debug("[FeatureManagerMdm4][allowClipboardShare]");
        if (hasOemLicense()) {
            try {
                this.restrictionPolicy.allowClipboardShare(allow);
            } catch (RuntimeException e) {
                throw new ProviderException("allowClipboardShare failed", e);
            }
        }
    }

    @Override
    public boolean isClipboardShareAllowed() throws ProviderException {
        logger.debug("[FeatureManagerMdm4][isClipboardShareAllowed]");
        if (hasOemLicense()) {
            try {
                return this.restrictionPolicy.isClipboardShareAllowed();
            } catch (RuntimeException e) {
                throw new ProviderException("isClipboardShareAllowed( failed", e);
            }
        }
        return true;
    }

    /**
     * Paired with isClipboardAllowed rather than a same-named getter. allowClipboardShare and
     * isClipboardShareAllowed cover sharing as a separate setting.
     */
    @Override
    public void setClipboardEnabled(boolean enabled) throws ProviderException {
        logger.debug("[FeatureManagerMdm4][setClipboardEnabled]");
        if (hasOemLicense()) {
            try {
                this.restrictionPolicy.setClipboardEnabled(enabled);
            } catch (RuntimeException e) {
                throw new ProviderException("setClipboardEnabled failed", e);
            }
        }
    }

    @Override
    public boolean isClipboardAllowed() throws ProviderException {
        logger.debug("[FeatureManagerMdm4][isClipboardAllowed]");
        if (hasOemLicense()) {
            try {
                return this.restrictionPolicy.isClipboardAllowed(false);
            } catch (RuntimeException e) {
                throw new ProviderException("isClipboardAllowed( failed", e);
            }
        }
        return true;
    }

    @Override
    public void allowOTAUpgrade(boolean enabled) throws ProviderException {
        logger.debug("[FeatureManagerMdm4][allowOTAUpgrade]");
        if (hasOemLicense()) {
            try {
                this.restrictionPolicy.allowOTAUpgrade(enabled);
            } catch (RuntimeException e) {
                throw new ProviderException("allowOTAUpgrade failed", e);
            }
        }
    }

    @Override
    public boolean isOTAUpgradeAllowed() throws ProviderException {
        logger.debug("[FeatureManagerMdm4][isOTAUpgradeAllowed]");
        if (hasOemLicense()) {
            try {
                return this.restrictionPolicy.isOTAUpgradeAllowed();
            } catch (RuntimeException e) {
                throw new ProviderException("isOTAUpgradeAllowed( failed", e);
            }
        }
        return true;
    }

    @Override
    public void allowSBeam(boolean allow) throws ProviderException {
        logger.debug("[FeatureManagerMdm4][allowSBeam]");
        if (hasOemLicense()) {
            try {
                this.restrictionPolicy.allowSBeam(allow);
            } catch (RuntimeException e) {
                throw new ProviderException("allowSBeam failed", e);
            }
        }
    }

    @Override
    public boolean isSBeamAllowed() throws ProviderException {
        logger.debug("[FeatureManagerMdm4][isSBeamAllowed]");
        if (hasOemLicense()) {
            try {
                return this.restrictionPolicy.isSBeamAllowed();
            } catch (RuntimeException e) {
                throw new ProviderException("isSBeamAllowed( failed", e);
            }
        }
        return true;
    }

    @Override
    public void allowSVoice(boolean allow) throws ProviderException {
        logger.debug("[FeatureManagerMdm4][allowSVoice]");
        if (hasOemLicense()) {
            try {
                this.restrictionPolicy.allowSVoice(allow);
            } catch (RuntimeException e) {
                throw new ProviderException("allowSVoice failed", e);
            }
        }
    }

    @Override
    public boolean isSVoiceAllowed() throws ProviderException {
        logger.debug("[FeatureManagerMdm4][isSVoiceAllowed]");
        if (hasOemLicense()) {
            try {
                return this.restrictionPolicy.isSVoiceAllowed();
            } catch (RuntimeException e) {
                throw new ProviderException("isSVoiceAllowed( failed", e);
            }
        }
        return true;
    }

    @Override
    public void setBackgroundData(boolean enabled) throws ProviderException {
        logger.debug("[FeatureManagerMdm4][setBackgroundData]");
        if (hasOemLicense()) {
            try {
                this.restrictionPolicy.setBackgroundData(enabled);
            } catch (RuntimeException e) {
                throw new ProviderException("setBackgroundData failed", e);
            }
        }
    }

    @Override
    public boolean isBackgroundDataEnabled() throws ProviderException {
        logger.debug("[FeatureManagerMdm4][isBackgroundDataEnabled]");
        if (hasOemLicense()) {
            try {
                return this.restrictionPolicy.isBackgroundDataEnabled();
            } catch (RuntimeException e) {
                throw new ProviderException("isBackgroundDataEnabled( failed", e);
            }
        }
        return true;
    }

    @Override
    public void allowUsbHostStorage(boolean allow) throws ProviderException {
        logger.debug("[FeatureManagerMdm4][allowUsbHostStorage]");
        if (hasOemLicense()) {
            try {
                this.restrictionPolicy.allowUsbHostStorage(allow);
            } catch (RuntimeException e) {
                throw new ProviderException("allowUsbHostStorage failed", e);
            }
        }
    }

    @Override
    public boolean isUsbHostStorageAllowed() throws ProviderException {
        logger.debug("[FeatureManagerMdm4][isUsbHostStorageAllowed]");
        if (hasOemLicense()) {
            try {
                return this.restrictionPolicy.isUsbHostStorageAllowed();
            } catch (RuntimeException e) {
                throw new ProviderException("isUsbHostStorageAllowed( failed", e);
            }
        }
        return true;
    }

    /**
     * Switches from RestrictionPolicy to ApplicationPolicy, which takes an integer installation
     * mode.
     */
    @Override
    public void allowAppInstallation(boolean allow) throws ProviderException {
        logger.debug("[FeatureManagerMdm4][allowAppInstallation]");
        if (hasOemLicense()) {
            try {
                // Maps true to 1 and false to 0; isAllowAppInstallation checks for the same 1.
                int allowInt = allow ? 1 : 0;
                this.applicationPolicy.setApplicationInstallationMode(allowInt);
            } catch (RuntimeException e) {
                throw new ProviderException("allowUsbHostStorage failed", e);
            }
        }
    }

    @Override
    public boolean isAllowAppInstallation() throws ProviderException {
        logger.debug("[FeatureManagerMdm4][isAllowAppInstallation]");
        if (hasOemLicense()) {
            try {
                // Only a mode of exactly 1 counts as allowed, so 0 and any other value Knox
                // returns both read as false.
                return this.applicationPolicy.getApplicationInstallationMode() == 1;
            } catch (RuntimeException e) {
                throw new ProviderException("isUsbHostStorageAllowed( failed", e);
            }
        }
        return true;
    }

    /**
     * Same integer mapping as installation, applied to the uninstallation mode: true becomes 1 and
     * false becomes 0.
     */
    @Override
    public void allowAppUninstallation(boolean allow) throws ProviderException {
        logger.debug("[FeatureManagerMdm4][allowAppUninstallation]");
        if (hasOemLicense()) {
            try {
                int allowInt = allow ? 1 : 0;
                this.applicationPolicy.setApplicationUninstallationMode(allowInt);
            } catch (RuntimeException e) {
                throw new ProviderException("allowUsbHostStorage failed", e);
            }
        }
    }

    @Override
    public boolean isAllowAppUninstallation() throws ProviderException {
        logger.debug("[FeatureManagerMdm4][isAllowAppUninstallation]");
        if (hasOemLicense()) {
            try {
                // As with installation, a mode of 1 is the only value reported as allowed.
                return this.applicationPolicy.getApplicationUninstallationMode() == 1;
            } catch (RuntimeException e) {
                throw new ProviderException("isUsbHostStorageAllowed failed", e);
            }
        }
        return true;
    }

    /**
     * Reads safe-mode permission from RestrictionPolicy; allowSafeMode below writes it.
     */
    @Override
    public boolean isAllowSafeMode() throws ProviderException {
        logger.debug("[FeatureManagerMdm4][isAllowSafeMode]");
        if (hasOemLicense()) {
            try {
                return restrictionPolicy.isSafeModeAllowed();
            } catch (RuntimeException e) {
                throw new ProviderException("isAllowSafeMode failed", e);
            }
        }
        return true;
    }

    @Override
    public void allowSafeMode(boolean allow) throws ProviderException {
        logger.debug("[FeatureManagerMdm4][allowSafeMode]");
        if (hasOemLicense()) {
            try {
                restrictionPolicy.allowSafeMode(allow);
            } catch (RuntimeException e) {
                throw new ProviderException("allowSafeMode failed", e);
            }
        }
    }

    /**
     * The gate for all guarded operations. It reads DeviceSettings on each call, so a license that
     * becomes active takes effect on the next call without rebuilding this object. Protected, so
     * subclasses can change the gating.
     */
    protected boolean hasOemLicense() {
        // A state of exactly 2 is the only value treated as licensed; every other value, including
        // 0, disables all guarded features.
        boolean hasOemLicense = applicationSettings.getOemLicenseState() == 2;
        // Logs only the negative case, so a quiet log means the license was active. Because every
        // guarded method calls this, each unlicensed call adds one more line to the log.
        if (!hasOemLicense)
            logger.debug("[FeatureManagerMdm4][hasOemLicense] OEM license is not active.");
        return hasOemLicense;
    }

    /**
     * Multi-window permission comes from KioskMode, not RestrictionPolicy. Unlicensed devices
     * report it as allowed.
     */
    @Override
    public boolean isAllowMultiWindow() throws ProviderException {
        logger.debug("[FeatureManagerMdm4][isAllowMultiWindow]");
        if (hasOemLicense()) {
            try {
                return kioskMode.isMultiWindowModeAllowed();
            } catch (RuntimeException e) {
                throw new ProviderException("allowMultiWindow state policy failed", e);
            }
        }

        return true;
    }

    @Override
    public void allowMultiWindow(boolean setBack) throws ProviderException {
        logger.debug("[FeatureManagerMdm4][allowMultiWindow]");

        if (hasOemLicense()) {
            try {
                // Passes setBack through as the allow flag for multi-window mode.
                kioskMode.allowMultiWindowMode(setBack);
            } catch (RuntimeException e) {
                throw new ProviderException("allowMultiWindow state policy failed", e);
            }
        }
    }

    /**
     * Unlike every other operation, this skips the license check, the debug log and the exception
     * wrapping. It calls Knox even on unlicensed devices, and any RuntimeException reaches the
     * caller unwrapped despite the ProviderException clause.
     */
    @Override
    public void allowDeveloperMode(boolean allow) throws ProviderException {
        restrictionPolicy.allowDeveloperMode(allow);
    }

    /**
     * Also calls Knox directly with no license gate. It returns the policy's value instead of the
     * true fallback used by the other getters, and exceptions propagate as thrown.
     */
    @Override
    public boolean isDeveloperModeAllowed() throws ProviderException {
        return restrictionPolicy.isDeveloperModeAllowed();
    }
}
