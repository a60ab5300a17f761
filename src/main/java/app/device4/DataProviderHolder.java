/*
 * Implements DataSource by keeping the AppDaoSet and Logger2 given to its constructor; it declares
 * no methods of its own.
 */
package app.device4;

import app.device2.DataSource;
import app.storage.AppDaoSet;
import logging.Logger2;

public class DataProviderHolder implements DataSource {
    private final AppDaoSet providerFactory;
    private final Logger2 settingsStore;

    public DataProviderHolder(AppDaoSet providerFactory, Logger2 settingsStore) {
        this.providerFactory = providerFactory;
        this.settingsStore = settingsStore;
    }
}
