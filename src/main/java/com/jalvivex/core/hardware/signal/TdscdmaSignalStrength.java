/*
 * Turns a TD-SCDMA signal value into a percentage using four fixed, non-overlapping bands. Each
 * band has a base percentage, and the value's position inside the band adds up to 25 more. Values
 * outside every band give 0.
 */
package com.jalvivex.core.hardware.signal;

import com.google.common.base.Optional;
import com.jalvivex.core.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class TdscdmaSignalStrength extends BaseSignalStrength {
    private static final String FIELD_TD_SCDMA = "TdScdma";
    private static final String FIELD_IS_GSM = "isGsm";
    /**
     * HashMap iteration order does not matter because the bands do not overlap, so at most one can
     * match.
     */
    private static final Map<TdscdmaSignalStrength.SignalRange, Integer> SIGNAL_RANGE_PERCENTAGES = new HashMap<>();

    static {
        SIGNAL_RANGE_PERCENTAGES.put(new TdscdmaSignalStrength.SignalRange(-88, -25), Integer.valueOf(75));
        SIGNAL_RANGE_PERCENTAGES.put(new TdscdmaSignalStrength.SignalRange(-92, -89), Integer.valueOf(50));
        SIGNAL_RANGE_PERCENTAGES.put(new TdscdmaSignalStrength.SignalRange(-97, -93), Integer.valueOf(25));
        SIGNAL_RANGE_PERCENTAGES.put(new TdscdmaSignalStrength.SignalRange(-102, -98), Integer.valueOf(0));
    }

    private final Logger logger;

    public TdscdmaSignalStrength(Logger logger) {
        this.logger = logger;
    }

    /**
     * For -90 in band -92..-89 (base 50), the swing is 3 and each step is worth 25/3. One step
     * below the max leaves 25 - 8.33, truncated to 16, giving 66. The top of a band adds a full
     * 25, so -25 gives 100.
     */
    private int convertToPercentageTDSCdma(int tdScmaSignalStrength) {
        int percentage = 0;
        Optional<TdscdmaSignalStrength.SignalRange> signalRangeMaybe = getSignalRange(tdScmaSignalStrength);
        if (signalRangeMaybe.isPresent()) {
            TdscdmaSignalStrength.SignalRange signalRange = signalRangeMaybe.get();
            int basePercentage = getBasePercentage(signalRange).intValue();
            int swingRange = signalRange.getMax() - signalRange.getMin();
            float swingPercentage = 25.0F / (float) swingRange;
            int diffFromNegativeMin = Math.abs(tdScmaSignalStrength - signalRange.getMax());
            float negativeRange = 25.0F - (float) diffFromNegativeMin * swingPercentage;
            percentage = basePercentage + (int) negativeRange;
        }
        return percentage;
    }

    private Optional<TdscdmaSignalStrength.SignalRange> getSignalRange(int tdScmaSignalStrength) {
        TdscdmaSignalStrength.SignalRange signalRangeNullable = null;
        Iterator<TdscdmaSignalStrength.SignalRange> ranges = SIGNAL_RANGE_PERCENTAGES.keySet().iterator();
        while (ranges.hasNext()) {
            TdscdmaSignalStrength.SignalRange signalRange = ranges.next();
            // The non-short-circuit & yields the same boolean as && here, because both comparisons
            // have no side effects.
            if ((tdScmaSignalStrength >= signalRange.getMin()) & (tdScmaSignalStrength <= signalRange.getMax())) {
                signalRangeNullable = signalRange;
                break;
            }
        }
        return Optional.fromNullable(signalRangeNullable);
    }

    private Integer getBasePercentage(TdscdmaSignalStrength.SignalRange signalRange) {
        // SignalRange does not override equals or hashCode, so this lookup only works with the key
        // instances taken from the map itself, which is what getSignalRange returns.
        return SIGNAL_RANGE_PERCENTAGES.get(signalRange);
    }

    /**
     * Inclusive bounds: a value matches when min <= value <= max.
     */
    private static class SignalRange {
        private final int min;
        private final int max;

        public SignalRange(int min, int max) {
            this.min = min;
            this.max = max;
        }

        public int getMin() {
            return this.min;
        }

        public int getMax() {
            return this.max;
        }


    }
}
