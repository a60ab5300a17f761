/*
 * Tracks running service names in a list guarded by the instance lock, with every method
 * synchronized. Adding a name twice keeps one entry, and removing an absent name does nothing.
 */
package com.jalvivex.core.android;

import java.util.ArrayList;
import java.util.List;

public class ServicesMonitor {

    private List<String> runningServices = new ArrayList<>(10);

    public synchronized void addRunningService(final String service) {
        if (!runningServices.contains(service)) {
            runningServices.add(service);
        }
    }

    public synchronized void removeRunningService(final String service) {
        if (runningServices.contains(service)) {
            runningServices.remove(service);
        }
    }

    public synchronized boolean isServiceRunning(final String service) {
        return runningServices.contains(service);
    }
}
