/*
 * Reports the device's cellular network type and the type of its active network interface.
 */
package com.jalvivex.core.hardware;

public interface ConnectivityInfoManager {
    int getCellularConnectionType();

    int getActiveNetworkInterfaceType();

}
