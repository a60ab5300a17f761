package com.jalvivex.core.hardware.signal;

import android.telephony.SignalStrength;

import com.google.common.base.Optional;

public interface SignalStrengthProvider {
    /**
     * Upper bound for every reported percentage.
     */
    int HUNDRED_PERCENT = 100;

    /**
     * Throws on null. Returns absent rather than a percentage of 0 or less.
     */
    Optional<Integer> getPercentage(SignalStrength signalStrength);
}
