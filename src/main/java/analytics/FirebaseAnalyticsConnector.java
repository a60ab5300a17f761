/*
 * Wraps one delegate object behind the a_2 interface and builds it at most once per process, in
 * initialize, using double-checked locking on the volatile instance field. Calls to a and b pass
 * through static checks in the internal a_2 helper before anything reaches the delegate. c stores
 * at most one listener wrapper per origin in a concurrent map. initialize must run before any
 * other call, because the connector is reachable only through the object it returns.
 */
package analytics;

import R2.d_2;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.G0_2;
import com.google.firebase.f_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import n1.i_2;
import analytics.a_2;

public class FirebaseAnalyticsConnector implements a_2 {

    /**
     * Volatile, so a thread that reads a non-null value outside the lock also sees the connector
     * fully constructed.
     */
    private static volatile a_2 instance;
    private final Q1.a_2 delegate;
    /**
     * Keyed by origin string and holding at most one wrapper per origin; c is the only shown code
     * that adds to it.
     */
    final Map listeners;

    private FirebaseAnalyticsConnector(Q1.a_2 analytics) {
        i_2.l(analytics);
        this.delegate = analytics;
        listeners = new ConcurrentHashMap();
    }

    public static a_2 initialize(f_2 firebaseApp, Context context, d_2 analyticsSubscriber) {
        i_2.l(firebaseApp);
        i_2.l(context);
        i_2.l(analyticsSubscriber);
        i_2.l(context.getApplicationContext());
        // The first check skips the lock once the connector exists. The second check, inside the
        // lock, stops two threads that both saw null from each building a connector.
        if (instance == null) {
            synchronized (FirebaseAnalyticsConnector.class) {
                if (instance == null) {
                    // The bundle stays empty unless firebaseApp.u() is true, in which case it gets
                    // the single data-collection key.
                    final Bundle options = new Bundle(1);
                    if (firebaseApp.u()) {
                        // The handler reads the static instance each time an event is delivered,
                        // not when it subscribes. Because the executor is Runnable::run, it runs
                        // on the thread that publishes the event.
                        analyticsSubscriber.b(com.google.firebase.b_2.class, Runnable::run, event -> {
                            final boolean isEnabled = event.enabled;
                            ((FirebaseAnalyticsConnector) instance).delegate.b(isEnabled);
                        });
                        options.putBoolean("dataCollectionDefaultEnabled", firebaseApp.t());
                    }
                    // Assigned only after the subscription and the options are set up, so other
                    // threads see a non-null instance only at the end.
                    instance = new FirebaseAnalyticsConnector(G0_2.f(context, null, null, null, options).x());
                }
            }
        }
        return instance;
    }

    /**
     * An empty origin never counts as having a listener; otherwise the key must be present and map
     * to a non-null value.
     */
    private final boolean hasListener(String origin) {
        return !origin.isEmpty() && this.listeners.containsKey(origin) && this.listeners.get(origin) != null;
    }

    @Override
    public void a(String origin, String event, Object param) {
        // The call is forwarded only when both the origin check and the origin-and-event check
        // pass; otherwise it is dropped without any signal.
        if (com.google.firebase.analytics.connector.internal.a_2.g(origin) && com.google.firebase.analytics.connector.internal.a_2.d(origin, event)) {
            delegate.c(origin, event, param);
        }
    }

    @Override
    public void b(String origin, String event, Bundle params) {
        // A null bundle is replaced with an empty one, so the checks and the delegate never
        // receive null.
        if (params == null) {
            params = new Bundle();
        }
        if (com.google.firebase.analytics.connector.internal.a_2.g(origin)) {
            if (com.google.firebase.analytics.connector.internal.a_2.c(event, params)) {
                // All three checks must pass, in this order. b is then applied to params before
                // delegate.a sees them.
                if (com.google.firebase.analytics.connector.internal.a_2.e(origin, event, params)) {
                    com.google.firebase.analytics.connector.internal.a_2.b(origin, event, params);
                    delegate.a(origin, event, params);
                }
            }
        }
    }

    @Override
    public a_2.a_3 c(String origin, a_2.b_2 listener) {
        i_2.l(listener);
        if (!com.google.firebase.analytics.connector.internal.a_2.g(origin)) return null;
        // A second registration for the same origin returns null and keeps the first wrapper.
        if (hasListener(origin)) return null;
        Q1.a_2 eventType = this.delegate;
        Object realListener = null;
        // Only "fiam" and "clx" get a wrapper. Any other origin that passes the check still
        // returns null, and nothing is stored.
        if ("fiam".equals(origin)) {
            realListener = new com.google.firebase.analytics.connector.internal.d_2(eventType, listener);
        } else if ("clx".equals(origin)) {
            realListener = new com.google.firebase.analytics.connector.internal.f_2(eventType, listener);
        }
        if (realListener == null) {
            return null;
        }
        this.listeners.put(origin, realListener);
        // A fresh empty handle is returned. It is non-null only when a wrapper was actually stored
        // in the map.
        return new a_2.a_3() {};
    }
}
