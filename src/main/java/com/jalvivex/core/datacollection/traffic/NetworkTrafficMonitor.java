/*
 * Measures bytes sent and received per app and books them under the active network interface type.
 * start records the type, subscribes to connectivity changes and takes baseline snapshots for
 * types 2, 3 and 1. collectUsage turns the change since the last snapshot into statistics for the
 * active type. On a type change, usage is first booked under the old type and the new type is then
 * given a fresh baseline. The public methods and the callback are synchronized on the instance, so
 * these steps never interleave.
 */
package com.jalvivex.core.datacollection.traffic;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.jalvivex.core.Logger;
import com.jalvivex.core.hardware.ConnectivityInfoManager;
import com.jalvivex.core.lifetime.Notifications;
import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.notification.NotificationService;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NetworkTrafficMonitor implements NotificationListener {
    private final PackageManager packageManager;
    private final ConnectivityInfoManager connectivityInfoManager;
    private final NetworkTrafficWrapper networkTrafficWrapper;
    private final Logger logger;
    private final NotificationService notificationService;
    private final TrafficSnapshotStorage trafficSnapshotStorage;
    private final TrafficStatisticsStorage trafficStatisticsStorage;

    /**
     * The uids to sample. The set only grows, because uids are added and never removed. Uid 0 is
     * always present; in snapshots, key 0 carries the interface total.
     */
    private final Set<Integer> apps = new HashSet<>();
    /**
     * These diffs stay null until start runs, and collectUsage returns early while any of them is
     * null. stop does not clear them, so a later collectUsage still samples and saves a snapshot.
     */
    private CellularSnapshotDiff cellularSnapshotDiff;
    private CellularSnapshotDiff cellularRoamingSnapshotDiff;
    private WiFiSnapshotDiff wifiSnapshotDiff;

    /**
     * The last interface type this monitor saw. getDiffForType handles 0 to 3 and logs any other
     * value as unsupported.
     */
    private int activeNetworkInterfaceType;

    public NetworkTrafficMonitor(final PackageManager packageManager
            , final ConnectivityInfoManager connectivityInfoManager
            , final NetworkTrafficWrapper networkTrafficWrapper
            , final Logger logger
            , final NotificationService notificationService
            , final TrafficSnapshotStorage trafficSnapshotStorage
            , final TrafficStatisticsStorage trafficStatisticsStorage) {
        this.packageManager = packageManager;
        this.connectivityInfoManager = connectivityInfoManager;
        this.networkTrafficWrapper = networkTrafficWrapper;
        this.logger = logger;
        this.notificationService = notificationService;
        this.trafficSnapshotStorage = trafficSnapshotStorage;
        this.trafficStatisticsStorage = trafficStatisticsStorage;
    }

    public synchronized void start() {
        logger.debug("[%s][start]", getClass().getCanonicalName());

        // Uids are collected before the diffs are built, so the baselines cover every installed
        // app.
        addNewUserIdToCollectedApps();
        activeNetworkInterfaceType = connectivityInfoManager.getActiveNetworkInterfaceType();
        // A connectivity notification that arrives before start finishes waits on this monitor's
        // lock, so it always finds the diffs in place.
        notificationService.addListener(Notifications.BROADCAST_CONNECTIVITY_CHANGE, this);

        createSnapshotDiffs();
    }

    public synchronized void stop() {
        logger.debug("[%s][stop]", getClass().getCanonicalName());

        // A final collection before unsubscribing keeps the usage since the last sample.
        collectUsage();

        notificationService.removeListener(this);

        // The stored baselines for types 2, 3 and 1 are removed, so a later start re-baselines
        // from fresh counters.
        trafficSnapshotStorage.deleteSnapshot(2);
        trafficSnapshotStorage.deleteSnapshot(3);
        trafficSnapshotStorage.deleteSnapshot(1);
    }

    public synchronized void collectUsage() {
        logger.debug("[%s] collectUsage", getClass().getCanonicalName());

        // Apps installed since the last call are added before sampling, so their traffic is
        // counted in this round.
        addNewUserIdToCollectedApps();
        if (cellularSnapshotDiff == null
                || cellularRoamingSnapshotDiff == null
                || wifiSnapshotDiff == null) {
            // start() has not created the snapshot diffs yet
            return;
        }

        // Type 0 (no connection) or an unsupported type gives null, and nothing is sampled or
        // stored.
        final SnapshotDiffBase snapshotDiff = getDiffForType(activeNetworkInterfaceType);
        if (snapshotDiff == null) {
            return;
        }
        // The result is the diff's own reused TrafficDiffSnapshot, so storage receives the same
        // live object on every call for that type.
        final TrafficSnapshot snapshot = snapshotDiff.calculateDifference(apps);
        trafficStatisticsStorage.store(activeNetworkInterfaceType, snapshot);
    }

    /**
     * Each refresh saves its baseline under its own type key, replacing any snapshot left from an
     * earlier run.
     */
    private void createSnapshotDiffs() {
        cellularSnapshotDiff = new CellularSnapshotDiff(apps, networkTrafficWrapper
                , trafficSnapshotStorage, 2);
        cellularSnapshotDiff.refresh();

        cellularRoamingSnapshotDiff = new CellularSnapshotDiff(apps, networkTrafficWrapper
                , trafficSnapshotStorage, 3);
        cellularRoamingSnapshotDiff.refresh();

        wifiSnapshotDiff = new WiFiSnapshotDiff(apps, networkTrafficWrapper, trafficSnapshotStorage);
        wifiSnapshotDiff.refresh();
    }

    /**
     * Types 2 and 3 read identical counters, so choosing between them only decides which stored
     * baseline and statistics bucket are used.
     */
    private SnapshotDiffBase getDiffForType(final int networkType) {
        switch (networkType) {
            case 2:
                return cellularSnapshotDiff;
            case 3:
                return cellularRoamingSnapshotDiff;
            case 1:
                return wifiSnapshotDiff;
            case 0:
                logger.info("[%s] No Internet connection", getClass().getCanonicalName());
                return null;
            default:
                logger.error("[%s] Unsupported interface type [%s]", getClass().getCanonicalName(), networkType);
                return null;
        }
    }

    private void addNewUserIdToCollectedApps() {
        // Flag 0 asks for no extra metadata; only the uid is read.
        final List<ApplicationInfo> installedApplications = packageManager.getInstalledApplications(0);
        final Integer zeroUid = 0;
        // Adding to a HashSet already ignores duplicates, so apps that share a uid appear once.
        if (!apps.contains(zeroUid)) {
            apps.add(zeroUid);
        }

        for (ApplicationInfo installedApplication : installedApplications) {
            final int uid = installedApplication.uid;
            if (!apps.contains(uid)) {
                apps.add(uid);
            }
        }
    }


    @Override
    public synchronized void onNotification(String notificationName, Bundle extras) {
        // Every notification triggers a check, but nothing happens unless the interface type
        // changed.
        final int newActiveNetworkInterfaceType = connectivityInfoManager.getActiveNetworkInterfaceType();
        if (activeNetworkInterfaceType != newActiveNetworkInterfaceType) {
            logger.debug("[%s] connectivity changed from [%s] to [%s]", getClass().getCanonicalName()
                    , activeNetworkInterfaceType, newActiveNetworkInterfaceType);

            // collectUsage runs while the field still holds the old type, so traffic since the
            // last sample is booked under the network that carried it.
            collectUsage();

            // Per-uid counters are not split by interface. Without this refresh, traffic sent on
            // the previous network would appear in the new type's next delta. For example,
            // switching from 1 to 2 books Wi-Fi usage and then re-baselines cellular.
            final SnapshotDiffBase snapshotDiff = getDiffForType(newActiveNetworkInterfaceType);
            if (snapshotDiff != null) {
                snapshotDiff.refresh();
            }

            activeNetworkInterfaceType = newActiveNetworkInterfaceType;
        }
    }
}
