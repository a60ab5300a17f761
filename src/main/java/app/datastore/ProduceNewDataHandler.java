/*
 * A DataStore CorruptionHandler that replaces corrupt data with whatever the supplied callback
 * returns when given the exception.
 */
package app.datastore;

import kotlin.coroutines.Continuation;

import app.functional.Callback1;

import androidx.datastore.core.CorruptionException;

import androidx.datastore.core.CorruptionHandler;

public final class ProduceNewDataHandler implements CorruptionHandler {

    private final Callback1 produceNewData;

    public ProduceNewDataHandler(Callback1 produceNewData) {
        this.produceNewData = produceNewData;
    }

    @Override
    public Object handleCorruption(CorruptionException ex, Continuation $completion) {
        // The Continuation is ignored. The callback runs directly, and its result becomes the
        // handler's return value.
        return produceNewData.invoke(ex);
    }
}
