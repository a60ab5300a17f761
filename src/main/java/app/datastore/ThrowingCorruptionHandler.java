/*
 * A DataStore CorruptionHandler that rethrows the CorruptionException instead of recovering, so
 * the operation that met corruption fails.
 */
package app.datastore;

import kotlin.coroutines.Continuation;

import androidx.datastore.core.CorruptionHandler;

import androidx.datastore.core.CorruptionException;

public final class ThrowingCorruptionHandler implements CorruptionHandler {
    @Override
    public Object handleCorruption(CorruptionException ex, Continuation $completion) {
        try {
            throw ex;
        } catch (Throwable thrown) {
            // Goes through sneakyThrow because handleCorruption declares no checked exception. No
            // RuntimeException is ever returned, since sneakyThrow always throws.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
