package app.util;

import result.OptionalValue;

/**
 * Single-method callback; implementations receive the result as an OptionalValue.
 */
public interface ResultCallback {

    void onResult(OptionalValue result);

}
