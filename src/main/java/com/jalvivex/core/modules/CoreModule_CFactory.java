/*
 * Builds a Logger by taking a Logger2 from its provider and passing it to
 * CoreModule.provideAmazonBundleHelper. get() hands the work to the static provideLogged, which
 * holds the module call and the null check.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import com.jalvivex.core.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import logging.Logger2;

public final class CoreModule_CFactory implements Factory<Logger> {
    private final CoreModule module;
    private final Provider<Logger2> loggerProvider;

    @Override
    public Logger get() {
        // A fresh Logger2 is fetched on every call, and this class caches nothing.
        return provideLogged(module, loggerProvider.get());
    }

    public CoreModule_CFactory(CoreModule module, Provider<Logger2> loggerProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
    }

    public static Logger provideLogged(CoreModule instance, Logger2 logger) {
        return Preconditions.checkNotNullFromProvides(instance.provideAmazonBundleHelper(logger));
    }

    public static CoreModule_CFactory create(CoreModule module, Provider<Logger2> loggerProvider) {
        return new CoreModule_CFactory(module, loggerProvider);
    }
}
