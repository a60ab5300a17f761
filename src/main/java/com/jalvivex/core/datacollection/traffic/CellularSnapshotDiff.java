/*
 * Gives SnapshotDiffBase fresh per-uid cellular readings. The monitor creates two of these, for
 * types 2 and 3, which read the same counters and differ only in the key their baseline is stored
 * under.
 */
package com.jalvivex.core.datacollection.traffic;

import java.util.Set;

class CellularSnapshotDiff extends SnapshotDiffBase {

    /**
     * The set is shared with the monitor, which keeps adding uids, so each new snapshot covers the
     * current set.
     */
    private final Set<Integer> appIds;
    private final NetworkTrafficWrapper networkTrafficWrapper;

    CellularSnapshotDiff(final Set<Integer> appIds, final NetworkTrafficWrapper networkTrafficWrapper
            , final TrafficSnapshotStorage storage, final int networkInterfaceType) {
        super(networkInterfaceType, storage);

        this.appIds = appIds;
        this.networkTrafficWrapper = networkTrafficWrapper;
    }

    @Override
    protected TrafficSnapshot getSnapshot() {
        return new TrafficCellularSnapshot(appIds, networkTrafficWrapper);
    }
}
