/*
 * Builds an ApplicationInfoHelper from a PackageManager. get() resolves the manager through
 * packageManagerProvider. The static provideApplicationInfoHelper then hands it to
 * CoreModule.provideApplicationInfoHelper and rejects a null result. Because the manager comes
 * through a Provider, its lookup waits until get() and is repeated on every call.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import android.content.pm.PackageManager;

import com.jalvivex.core.datacollection.traffic.ApplicationInfoHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideApplicationInfoHelperFactory implements Factory<ApplicationInfoHelper> {
    private final CoreModule module;
    private final Provider<PackageManager> packageManagerProvider;

    @Override
    public ApplicationInfoHelper get() {
        return provideApplicationInfoHelper(module, packageManagerProvider.get());
    }

    public CoreModule_ProvideApplicationInfoHelperFactory(CoreModule module, Provider<PackageManager> packageManagerProvider) {
        this.module = module;
        this.packageManagerProvider = packageManagerProvider;
    }

    public static CoreModule_ProvideApplicationInfoHelperFactory create(CoreModule module, Provider<PackageManager> packageManagerProvider) {
        return new CoreModule_ProvideApplicationInfoHelperFactory(module, packageManagerProvider);
    }

    public static ApplicationInfoHelper provideApplicationInfoHelper(CoreModule instance, PackageManager packageManager) {
        // Throws NullPointerException if the module returns null; a caller that already holds a
        // PackageManager can use this method without a factory.
        return Preconditions.checkNotNullFromProvides(instance.provideApplicationInfoHelper(packageManager));
    }
}
