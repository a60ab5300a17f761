/*
 * Holds a set of device hardware and feature restriction flags that Gson reads from and writes to
 * JSON, with each field bound to the exact key in its SerializedName annotation. Lombok's Data
 * annotation generates the accessors, equals, hashCode and toString.
 */
package com.jalvivex.core.model.policymodel;

import com.google.gson.annotations.SerializedName;
import com.jalvivex.core.settings.PolicyState;
import lombok.Data;

/**
 * Because no constructor is declared, Gson fills a default instance, so any key missing from the
 * JSON leaves its boolean false and gpsState 0.
 */
@Data
public class HardwarePolicyModel implements PolicyState {

    /**
     * Gson matches on the annotation's key, not the field name, so renaming a field here keeps the
     * wire format unchanged.
     */
    @SerializedName("DisableCamera")
    private boolean disableCamera;

    @SerializedName("DisableBluetooth")
    private boolean disableBluetooth;

    @SerializedName("DisableMicrophone")
    private boolean disableMicrophone;

    @SerializedName("DisableWiFi")
    private boolean disableWiFi;

    /**
     * This is an int, unlike the boolean flags, so it can carry more than an on/off value.
     */
    @SerializedName("GpsState")
    private int gpsState;

    @SerializedName("DisableAndroidBeam")
    private boolean disableAndroidBeam;

    @SerializedName("DisableAudioRecord")
    private boolean disableAudioRecord;

    @SerializedName("DisableFactoryReset")
    private boolean disableFactoryReset;

    @SerializedName("DisablePowerOff")
    private boolean disablePowerOff;

    @SerializedName("DisableSDCardWrite")
    private boolean disableSDCardWrite;

    @SerializedName("DisableSettingsChanges")
    private boolean disableSettingsChanges;

    @SerializedName("DisableVideoRecord")
    private boolean disableVideoRecord;

    @SerializedName("DisableVpn")
    private boolean disableVpn;

    @SerializedName("DisableNonMarketApps")
    private boolean disableNonMarketApps;

    /**
     * The key is matched character for character, so its spelling must stay as it is to keep
     * reading existing JSON.
     */
    @SerializedName("DisableTeathering")
    private boolean disableTeathering;

    @SerializedName("DisableUsbDebugging")
    private boolean disableUsbDebugging;

    @SerializedName("DisableBluetoothTeathering")
    private boolean disableBluetoothTeathering;

    @SerializedName("DisableWiFiTeathering")
    private boolean disableWiFiTeathering;

    @SerializedName("DisableClipboard")
    private boolean disableClipboard;

    @SerializedName("DisableClipboardShare")
    private boolean disableClipboardShare;

    @SerializedName("DisableOTAUpgrade")
    private boolean disableOTAUpgrade;

    @SerializedName("DisableSBeam")
    private boolean disableSBeam;

    @SerializedName("DisableSVoice")
    private boolean disableSVoice;

    @SerializedName("DisableBackgroundData")
    private boolean disableBackgroundData;

    @SerializedName("DisableUsbHostStorage")
    private boolean disableUsbHostStorage;

    @SerializedName("DisableSafeMode")
    private boolean disableSafeMode;

    @SerializedName("DisableMultiWindow")
    private boolean disableMultiWindow;

    @SerializedName("DisableAppInstallation")
    private boolean disableAppInstallation;

    @SerializedName("DisableAppUninstallation")
    private boolean disableAppUninstallation;

    /**
     * The JSON key here is plural while the field is singular, and the key is what Gson uses.
     */
    @SerializedName("DisableMultiUsers")
    private boolean disableMultiUser;

}
