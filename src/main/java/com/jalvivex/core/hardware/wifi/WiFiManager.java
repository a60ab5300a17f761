/*
 * Declares Wi-Fi control operations: scanning, radio state, connection and MAC queries, and
 * managing saved access points found by SSID or built from WifiSettings.
 */
package com.jalvivex.core.hardware.wifi;

import android.content.Context;
import android.net.wifi.WifiConfiguration;

public interface WiFiManager {

    void startScan();

    boolean isWifiSupported(Context context);

    boolean isWifiEnabled();

    void setWifiEnabled(boolean enabled);

    boolean isWifiConnected();

    String getNetworkMacAddress();

    WifiConfiguration findAccessPoint(String ssid);

    void addAccessPoint(WifiSettings settings);

    /**
     * Takes an existing WifiConfiguration, the type findAccessPoint returns for an SSID, along
     * with the new settings.
     */
    void updateAccessPoint(WifiSettings settings, WifiConfiguration configuration);

    void deleteAccessPoint(WifiConfiguration configuration);
}
