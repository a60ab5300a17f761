/*
 * Keeps a boolean recording whether internet is available. The constructor seeds it by asking
 * ConnectivityManager whether the active network is connected. After that, each
 * network-state-changed notification overwrites it with the NETWORK_STATE_EXTRAS flag. hasInternet
 * returns the stored value without querying again.
 */
package app.device4;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import logging.Logger2;
import com.jalvivex.core.network.Notifications;
import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.notification.NotificationService;

/**
 * Internet Connection Manager
 */
public class InternetConnectionManager {
    private final ConnectivityManager connectivityManager;
    private final Logger2 logger;
    /**
     * Written by the notification listener and by the constructor; holds the last known state.
     */
    private boolean hasInternet;

    public InternetConnectionManager(final Logger2 logger,
                                     final NotificationService notificationService,
                                     final ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
        this.logger = logger;

        // The listener is registered before the initial check, and the constructor then assigns
        // the checked value to the field.
        notificationService.addListener(Notifications.NETWORK_STATE_CHANGED, new NotificationListener() {
            @Override
            public void onNotification(String tag, Bundle extras) {
                // Bundle.getBoolean returns false when the key is absent, so a notification
                // without the flag marks the device as offline.
                hasInternet = extras.getBoolean("NETWORK_STATE_EXTRAS");

                logger.debug("[InternetConnectionManager] Network state has changed." +
                                " Has Internet: %s",
                        hasInternet);
            }
        });

        this.hasInternet = checkConnection();
    }

    /**
     * Checks whether we have connection with the internet
     *
     * @return true if it's connected to internet
     */
    private boolean checkConnection() {
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // No active network counts as no internet.
        if (activeNetwork == null) {
            return false;
        }

        final NetworkInfo.State state = activeNetwork.getState();
        logger.debug("[InternetConnectionManager] network state: " + state);

        // Only CONNECTED counts; any other state, such as CONNECTING, counts as no internet.
        return state == NetworkInfo.State.CONNECTED;
    }

    public boolean hasInternet() {
        return hasInternet;
    }
}
