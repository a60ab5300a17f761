// Stand-in for the LG MDM SDK (com.lge.mdm), which no registry serves. Written from this project's
// callers only; it plays an LG device: each policy set here is kept in memory and read back, and
// what was never set reads as allowed. The project asks it only on LG hardware.
package com.lge.mdm;

import android.content.ComponentName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LGMDMManager {
    private static final String MDM_VERSION = "2.0";
    /** Bluetooth mode the project reads as "allowed". */
    private static final int BLUETOOTH_ALLOWED = 2;

    private static LGMDMManager instance;

    private final Map<String, Object> state = new HashMap<>();

    private LGMDMManager() {
    }

    public static synchronized LGMDMManager getInstance() {
        if (instance == null) {
            instance = new LGMDMManager();
        }
        return instance;
    }

    private void set(String key, Object value) {
        state.put(key, value);
    }

    private boolean allowed(String key) {
        Object value = state.get(key);
        return value == null || (Boolean) value;
    }

    public String getMDMVersion() {
        return MDM_VERSION;
    }

    public void setAllowRemoveDeviceAdmin(ComponentName admin, boolean allow) {
        set("removeDeviceAdmin", allow);
    }

    public boolean getAllowRemoveDeviceAdmin(ComponentName admin, String packageName) {
        return allowed("removeDeviceAdmin");
    }

    public void setAllowMultiUser(ComponentName admin, boolean allow) {
        set("multiUser", allow);
    }

    public boolean getAllowMultiUser(ComponentName admin) {
        return allowed("multiUser");
    }

    public void wipeApplicationCache(ComponentName admin, String packageName) {
    }

    public void wipeApplicationData(ComponentName admin, String packageName) {
    }

    public void setAllowWifi(ComponentName admin, boolean allow) {
        set("wifi", allow);
    }

    public boolean getAllowWifi(ComponentName admin) {
        return allowed("wifi");
    }

    public void setAllowCameraWithWhitelist(ComponentName admin, boolean allow, List<String> whitelist) {
        set("camera", allow);
    }

    public boolean getAllowCameraWithWhitelist(ComponentName admin) {
        return allowed("camera");
    }

    public void setAllowBluetooth(ComponentName admin, int mode) {
        set("bluetooth", mode);
    }

    public int getAllowBluetooth(ComponentName admin) {
        Object mode = state.get("bluetooth");
        return mode == null ? BLUETOOTH_ALLOWED : (Integer) mode;
    }

    public void setAllowMicrophone(ComponentName admin, boolean allow) {
        set("microphone", allow);
    }

    public boolean getAllowMicrophone(ComponentName admin) {
        return allowed("microphone");
    }

    public void setAllowClipboard(ComponentName admin, boolean allow) {
        set("clipboard", allow);
    }

    public boolean getAllowClipboard(ComponentName admin) {
        return allowed("clipboard");
    }

    public void turnOnOffGPS(ComponentName admin, boolean on) {
    }

    public void setEnforceGPSLocationEnabled(ComponentName admin, boolean enforce) {
        set("enforceGps", enforce);
    }

    public boolean getEnforceGPSLocationEnabled(ComponentName admin) {
        return state.containsKey("enforceGps") && (Boolean) state.get("enforceGps");
    }

    public void setAllowAndroidBeam(ComponentName admin, boolean allow) {
        set("androidBeam", allow);
    }

    public boolean getAllowAndroidBeam(ComponentName admin) {
        return allowed("androidBeam");
    }

    public void setAllowHardwareFactoryreset(ComponentName admin, boolean allow) {
        set("factoryReset", allow);
    }

    public boolean getAllowHardwareFactoryreset(ComponentName admin) {
        return allowed("factoryReset");
    }

    public void setAllowVpn(ComponentName admin, boolean allow) {
        set("vpn", allow);
    }

    public boolean getAllowVpn(ComponentName admin) {
        return allowed("vpn");
    }

    public void setAllowUnknownSourceInstallation(ComponentName admin, boolean allow) {
        set("unknownSources", allow);
    }

    public boolean getAllowUnknownSourceInstallation(ComponentName admin) {
        return allowed("unknownSources");
    }

    public void setAllowUSBDebugging(ComponentName admin, boolean allow) {
        set("usbDebugging", allow);
    }

    public boolean getAllowUSBDebugging(ComponentName admin) {
        return allowed("usbDebugging");
    }

    public void setAllowInstallApplication(ComponentName admin, boolean allow) {
        set("installApplication", allow);
    }

    public boolean getAllowInstallApplication(ComponentName admin) {
        return allowed("installApplication");
    }

    public void setAllowUninstallApplication(ComponentName admin, boolean allow) {
        set("uninstallApplication", allow);
    }

    public boolean getAllowUninstallApplication(ComponentName admin) {
        return allowed("uninstallApplication");
    }
}
