/*
 * Gives connectivity details from Android system services. The cellular type is the raw
 * TelephonyManager value. The active interface type is read from the context's connectivity
 * service and mapped to a small code. A cellular connection becomes the roaming code when
 * TelephonyInfoManager reports roaming.
 */
package com.jalvivex.core.hardware;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.jalvivex.core.managers.TelephonyInfoManager;

public class ConnectivityInfoManagerImpl implements ConnectivityInfoManager {
    /**
     * Used when there is no active network; adjustInterfaceType maps it to 0.
     */
    private static final int TYPE_NONE = -1;

    private final Context context;
    private final ConnectivityManager connectivityManager;
    private final TelephonyManager telephonyManager;
    private final TelephonyInfoManager telephonyInfo;

    public ConnectivityInfoManagerImpl(
            Context context,
            ConnectivityManager connectivityManager,
            TelephonyManager telephonyManager,
            TelephonyInfoManager telephonyInfo
    ) {
        this.context = context;
        this.connectivityManager = connectivityManager;
        this.telephonyManager = telephonyManager;
        this.telephonyInfo = telephonyInfo;
    }

    @Override
    public int getCellularConnectionType() {
        // Passed through unchanged, unlike the interface type, which is remapped.
        return telephonyManager.getNetworkType();
    }

    @Override
    public int getActiveNetworkInterfaceType() {
        int activeIfaceType = TYPE_NONE;

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
        // A null NetworkInfo means no network is active, so TYPE_NONE is kept.
        if (activeNetworkInfo != null) {
            activeIfaceType = activeNetworkInfo.getType();
        }

        return adjustInterfaceType(activeIfaceType);
    }

    // Maps ConnectivityManager network types to 0 = none, 1 = wifi, 2 = cell, 3 = cell roaming, 4 = bluetooth, 5 = ethernet
    public int adjustInterfaceType(int activeIfaceType) {
        // Any type not matched below, TYPE_NONE included, stays 0.
        int adjustedType = 0;
        switch (activeIfaceType) {
            case ConnectivityManager.TYPE_MOBILE:
            case ConnectivityManager.TYPE_MOBILE_DUN:
            case ConnectivityManager.TYPE_MOBILE_HIPRI:
            case ConnectivityManager.TYPE_MOBILE_MMS:
            case ConnectivityManager.TYPE_MOBILE_SUPL: {
                adjustedType = 2;
            }
            break;
            case ConnectivityManager.TYPE_WIFI: {
                adjustedType = 1;
            }
            break;
            case ConnectivityManager.TYPE_BLUETOOTH: {
                adjustedType = 4;
            }
            break;
            case ConnectivityManager.TYPE_ETHERNET: {
                adjustedType = 5;
            }
            break;
        }

        // Only cellular connections are checked for roaming, so a roaming device on wifi still
        // returns 1 while one on mobile data returns 3.
        if ((adjustedType == 2) && telephonyInfo.isInRoaming()) {
            adjustedType = 3;
        }
        return adjustedType;
    }


}
