/*
 * Hands out the CurrentActivityNameKeeper built by CoreModule.provideAppManagementHelper. It takes
 * no other dependency, so get() simply calls the static provideAppManager.
 */
package com.jalvivex.core.modules;

import com.jalvivex.core.appmgmt.CurrentActivityNameKeeper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_EdFactory implements Factory<CurrentActivityNameKeeper> {
    private final CoreModule module;

    @Override
    public CurrentActivityNameKeeper get() {
        return provideAppManager(module);
    }

    public CoreModule_EdFactory(CoreModule module) {
        this.module = module;
    }

    public static CoreModule_EdFactory create(CoreModule module) {
        return new CoreModule_EdFactory(module);
    }

    public static CurrentActivityNameKeeper provideAppManager(CoreModule instance) {
        // A null from the module is rejected with a NullPointerException instead of being
        // returned.
        return Preconditions.checkNotNullFromProvides(instance.provideAppManagementHelper());
    }
}
