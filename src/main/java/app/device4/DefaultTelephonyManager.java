/*
 * Tracks a signal level, computed by an ordered set of evaluators, and exposes the device id from
 * TelephonyManager. Each notification posts work to the handler that creates the SignalListener on
 * first use and registers it for signal-strength updates. On each update the listener asks the
 * evaluators in iteration order and stores the first present result, or 0 if none gives one. The
 * level is kept in a volatile field. A null TelephonyManager disables both the registration and
 * the device id.
 */
package app.device4;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import java.util.Set;

import java.util.Optional;
import logging.Logger2;
import com.jalvivex.core.notification.NotificationListener;
import signal.SignalLevelEvaluator;

/**
 *  Default base implementation of TelephonyManager.
 *
 */
public class DefaultTelephonyManager implements ReportBodyProvider, NotificationListener {
    private final Handler handler;
    private final TelephonyManager telephonyManager;
    private final Set listeners;
    private final Logger2 logger;
    private final PackageManager packageManager;
    /**
     * Latest evaluated level; volatile because the listener callback writes it and other threads
     * may read it.
     */
    private volatile int signalStrength;
    /** Created on the handler's thread on the first notification and reused afterwards. */
    private SignalListener signalListener;

    public DefaultTelephonyManager(final Handler handler,
                                   final TelephonyManager telephonyManager,
                                   final Set listeners,
                                   final Logger2 logger,
                                   final PackageManager packageManager) {
        this.handler = handler;
        this.telephonyManager = telephonyManager;
        this.listeners = listeners;
        this.logger = logger;
        this.packageManager = packageManager;
    }

    @Override
    public void onNotification(String category, Bundle bundle) {
        // Posting moves listener creation and registration onto the handler's thread; later
        // notifications register the same listener instance again instead of creating a new one.
        handler.post(new Runnable() {
            public void run() {
                if (telephonyManager != null) {
                    if (signalListener == null) {
                        signalListener = new SignalListener();
                    }
                    telephonyManager.listen(signalListener,
                            PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
                }
            }
        });
    }

    @Override
    public String getDeviceId() {
        if (telephonyManager == null) {
            // Without a TelephonyManager there is no device id to report.
            return null;
        }

        return telephonyManager.getDeviceId();
    }

    private class SignalListener extends PhoneStateListener {

        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            try {
                int signalLevel = 0;
                // First evaluator with a present result wins: if the first returns empty and the
                // second returns 3, the level becomes 3; if all are empty, it becomes 0.
                for (Object eval : listeners) {
                    Optional result = ((SignalLevelEvaluator) eval).evaluate(signalStrength);
                    if (result.isPresent()) {
                        signalLevel = (Integer) result.get();
                        break;
                    }
                }
                DefaultTelephonyManager.this.signalStrength = signalLevel;
            } catch (Exception e) {
                logger.error("[DefaultTelephonyManager] Cannot get signal strength", e);
            }
        }
    }
}
