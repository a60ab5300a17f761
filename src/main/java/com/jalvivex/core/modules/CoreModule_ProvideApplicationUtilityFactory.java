/*
 * Builds a PackageInfoHolder from a PackageManager and a Logger2. get() resolves both from their
 * providers, the package manager first. It passes them to the static provideApplicationUtility,
 * which calls CoreModule.provideApplicationUtility and rejects a null result. Nothing is cached,
 * so each get() repeats both lookups and the module call.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import logging.Logger2;

import app.util.PackageInfoHolder;

public final class CoreModule_ProvideApplicationUtilityFactory implements Factory<PackageInfoHolder> {
    private final CoreModule module;
    private final Provider<PackageManager> packageManagerProvider;
    private final Provider<Logger2> loggerProvider;

    @Override
    public PackageInfoHolder get() {
        // Argument order sets the lookup order: the PackageManager provider runs before the
        // Logger2 provider, and if the first throws, the second is never queried.
        return provideApplicationUtility(module, packageManagerProvider.get(), loggerProvider.get());
    }

    public CoreModule_ProvideApplicationUtilityFactory(CoreModule module,
                                                       Provider<PackageManager> packageManagerProvider,
                                                       Provider<Logger2> loggerProvider) {
        this.module = module;
        this.packageManagerProvider = packageManagerProvider;
        this.loggerProvider = loggerProvider;
    }

    public static CoreModule_ProvideApplicationUtilityFactory create(CoreModule module,
                                                                     Provider<PackageManager> packageManagerProvider,
                                                                     Provider<Logger2> loggerProvider) {
        return new CoreModule_ProvideApplicationUtilityFactory(module, packageManagerProvider, loggerProvider);
    }

    public static PackageInfoHolder provideApplicationUtility(CoreModule instance,
                                                              PackageManager packageManager,
                                                              Logger2 logger) {
        // A caller that already holds both dependencies can build the holder with this static
        // method, without a factory. A null from the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideApplicationUtility(packageManager, logger));
    }
}
