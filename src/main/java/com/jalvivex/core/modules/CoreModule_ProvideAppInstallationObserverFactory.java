/*
 * Supplies the AppInstallationObserver from CoreModule.provideAppInstallationObserver. The module
 * is the only input, so get() just calls the static method of the same name.
 */
package com.jalvivex.core.modules;

import com.jalvivex.core.appmgmt.AppInstallationObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideAppInstallationObserverFactory implements Factory<AppInstallationObserver> {
    private final CoreModule module;

    @Override
    public AppInstallationObserver get() {
        return provideAppInstallationObserver(module);
    }

    public CoreModule_ProvideAppInstallationObserverFactory(CoreModule module) {
        this.module = module;
    }

    public static CoreModule_ProvideAppInstallationObserverFactory create(CoreModule module) {
        return new CoreModule_ProvideAppInstallationObserverFactory(module);
    }

    public static AppInstallationObserver provideAppInstallationObserver(CoreModule instance) {
        // A null observer from the module is rejected here with a NullPointerException and is
        // never returned to the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideAppInstallationObserver());
    }
}
