/*
 * Sends app events and screen views to Firebase Analytics and logs each one through the given
 * Logger. Sign-up and login events go out under Firebase's own event names, with the username as
 * the group id. Subscription purchases go out as a "subscription" event with value and currency,
 * and any other event goes out under its own name and params. A screen is reported only when it
 * differs from the last one sent.
 */
package com.jalvivex.core.analytics;

import android.app.Activity;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalvivex.core.Logger;
import com.jalvivex.core.analytics.event.Event;
import com.jalvivex.core.analytics.event.LoginEvent;
import com.jalvivex.core.analytics.event.PurchaseEvent;
import com.jalvivex.core.analytics.event.SignUpEvent;
import com.jalvivex.core.utils.BundleBuilder;

public class FirebaseAnalyticsManager implements AnalyticsManager {

    private final FirebaseAnalytics analytics;
    /**
     * Holds the last screen name sent and starts empty, so the first screen with a non-empty name
     * is sent.
     */
    private String currentScreen;
    private final Logger logger;

    public FirebaseAnalyticsManager(Context ctx, Logger logger) {
        analytics = FirebaseAnalytics.getInstance(ctx);
        this.currentScreen = "";
        this.logger = logger;
    }

    @Override
    public void sendEvent(Event event) {
        if (event instanceof PurchaseEvent) {
            PurchaseEvent purchaseEvent = (PurchaseEvent) event;
            // Purchases that are not subscriptions return here, before the info log at the end, so
            // they leave only the warning.
            if (!purchaseEvent.isSubscription()) {
                // firebase can track purchases automatically
                logger.warn("[FirebaseAnalyticsManager] firebase can track purchases automatically, skipping manual logging");
                return;
            }
            // manual mapping here is only for subscriptions
            analytics.logEvent("subscription", BundleBuilder.create()
                    .setArg(FirebaseAnalytics.Param.VALUE, purchaseEvent.amount)
                    .setArg(FirebaseAnalytics.Param.CURRENCY, purchaseEvent.currency)
                    .build());
        } else if (event instanceof SignUpEvent) {
            analytics.logEvent(FirebaseAnalytics.Event.SIGN_UP,
                    BundleBuilder.create().setArg(FirebaseAnalytics.Param.GROUP_ID, event.params.getString(SignUpEvent.PARAM_USERNAME)).build());
        } else if (event instanceof LoginEvent) {
            analytics.logEvent(FirebaseAnalytics.Event.LOGIN,
                    BundleBuilder.create().setArg(FirebaseAnalytics.Param.GROUP_ID, event.params.getString(LoginEvent.PARAM_USERNAME)).build());
        } else {
            analytics.logEvent(event.eventName, event.params);

        }
        // Reached for every event except skipped one-time purchases; it prints the event's own
        // params, not the bundle that was rebuilt for Firebase.
        logger.info("[FirebaseAnalyticsManager] tracking event " + event.eventName + "; params " + event.params);
    }

    @Override
    public void sendScreenView(Activity activity, String screenName) {
        // Repeat calls with the same name, as when a fragment restarts, send nothing; a null
        // screenName throws here.
        if (!screenName.equals(currentScreen)) {
            currentScreen = screenName;
            analytics.setCurrentScreen(activity, screenName, null);

            logger.info("[" + screenName + "] tracking screen via firebase");
        }
    }


}
