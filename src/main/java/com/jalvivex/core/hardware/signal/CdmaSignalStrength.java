/*
 * Converts CDMA readings from an Android SignalStrength into a percentage, and only for non-GSM
 * signals. The dBm and Ec/Io readings are each compared against their maximum. The reading closer
 * to its maximum sets the result, and a result of 0 or less is reported as absent.
 */
package com.jalvivex.core.hardware.signal;

import android.telephony.SignalStrength;

import com.google.common.base.Optional;
import com.jalvivex.core.Logger;

public class CdmaSignalStrength implements SignalStrengthProvider {
    private static final int MIN_SIGNAL_CDMA_ECIO = -170;
    private static final int MIN_SIGNAL_CDMA_DBM = -115;
    private static final int MAX_SIGNAL_CDMA_ECIO = -80;
    private static final int MAX_SIGNAL_CDMA_DBM = -60;

    private final Logger logger;

    public CdmaSignalStrength(Logger logger) {
        this.logger = logger;
    }

    @Override
    public Optional<Integer> getPercentage(SignalStrength signalStrength) {
        if (signalStrength == null) {
            throw new NullPointerException("signalStrength is marked non-null but is null");
        }
        int percentage = 0;
        // A GSM signal skips the conversion, so the percentage stays 0 and becomes absent.
        if (!signalStrength.isGsm()) {
            int cdmaCdbm = Math.abs(signalStrength.getCdmaDbm());
            int cdmaCecio = Math.abs(signalStrength.getCdmaEcio());
            percentage = convertToPercentageCdma(cdmaCdbm, cdmaCecio);
        }
        return (percentage > 0) ? Optional.of(percentage) : Optional.absent();
    }

    private int convertToPercentageCdma(int cdmaCdbm, int cdmaCecio) {
        // Readings are absolute values, so adding the (negative) maximum gives the distance below it
        int cdbmDiff = cdmaCdbm + MAX_SIGNAL_CDMA_DBM;
        int cecioDiff = cdmaCecio + MAX_SIGNAL_CDMA_ECIO;
        // With dBm -75 and Ec/Io -90, the diffs are 15 and 10. The smaller one wins, giving 100 -
        // 10 = 90.
        if ((cdbmDiff >= 0) && (cecioDiff >= 0)) {
            if (cdbmDiff < cecioDiff) {
                return HUNDRED_PERCENT - cdbmDiff;
            }
            return HUNDRED_PERCENT - cecioDiff;
        } else if ((cdbmDiff < 0) && (cecioDiff >= 0)) {
            return HUNDRED_PERCENT - cecioDiff;
        } else if ((cdbmDiff >= 0) && (cecioDiff < 0)) {
            return HUNDRED_PERCENT - cdbmDiff;
        }
        return 0;
    }


}
