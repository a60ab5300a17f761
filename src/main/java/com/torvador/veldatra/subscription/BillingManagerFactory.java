/*
 * Returns a new GPBillingClientWithLifecycle, built from the context and logger, on each call.
 */
package com.torvador.veldatra.subscription;

import android.content.Context;

import com.jalvivex.core.android.StorePackageList;
import logging.Logger2;
import network.NetworkState;

public abstract class BillingManagerFactory {

    public static BillingManager create(Context context, Logger2 logger,
                                        StorePackageList storePackageList, NetworkState networkState) {

        return new GPBillingClientWithLifecycle(context, logger);
    }

}
