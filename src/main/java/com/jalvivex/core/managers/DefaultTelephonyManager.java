/*
 * Reports telephony state from Android's TelephonyManager, which may be null; in that case the
 * getters return an empty string, null or false instead of failing. Signal strength is not read on
 * demand. A notification posts work to the handler that registers a PhoneStateListener, and each
 * callback converts the SignalStrength into a percentage through the first provider that yields
 * one, then stores it in a volatile field. Until a notification has arrived and the first callback
 * has fired, getSignalStrength returns 0. Traffic counters come straight from TrafficStats.
 */
package com.jalvivex.core.managers;

import android.content.pm.PackageManager;
import android.net.TrafficStats;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.google.common.base.Optional;
import com.jalvivex.core.Logger;
import com.jalvivex.core.hardware.signal.SignalStrengthProvider;
import com.jalvivex.core.notification.NotificationListener;

import java.util.Set;

public class DefaultTelephonyManager implements TelephonyInfoManager, NotificationListener {

    private final Handler handler;
    private final TelephonyManager telephonyManager;
    private final Set<SignalStrengthProvider> signalStrengthProviders;
    private final Logger logger;
    private final PackageManager packageManager;
    /**
     * Volatile because the listener writes it on the handler's thread while callers read it from
     * any thread; 0 until the first callback.
     */
    private volatile int signalStrength;
    /** Created on the handler's thread on the first notification and reused afterwards. */
    private SignalStrengthListener signalListener;

    public DefaultTelephonyManager(Handler handler, TelephonyManager telephonyManager, Set<SignalStrengthProvider> signalStrengthProviders, Logger logger, PackageManager packageManager) {
        this.handler = handler;
        this.telephonyManager = telephonyManager;
        this.signalStrengthProviders = signalStrengthProviders;
        this.logger = logger;
        this.packageManager = packageManager;
    }

    @Override
    public int getSignalStrength() {
        return signalStrength;
    }

    @Override
    public String getCarrier() {
        if (telephonyManager == null) {
            return "";
        }
        return telephonyManager.getNetworkOperatorName();
    }

    @Override
    public long trafficStatsGetMobileRxBytes() {
        // TrafficStats returns UNSUPPORTED (-1) on devices without these counters, and the value
        // is passed on unchanged.
        return TrafficStats.getMobileRxBytes();
    }

    @Override
    public long trafficStatsGetMobileTxBytes() {
        return TrafficStats.getMobileTxBytes();
    }

    @Override
    public String getSubscriberId() {
        if (telephonyManager == null) {
            return null;
        }
        try {
            // A SecurityException, thrown when the app lacks the phone-state permission, is logged
            // and turned into null.
            return telephonyManager.getSubscriberId();
        } catch (SecurityException e) {
            logger.fatal("Can't get subscriber ID", e);
            return null;
        }
    }

    @Override
    public String getSimSerialNumber() {
        if (telephonyManager == null) {
            return null;
        }
        return telephonyManager.getSimSerialNumber();
    }

    @Override
    public String getDeviceId() {
        if (telephonyManager == null) {
            return null;
        }
        return telephonyManager.getDeviceId();
    }

    @Override
    public String getPhoneNumber() {
        String ret = "";
        if (telephonyManager != null) {
            ret = telephonyManager.getLine1Number();
        }
        // getLine1Number can return null, so the logged and returned number may be null even when
        // the TelephonyManager is present.
        logger.debug("[DefaultTelephonyManager] Phone Number is '%s'", ret);
        return ret;
    }

    @Override
    public boolean isInRoaming() {
        return telephonyManager != null && telephonyManager.isNetworkRoaming();
    }

    @Override
    public boolean isVoiceCapable() {
        // Decided by the telephony system feature, not by the TelephonyManager, so it works even
        // when that is null.
        return packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    @Override
    public void onNotification(String type, Bundle data) {
        // Posted to the handler so the listener is created on the handler's looper thread, where
        // PhoneStateListener delivers its callbacks. The first notification creates the listener,
        // and later ones register the same one again.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (telephonyManager != null) {
                    if (signalListener == null) {
                        signalListener = new SignalStrengthListener();
                    }
                    // LISTEN_SIGNAL_STRENGTHS is what makes the system call
                    // onSignalStrengthsChanged on the listener.
                    telephonyManager.listen(signalListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
                }
            }
        });
    }

    @Override
    public boolean isPhone() {
        if (telephonyManager == null) {
            return false;
        }
        // Any phone type other than NONE, such as GSM, CDMA or SIP, counts as a phone.
        int phoneType = telephonyManager.getPhoneType();
        return phoneType != TelephonyManager.PHONE_TYPE_NONE;
    }

    private class SignalStrengthListener extends PhoneStateListener {
        @Override
        public void onSignalStrengthsChanged(SignalStrength ss) {
            try {
                // Providers are tried in the Set's iteration order and the first present
                // percentage wins; if none answers, 0 is stored. For example, providers answering
                // absent and then 73 store 73.
                int signalStrength = 0;
                for (SignalStrengthProvider signalStrengthProvider : signalStrengthProviders) {
                    Optional<Integer> optPercentage = signalStrengthProvider.getPercentage(ss);
                    if (optPercentage.isPresent()) {
                        signalStrength = optPercentage.get();
                        break;
                    }
                }
                DefaultTelephonyManager.this.signalStrength = signalStrength;
            } catch (Exception e) {
                // When a provider throws, the previously stored strength is kept.
                logger.error("[DefaultTelephonyManager] Cannot get signal strength", e);
            }
        }
    }

}
