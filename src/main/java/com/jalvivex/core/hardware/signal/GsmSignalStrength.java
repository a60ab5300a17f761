/*
 * Converts the GSM signal value from an Android SignalStrength into a percentage, and only when
 * the signal is GSM. Values from 3 to 11 scale linearly by 100/12, values from 12 to 98 count as
 * 100, and anything else gives 0, which is reported as absent.
 */
package com.jalvivex.core.hardware.signal;

import android.telephony.SignalStrength;

import com.google.common.base.Optional;
import com.jalvivex.core.Logger;

public class GsmSignalStrength implements SignalStrengthProvider {
    private static final int MAX_SIGNAL_GSM_LOW = 12;
    private static final int MAX_SIGNAL_GSM_HIGN = 98;
    private static final int MIN_SIGNAL_GSM = 3;

    private final Logger logger;

    public GsmSignalStrength(Logger logger) {
        this.logger = logger;
    }

    @Override
    public Optional<Integer> getPercentage(SignalStrength signalStrength) {
        if (signalStrength == null) {
            throw new NullPointerException("signalStrength is marked non-null but is null");
        }
        int percentage = 0;
        if (signalStrength.isGsm()) {
            percentage = convertToPercentageGsm(signalStrength.getGsmSignalStrength());
        }
        return (percentage > 0) ? Optional.of(percentage) : Optional.absent();
    }

    private int convertToPercentageGsm(int gsmSignalStrength) {
        if (isInAdmisibleGsmRange(gsmSignalStrength)) {
            if (!isInMaxGsmRange(gsmSignalStrength)) {
                // Integer division truncates: 6 gives 600 / 12 = 50, and 7 gives 700 / 12 = 58.
                return gsmSignalStrength * HUNDRED_PERCENT / MAX_SIGNAL_GSM_LOW;
            } else {
                return HUNDRED_PERCENT;
            }
        } else {
            // Values below 3 or above 98 fall here, and so become absent.
            return 0;
        }
    }

    private boolean isInAdmisibleGsmRange(int gsmSignalStrength) {
        return (gsmSignalStrength >= MIN_SIGNAL_GSM) && (gsmSignalStrength <= MAX_SIGNAL_GSM_HIGN);
    }

    private boolean isInMaxGsmRange(int gsmSignalStrength) {
        return (gsmSignalStrength >= MAX_SIGNAL_GSM_LOW) && (gsmSignalStrength <= MAX_SIGNAL_GSM_HIGN);
    }


}
