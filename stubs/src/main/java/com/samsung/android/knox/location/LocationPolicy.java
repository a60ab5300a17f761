// Stand-in for the Samsung Knox SDK's location policy, which no registry serves. Written from this
// project's callers only: provider states are kept in memory; GPS is the "gps" provider.
package com.samsung.android.knox.location;

import android.location.LocationManager;

import java.util.HashMap;
import java.util.Map;

public class LocationPolicy {
    private final Map<String, Boolean> providers = new HashMap<>();
    private boolean gpsStateChangeAllowed = true;

    public boolean setLocationProviderState(String provider, boolean enable) {
        providers.put(provider, enable);
        return true;
    }

    public boolean startGPS(boolean start) {
        return setLocationProviderState(LocationManager.GPS_PROVIDER, start);
    }

    public boolean isGPSOn() {
        Boolean on = providers.get(LocationManager.GPS_PROVIDER);
        return on == null || on;
    }

    public boolean setGPSStateChangeAllowed(boolean allow) {
        gpsStateChangeAllowed = allow;
        return true;
    }

    public boolean isGPSStateChangeAllowed() {
        return gpsStateChangeAllowed;
    }
}
