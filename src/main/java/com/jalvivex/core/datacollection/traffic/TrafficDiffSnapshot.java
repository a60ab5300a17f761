/*
 * Holds per-uid byte deltas, built by SnapshotDiffBase or parsed from stored JSON. Key 0 holds the
 * remainder not attributed to any app.
 */
package com.jalvivex.core.datacollection.traffic;

import java.util.Map;

import org.json.JSONException;

class TrafficDiffSnapshot extends TrafficSnapshot {

    public TrafficDiffSnapshot(String json) throws JSONException {
        super(json);
    }

    public TrafficDiffSnapshot(int size) {
        super(size);
    }

    /**
     * Key 0 is excluded from the sum, so the unattributed remainder never feeds back into the
     * comparison that produces it.
     */
    @Override
    public ReceivedSentTrafficValue getTotal() {
        long totalReceived = 0;
        long totalSent = 0;
        for (Map.Entry<Integer, ReceivedSentTrafficValue> item : getSnapshot().entrySet()) {
            if (item.getKey() == 0) {
                continue;
            }

            final ReceivedSentTrafficValue value = item.getValue();
            totalReceived += value.getReceived();
            totalSent += value.getSent();
        }

        return new ReceivedSentTrafficValue(totalReceived, totalSent);
    }

    public void update(final int appId, final long received, final long sent) {
        final Map<Integer, ReceivedSentTrafficValue> snapshot = getSnapshot();

        // Zero deltas are not written, so an app with no new traffic keeps its previous entry
        // until clear is called.
        if (received + sent > 0) {
            snapshot.put(appId, new ReceivedSentTrafficValue(received, sent));
        }
    }

    public void clear() {
        getSnapshot().clear();
    }
}
