/*
 * Maps a GSM signal strength value to a level of up to 100, or returns empty for non-GSM signals
 * or values outside 3 to 98.
 */
package signal;

import android.telephony.SignalStrength;

import com.jalvivex.core.Logger;
import lombok.NonNull;
import java.util.Optional;

public class GsmSignalLevel implements SignalLevelEvaluator {

    private final Logger logger;

    public GsmSignalLevel(Logger logger) {
        this.logger = logger;
    }

    // Valid values run from 3 to 98; 12 and above count as full strength.
    private int gsmLevel(int signalStrength) {
        // Values below 3 or above 98 give 0, which evaluate reports as empty.
        if (isGsmInRange(signalStrength)) {
            // (28-16) is 12, so lower values scale as value*100/12 with integer division: 3 gives
            // 25, 6 gives 50 and 11 gives 91, then 12 jumps to 100.
            return isFullGsmRange(signalStrength) ? 100 : (signalStrength * 100 / (28-16));
        } else {
            return 0;
        }
    }

    private boolean isGsmInRange(int signalStrength) {
        return signalStrength >= 3 && signalStrength <= 98;
    }

    private boolean isFullGsmRange(int signalStrength) {
        return signalStrength >= 12 && signalStrength <= 98;
    }

    @Override
    public Optional<Integer> evaluate(@NonNull SignalStrength signalStrength) {
        int level = 0;

        if (signalStrength.isGsm()) {
            level = gsmLevel(signalStrength.getGsmSignalStrength());
        }

        if (level > 0) {
            return Optional.of(level);
        } else {
            return Optional.empty();
        }
    }
}
