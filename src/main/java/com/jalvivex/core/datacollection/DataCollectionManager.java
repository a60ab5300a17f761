/*
 * Offers startCollection with a sample interval; its body is empty, so calling it has no effect.
 */
package com.jalvivex.core.datacollection;

public class DataCollectionManager {
    public void startCollection(final long sampleInterval) {
    }
}
