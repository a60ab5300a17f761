/*
 * Binder callback for clearing an app's data that keeps the reported boolean as its result and
 * signals completion to threads waiting on this object's monitor; wipeAppData creates one per wipe
 * but does not wait on it.
 */
package com.jalvivex.mdmandroid22private.app;

import android.content.pm.IPackageDataObserver;
import android.os.RemoteException;

import com.jalvivex.core.Logger;

public class WipeAppObserver extends IPackageDataObserver.Stub {

    private final Logger logger;
    private volatile boolean completed;
    private volatile boolean successful;

    public WipeAppObserver(Logger logger) {
        this.logger = logger;
    }

    public boolean isSuccessful(){
        return successful;
    }

    public boolean isCompleted(){
        return completed;
    }

    @Override
    public void onRemoveCompleted(String packageName, boolean result)
            throws RemoteException {

        synchronized(this) {
            successful = result;

            if (successful) {
                logger.debug("Package [%s] has been wiped sucessfully", packageName);
            }
            else {
                logger.error("Package [%s] wipe has failed", packageName);
            }

            // Set after successful, so seeing completed true through the volatile field also shows
            // the final result.
            completed = true;
            notifyAll();
        }
    }
}
