/*
 * Builds a GoogleBillingClient from a WhiteLabelManager and a Logger2. get() resolves the
 * white-label manager first, then the logger, and passes both to the static provideBillingClient.
 * That method calls CoreModule.provideBillingClient and rejects a null result. The factory keeps
 * no client of its own, so each get() repeats the lookups and the module call.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import app.device2.WhiteLabelManager;

import com.jalvivex.core.market.GoogleBillingClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import logging.Logger2;

public final class CoreModule_ProvideBillingClientFactory implements Factory<GoogleBillingClient> {
    private final CoreModule module;
    private final Provider<WhiteLabelManager> whitelabelManagerProvider;
    private final Provider<Logger2> loggerProvider;

    @Override
    public GoogleBillingClient get() {
        return provideBillingClient(module, whitelabelManagerProvider.get(), loggerProvider.get());
    }

    public CoreModule_ProvideBillingClientFactory(CoreModule module, Provider<WhiteLabelManager> whitelabelManagerProvider, Provider<Logger2> loggerProvider) {
        this.module = module;
        this.whitelabelManagerProvider = whitelabelManagerProvider;
        this.loggerProvider = loggerProvider;
    }

    public static CoreModule_ProvideBillingClientFactory create(CoreModule module, Provider<WhiteLabelManager> whitelabelManagerProvider, Provider<Logger2> loggerProvider) {
        // Works the same as the constructor; neither provider is queried until get().
        return new CoreModule_ProvideBillingClientFactory(module, whitelabelManagerProvider, loggerProvider);
    }

    public static GoogleBillingClient provideBillingClient(CoreModule instance,
                                                           WhiteLabelManager whiteLabelManager,
                                                           Logger2 logger) {
        // A null client from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideBillingClient(whiteLabelManager, logger));
    }
}
