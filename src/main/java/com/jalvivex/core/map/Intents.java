/*
 * Non-instantiable holder of four string key constants; the private constructor prevents creating
 * instances.
 */
package com.jalvivex.core.map;

public final class Intents {

    public static final String EXTRA_POSITION = "position";

    public static final String EXTRA_DEVICE = "device";

    public static final String EXTRA_GEOFENCE_ID = "geofenceId";

    public static final String EXTRA_GEOFENCE_STATUS = "geofenceStatus";

    private Intents() {
    }
}
