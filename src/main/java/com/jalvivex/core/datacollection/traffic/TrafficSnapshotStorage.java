/*
 * Stores one JSON snapshot per interface type in SettingsStorage, under NetworkTrafficSnapshot_
 * followed by the type number (type 2 uses "NetworkTrafficSnapshot_2"). JSON errors are logged and
 * not rethrown: a failed load returns null, and a failed save leaves the old value in place.
 */
package com.jalvivex.core.datacollection.traffic;

import com.jalvivex.core.Logger;
import com.jalvivex.core.storage.SettingsStorage;

import org.json.JSONException;

public class TrafficSnapshotStorage {
    private final String SETTINGS_KEY = "NetworkTrafficSnapshot_";

    private final Logger logger;
    private final SettingsStorage settingsStorage;

    public TrafficSnapshotStorage(final Logger logger, final SettingsStorage settingsStorage) {
        this.logger = logger;
        this.settingsStorage = settingsStorage;
    }

    public synchronized TrafficSnapshot loadSnapshot(final int networkInterfaceType) {
        final String value = settingsStorage.getValueByKey(getKey(networkInterfaceType));

        TrafficDiffSnapshot snapshot = null;
        try {
            // Every loaded snapshot is a TrafficDiffSnapshot, whatever type was saved. Its
            // getTotal therefore sums the per-uid entries and skips key 0.
            snapshot = new TrafficDiffSnapshot(value);
        } catch (JSONException e) {
            logger.error("[%s][loadSnapshot] Cannot load snapshot: %s", getClass().getCanonicalName(), e.getMessage());
        }

        return snapshot;
    }

    public synchronized void saveSnapshot(final int networkInterfaceType, final TrafficSnapshot snapshot) {
        try {
            settingsStorage.setValueByKey(getKey(networkInterfaceType), snapshot.toJson());
        } catch (JSONException e) {
            logger.error("[%s][saveSnapshot] Cannot save snapshot: %s", getClass().getCanonicalName(), e.getMessage());
        }
    }

    /**
     * Unlike load and save, this method is not synchronized.
     */
    public void deleteSnapshot(final int networkInterfaceType) {
        settingsStorage.deleteValueByKey(getKey(networkInterfaceType));
    }

    private String getKey(final int networkInterfaceType) {
        return SETTINGS_KEY + Integer.toString(networkInterfaceType);
    }
}
