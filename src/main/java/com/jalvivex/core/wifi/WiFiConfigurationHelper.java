/*
 * Static helpers that look up saved Android Wi-Fi configurations by network id or SSID, and
 * compare SSIDs while ignoring surrounding quotes. They also sort a configuration's security into
 * the codes 0, 10, 20 or 30. The setup check combines a validity test, a live connection
 * comparison through WifiManager, and the presence of WEP or PSK credentials.
 */
package com.jalvivex.core.wifi;

import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Parcel;

import com.jalvivex.core.hardware.wifi.WifiSettings;

import java.util.BitSet;
import java.util.List;
import java.util.regex.Pattern;

public class WiFiConfigurationHelper {

    /**
     * Matches one leading or trailing double quote, so the quoted form of an SSID and the bare
     * name compare equal.
     */
    private static final Pattern COMPILE_SSID = Pattern.compile("^\"|\"$");

    public static WifiConfiguration findWifiConfiguration(int targetNetworkId, List<WifiConfiguration> configuredWifis) {
        // A negative id returns null without scanning, and the first matching entry wins.
        if (configuredWifis != null && targetNetworkId >= 0) {
            for (WifiConfiguration c : configuredWifis) {
                if (c.networkId == targetNetworkId) {
                    return c;
                }
            }
        }
        return null;
    }

    public static WifiConfiguration findWifiConfigurationBySSID(String targetNetworkSSID, List<WifiConfiguration> configuredWifis) {
        // targetNetworkSSID must not be null, and an empty SSID returns null.
        if (configuredWifis != null && targetNetworkSSID.length() > 0) {
            for (WifiConfiguration c : configuredWifis) {
                if (compareWifiSSID(c.SSID, targetNetworkSSID)) {
                    return c;
                }
            }
        }
        return null;
    }

    public static boolean compareWifiSSID(String ssid1, String ssid2) {
        if (ssid1 != null && ssid2 != null) {
            String s1 = COMPILE_SSID.matcher(ssid1).replaceAll("");
            String s2 = COMPILE_SSID.matcher(ssid2).replaceAll("");
            return s1.equals(s2);
        }
        // Two nulls count as equal, while one null against a non-null SSID does not.
        return (ssid1 == null && ssid2 == null);
    }

    public static boolean isWifiConfigConnected(WifiConfiguration config, WifiManager wifiManager) {
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // The order of the checks matters: isValidWifiInfo guards against a null WifiInfo before
        // getSSID is called.
        return isValidConfiguration(config) && isValidWifiInfo(wifiInfo) && compareWifiSSID(wifiInfo.getSSID(), config.SSID);
    }

    public static boolean isWifiConfigurationSetupDone(WifiConfiguration config, WifiManager wifiManager) {
        // A saved PSK configuration with a non-empty key counts as set up even while it is
        // disconnected.
        return isValidConfiguration(config) && (isWifiConfigConnected(config, wifiManager) || isConfigurationSecuritySetup(config));
    }

    public static boolean isValidConfiguration(WifiConfiguration config) {
        // A configuration with a non-negative id but a null SSID throws NullPointerException here.
        return config != null && config.networkId >= 0 && config.SSID.length() > 0;
    }

    public static boolean isValidWifiInfo(WifiInfo wifiInfo) {
        return wifiInfo != null && wifiInfo.getNetworkId() >= 0;
    }

    public static boolean isValidWifiSettings(WifiSettings wifiSettings) {
        // A settings object whose SSID is null throws NullPointerException.
        return wifiSettings != null && wifiSettings.getSsid().length() > 0;
    }

    public static boolean isSecurityWEP(WifiConfiguration config) {
        // Only the wepKeys array is checked for null; the individual keys are not inspected.
        return getWifiSecurity(config) == 10 && config.wepKeys != null;
    }

    public static boolean isSecurityPSK(WifiConfiguration config) {
        return getWifiSecurity(config) == 20 && config.preSharedKey != null && config.preSharedKey.length() > 0;
    }

    public static boolean isConfigurationSecuritySetup(WifiConfiguration config) {
        return isSecurityPSK(config) || isSecurityWEP(config);
    }

    /***
     * Gets the security type from the given WiFi configuration.
     *
     * @return 0 for none, 10 for WEP, 20 for WPA-PSK, 30 otherwise
     */
    public static int getWifiSecurity(WifiConfiguration config) {
        int result = 0;

        // KeyMgmt.NONE is tested first, so NONE with a WEP cipher gives 10 and NONE without one
        // gives 0. WPA_PSK gives 20, and any other key management, including EAP, falls through to
        // 30.
        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE)) {
            result = isWEP(config) ? 10 : 0;
        } else if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
            result = 20;
        } else {
            result = 30;
        }

        return result;
    }

    /***
     * Detect WEP encryption for the given WIFI configuration
     */
    public static boolean isWEP(WifiConfiguration config) {
        return config.allowedGroupCiphers.get(WifiConfiguration.GroupCipher.WEP40) ||
                config.allowedGroupCiphers.get(WifiConfiguration.GroupCipher.WEP104);
    }

    protected static void writeBitSet(Parcel dest, BitSet set) {
        int nextSetBit = -1;

        // Writes the count and then each set index in ascending order, so {1, 3} becomes 2, 1, 3.
        // The loop starts at -1 so that the first probe begins at index 0.
        dest.writeInt(set.cardinality());

        while ((nextSetBit = set.nextSetBit(nextSetBit + 1)) != -1) {
            dest.writeInt(nextSetBit);
        }
    }
}
