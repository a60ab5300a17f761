/*
 * Holds an Android Context and a logger, both set once in the constructor; it has no methods.
 */
package app.device4;

import android.content.Context;

import logging.Logger2;

public class ManagerContext {
    private final Context context;
    private final Logger2 logger;

    public ManagerContext(final Context context,
                          final Logger2 logger) {
        this.context = context;
        this.logger = logger;
    }


}
