/*
 * Supplies the WifiStateHelper from CoreModule.provideWifiStateHelper. get() forwards to the
 * static provideWifiStateHelper, which can also be called with just a module.
 */
package com.jalvivex.core.modules;

import connectivity.WifiStateHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_OFactory implements Factory<WifiStateHelper> {
    private final CoreModule module;

    @Override
    public WifiStateHelper get() {
        return provideWifiStateHelper(module);
    }

    public CoreModule_OFactory(CoreModule module) {
        this.module = module;
    }

    public static CoreModule_OFactory create(CoreModule module) {
        return new CoreModule_OFactory(module);
    }

    public static WifiStateHelper provideWifiStateHelper(CoreModule instance) {
        // A null from the module is rejected here with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideWifiStateHelper());
    }
}
