/*
 * Reads Android TrafficStats counters for one uid, for mobile interfaces, and for the remaining
 * interfaces. Any negative reading, including the unsupported marker, is clamped to zero so
 * callers can subtract readings.
 */
package com.jalvivex.core.datacollection.traffic;

import android.net.TrafficStats;

public class NetworkTrafficWrapper {

    public long getBytesReceived(final int uid) {
        // Per-uid counters cover every interface, not only the active one.
        return floor(TrafficStats.getUidRxBytes(uid));
    }

    public long getBytesSent(final int uid) {
        return floor(TrafficStats.getUidTxBytes(uid));
    }

    public long getTotalReceivedMobile() {
        return floor(TrafficStats.getMobileRxBytes());
    }

    public long getTotalSentMobile() {
        return floor(TrafficStats.getMobileTxBytes());
    }

    public long getTotalReceivedWifi() {
        // Wi-Fi is taken as total minus mobile, so it includes every non-mobile interface. For
        // example, a total of 900 with 300 mobile gives 600.
        final long totalRxBytes = TrafficStats.getTotalRxBytes();
        final long mobileRxBytes = TrafficStats.getMobileRxBytes();
        return floor(totalRxBytes - mobileRxBytes);
    }

    public long getTotalSentWifi() {
        final long totalTxBytes = TrafficStats.getTotalTxBytes();
        final long mobileTxBytes = TrafficStats.getMobileTxBytes();
        return floor(totalTxBytes - mobileTxBytes);
    }

    private long floor(final long value) {
        // Negative values are reported as zero
        return value >= 0 ? value : 0;
    }
}
