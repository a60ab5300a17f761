/*
 * Binder callback that records whether a package deletion succeeded and wakes threads waiting on
 * this object's monitor.
 */
package com.jalvivex.mdmandroid22private.app;

import android.content.pm.IPackageDeleteObserver;
import android.content.pm.PackageManager;
import android.os.RemoteException;

import com.jalvivex.core.Logger;

public class PackageUninstallObserver extends IPackageDeleteObserver.Stub  {

    private final Logger logger;
    private volatile boolean completed;
    private volatile boolean successful;

    public PackageUninstallObserver(Logger logger) {
        this.logger = logger;
    }

    public boolean isSuccessful(){
        return successful;
    }

    public boolean isCompleted(){
        return completed;
    }

    public void packageDeleted(String packageName, int returnCode)
        throws RemoteException {

        synchronized(this) {
            // Only DELETE_SUCCEEDED counts as success; every other return code is a failure.
            successful = returnCode == PackageManager.DELETE_SUCCEEDED;

            if (successful) {
                logger.debug("[PackageUninstallObserver] package deleted");
            } else {
                logger.debug("[PackageUninstallObserver] package deletion failed");
            }

            // Set after successful and under the monitor, so a waiter looping on isCompleted reads
            // a final result once notifyAll wakes it.
            completed = true;
            notifyAll();
        }
    }
}
