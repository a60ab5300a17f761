/*
 * Holds LTE signal constants and a conversion helper, and reports its percentage through
 * BaseSignalStrength, which returns whatever value was stored with setPercentage. It also
 * implements NotificationListener, with an empty onNotification body.
 */
package com.jalvivex.core.hardware.signal;

import android.os.Bundle;

import com.jalvivex.core.Logger;
import com.jalvivex.core.notification.NotificationListener;

public class LteSignalStrength extends BaseSignalStrength implements NotificationListener {
    private final static int MAX_SIGNAL_LTE_LOW = 12;
    private final static int MAX_SIGNAL_LTE_HIGN = 63;
    private static final int MIN_SIGNAL_LTE = 0;
    private static final String FIELD_LTE_SIGNAL_STRENGTH = "LteSignalStrength";
    private static final String FIELD_IS_GSM = "isGsm";

    private final Logger logger;

    public LteSignalStrength(Logger logger) {
        this.logger = logger;
    }

    /**
     * Values from 0 to 11 scale by 100/12, so 6 gives 50. Values from 12 to 63 count as 100, and
     * anything outside 0 to 63 gives 0.
     */
    private int convertToPercentageLte(int lteSignalStrength) {
        if (isInAdmisibleLteRange(lteSignalStrength)) {
            if (!isInMaxLteRange(lteSignalStrength)) {
                return lteSignalStrength * HUNDRED_PERCENT / MAX_SIGNAL_LTE_LOW;
            } else {
                return HUNDRED_PERCENT;
            }
        } else {
            return 0;
        }
    }

    private boolean isInAdmisibleLteRange(int lteSignalStrength) {
        return (lteSignalStrength >= MIN_SIGNAL_LTE) && (lteSignalStrength <= MAX_SIGNAL_LTE_HIGN);
    }

    private boolean isInMaxLteRange(int lteSignalStrength) {
        return (lteSignalStrength >= MAX_SIGNAL_LTE_LOW) && (lteSignalStrength <= MAX_SIGNAL_LTE_HIGN);
    }

    @Override
    public void onNotification(String notificationEvent, Bundle extras) {
    }
}
