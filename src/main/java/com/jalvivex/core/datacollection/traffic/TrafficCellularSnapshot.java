/*
 * Records one reading of per-uid byte counters for the given uids. The mobile interface totals are
 * stored under key 0, replacing any per-uid value read for uid 0. getTotal returns that entry.
 */
package com.jalvivex.core.datacollection.traffic;

import java.util.Map;
import java.util.Set;

class TrafficCellularSnapshot extends TrafficSnapshot {

    public TrafficCellularSnapshot(final Set<Integer> appIds, final NetworkTrafficWrapper networkTrafficWrapper) {
        super(appIds.size());
        final Map<Integer, ReceivedSentTrafficValue> snapshot = getSnapshot();
        for (Integer appId : appIds) {
            snapshot.put(appId, new ReceivedSentTrafficValue(networkTrafficWrapper.getBytesReceived(appId)
                    , networkTrafficWrapper.getBytesSent(appId)));
        }
        snapshot.put(0, new ReceivedSentTrafficValue(networkTrafficWrapper.getTotalReceivedMobile()
                , networkTrafficWrapper.getTotalSentMobile()));
    }

    @Override
    public ReceivedSentTrafficValue getTotal() {
        final ReceivedSentTrafficValue totalValue = getSnapshot().get(0);

        // The zero fallback keeps arithmetic on the total defined even if key 0 has been removed
        // from the map.
        return totalValue == null ? new ReceivedSentTrafficValue(0, 0) : totalValue;
    }
}
