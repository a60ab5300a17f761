package app.datastore;

import coroutines.Completion;

import app.functional.Callback1;

import androidx.datastore.core.CorruptionException;

import store.CorruptionStrategy;

/**
 * Passes the exception to the callback and returns whatever the callback returns. Anything the
 * callback throws propagates to the caller.
 */
public final class ProduceNewDataHandler implements CorruptionStrategy {

    private final Callback1 produceNewData;

    public ProduceNewDataHandler(Callback1 produceNewData) {
        this.produceNewData = produceNewData;
    }

    @Override
    public Object handleCorruption(CorruptionException ex, Completion $completion) {
        return produceNewData.invoke(ex);
    }
}
