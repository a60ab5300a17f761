package com.jalvivex.core.managers;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.jalvivex.core.Logger;
import com.jalvivex.core.network.Notifications;
import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.notification.NotificationService;

/**
 * Caches whether internet is available. It is seeded once from ConnectivityManager and then
 * updated from NETWORK_STATE_CHANGED notifications.
 */
public class InternetConnectionManager {
    private final ConnectivityManager connectivityManager;
    private final Logger logger;
    /**
     * Written by the listener and read by hasInternet without synchronization.
     */
    private boolean hasInternet;

    public InternetConnectionManager(Logger logger,
                                     NotificationService notificationService,
                                     ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
        this.logger = logger;

        notificationService.addListener(Notifications.NETWORK_STATE_CHANGED, new NotificationListener() {
            @Override
            public void onNotification(String category, Bundle bundle) {
                // Bundle.getBoolean yields false when NETWORK_STATE_EXTRAS is absent.
                hasInternet = bundle.getBoolean("NETWORK_STATE_EXTRAS");
                logger.debug("[InternetConnectionManager] Network state has changed. Has Internet: %s", hasInternet);
            }
        });

        // Runs after the listener is registered, so its result replaces any value a notification
        // set in between.
        hasInternet = checkInternetConnection();
    }

    public boolean hasInternet() {
        return hasInternet;
    }

    private boolean checkInternetConnection() {
        NetworkInfo ni = connectivityManager.getActiveNetworkInfo();
        if (ni == null)
            return false;

        NetworkInfo.State state = ni.getState();
        logger.debug("[InternetConnectionManager] network state: "+state);
        // Only CONNECTED counts. CONNECTING, any other state, or no active network all report no
        // internet.
        return state == NetworkInfo.State.CONNECTED;
    }
}
