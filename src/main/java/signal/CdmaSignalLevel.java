/*
 * Maps a non-GSM SignalStrength to a level, or returns empty for GSM signals or a level that is
 * not positive. The absolute dBm and Ec/Io readings are offset by 60 and 80. For example, dBm -75
 * and Ec/Io -90 give offsets 15 and 10, so the level is 100 - 10 = 90.
 */
package signal;

import android.telephony.SignalStrength;

import com.jalvivex.core.Logger;
import lombok.NonNull;
import java.util.Optional;

public class CdmaSignalLevel implements SignalLevelEvaluator {

    private final Logger logger;

    public CdmaSignalLevel(Logger logger) {
        this.logger = logger;
    }

    // Level from the dBm and Ec/Io magnitudes; when both are in range the stronger one wins.
    private int cdmaLevel(int cdmaDbm, int cdmaEcio) {
        int signalDbm = cdmaDbm - 60;
        int signalEcio = cdmaEcio - 80;

        if (signalDbm >= 0 && signalEcio >= 0) {
            return 100 - (signalDbm >= signalEcio ? signalEcio : signalDbm);
        }
        if (signalDbm >= 0 && signalEcio < 0) {
            return 100 - signalDbm;
        }
        if (signalDbm < 0 && signalEcio >= 0) {
            return 100 - signalEcio;
        }
        // Both readings below their offsets, such as dBm -50 with Ec/Io -70, give 0, which
        // evaluate turns into empty.
        return 0;
    }

    @Override
    public Optional<Integer> evaluate(@NonNull SignalStrength signalStrength) {
        int level = 0;

        if (!signalStrength.isGsm()) {
                level = cdmaLevel(Math.abs(signalStrength.getCdmaDbm()), Math.abs(signalStrength.getCdmaEcio()));
        }
        // An offset over 100, such as dBm -170 giving 100 - 110 = -10, also ends up empty here.
        if (level > 0) {
            return Optional.of(level);
        } else {
            return Optional.empty();
        }
    }
}
