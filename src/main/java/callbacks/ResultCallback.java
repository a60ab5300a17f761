/*
 * Single-method callback that is handed one Result value.
 */
package callbacks;

import result.Result;

public interface ResultCallback {
    void onResult(Result value);
}
