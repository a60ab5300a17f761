/*
 * Contract for reading a level from a SignalStrength. The implementations here return empty when
 * they cannot produce a positive level.
 */
package signal;

import android.telephony.SignalStrength;

import lombok.NonNull;
import java.util.Optional;

public interface SignalLevelEvaluator {

    Optional<Integer> evaluate(@NonNull SignalStrength signalStrength);
}
