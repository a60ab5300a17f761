/*
 * Contract for tracking which services are running, by name.
 */
package com.jalvivex.core.android;

public interface IServicesMonitor {
    void addRunningService(String service);
    void removeRunningService(String service);
    boolean isServiceRunning(String service);
}
