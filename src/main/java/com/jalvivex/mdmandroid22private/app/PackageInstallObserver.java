/*
 * Binder callback that records the outcome of an install started by installApplication and wakes
 * the thread waiting on this object's monitor.
 */
package com.jalvivex.mdmandroid22private.app;

import android.content.pm.IPackageInstallObserver;
import android.os.RemoteException;

import com.jalvivex.core.Logger;

public class PackageInstallObserver extends IPackageInstallObserver.Stub {
    private final Logger logger;
    private volatile boolean completed;
    private volatile boolean successful;

    public PackageInstallObserver(Logger logger) {
        this.logger = logger;
    }

    public boolean isSuccessful(){
        return successful;
    }

    public boolean isCompleted(){
        return completed;
    }

    public void packageInstalled(String packageName, int result)
            throws RemoteException {

        synchronized (this) {
            // Any positive code counts as success, such as 1; zero and negative codes are
            // failures.
            successful = result > 0;

            if (successful) {
                logger.debug("Package [%s] was installed sucessfully", packageName);
            }
            else {
                logger.error("Package [%s] installation failed. Error code [%d]", packageName, result);
            }

            // Written after successful, so a reader that sees completed true also sees the final
            // result.
            completed = true;
            notifyAll();
        }
    }
}
