package signal;

import android.telephony.SignalStrength;

import lombok.NonNull;
import util.OptionalValue;

/**
 * Yields a positive level, or empty when this evaluator does not apply.
 */
public interface SignalLevelEvaluator {

    OptionalValue<Integer> evaluate(@NonNull SignalStrength signalStrength);
}
