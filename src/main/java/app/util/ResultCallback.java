package app.util;

import java.util.Optional;

/**
 * Single-method callback; implementations receive the result as an Optional.
 */
public interface ResultCallback {

    void onResult(Optional result);

}
