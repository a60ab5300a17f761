package com.torvador.veldatra.ui.appblock;

import com.torvador.veldatra.appblock.ApplicationWithBlockStatusModel;

/**
 * An interface used by an AppsWithBlockingStatusAdapter to notify of a user has changed blocking status for app.
 */
public interface OnAppBlockStatusChangeListener {

    /**
     * Invoked when user changes blocking status of app.
     *
     * @param app      app with associated blocking status
     * @param isBlocked new blocking status
     */
    void onBlockStatusChangeRequest(ApplicationWithBlockStatusModel app, boolean isBlocked);
}
