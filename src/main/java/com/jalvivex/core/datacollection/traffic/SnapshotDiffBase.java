/*
 * Computes per-uid traffic deltas for one interface type. It compares a fresh snapshot from the
 * subclass with the previous one, which is kept in memory and also persisted so it survives
 * restarts. refresh only sets a new baseline. calculateDifference writes deltas into one reusable
 * TrafficDiffSnapshot and then makes the current snapshot the baseline.
 */
package com.jalvivex.core.datacollection.traffic;

import java.util.Set;

abstract class SnapshotDiffBase {

    private final int networkInterfaceType;
    private final TrafficSnapshotStorage storage;
    /**
     * This one instance is reused and handed out to callers; only reset empties it. 100 is only
     * the initial capacity.
     */
    private final TrafficDiffSnapshot difference = new TrafficDiffSnapshot(100);
    private TrafficSnapshot curr;
    private TrafficSnapshot prev;

    public SnapshotDiffBase(final int networkInterfaceType
            , final TrafficSnapshotStorage storage) {
        this.networkInterfaceType = networkInterfaceType;
        this.storage = storage;
    }

    public TrafficSnapshot calculateDifference(final Set<Integer> appIds) {
        curr = getSnapshot();

        if (prev == null) {
            // After a restart, the baseline comes from storage. If storage returns null, no deltas
            // are computed this round and the current snapshot just becomes the baseline.
            prev = storage.loadSnapshot(networkInterfaceType);
        }

        if (prev != null) {
            for (int appId : appIds) {
                if (appId == 0) {
                    // id 0 holds the overall total, handled in compensateSizeDifference()
                    continue;
                }

                // A uid missing from either snapshot reads as zero, so a newly seen uid
                // contributes its whole counter.
                final ReceivedSentTrafficValue currVal = curr.at(appId);
                final ReceivedSentTrafficValue prevVal = prev.at(appId);

                difference.update(appId, diff(currVal.getReceived(), prevVal.getReceived())
                        , diff(currVal.getSent(), prevVal.getSent()));
            }
            // This runs only when a baseline exists, because it reads prev's total.
            compensateSizeDifference();
        }
        // The snapshot is saved even when no delta was computed, so the next call has a baseline.
        storage.saveSnapshot(networkInterfaceType, curr);
        prev = curr;
        return difference;
    }

    private void compensateSizeDifference() {
        // If the per-app differences add up to less than the difference of the totals,
        // the remainder is booked under id 0.
        final ReceivedSentTrafficValue differenceTotal = difference.getTotal();
        final long diffReceived = differenceTotal.getReceived();
        final long diffSent = differenceTotal.getSent();

        final ReceivedSentTrafficValue currTotal = curr.getTotal();
        final ReceivedSentTrafficValue prevTotal = prev.getTotal();
        final long currPrevTotalReceived = diff(currTotal.getReceived(), prevTotal.getReceived());
        final long currPrevTotalSent = diff(currTotal.getSent(), prevTotal.getSent());

        // Suppose the totals rose by 600 received and 400 sent, while the per-app deltas add up to
        // 500 and 200. Since 700 < 1000, uid 0 gets 100 received and 200 sent.
        if (diffReceived + diffSent < currPrevTotalReceived + currPrevTotalSent) {
            difference.update(0, diff(currPrevTotalReceived, diffReceived)
                    , diff(currPrevTotalSent, diffSent));
        }
    }

    public TrafficSnapshot getDifference() {
        return difference;
    }

    public void reset() {
        difference.clear();
    }

    /**
     * Traffic since the last baseline is dropped without being counted; the accumulated difference
     * is left as it is.
     */
    public void refresh() {
        prev = getSnapshot();
        storage.saveSnapshot(networkInterfaceType, prev);
    }

    protected abstract TrafficSnapshot getSnapshot();

    private long diff(final long curr, final long prev) {
        // A drop in a counter is treated as a reset. After prev 200, curr 50 yields 50, and curr
        // 250 also yields 50.
        return curr < prev ? curr : curr - prev;
    }
}
