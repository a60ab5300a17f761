/*
 * Supplies a ComponentName taken from CoreModule.provideDeviceAdminComponent. get() hands the work
 * to the static componentName, which needs only the module.
 */
package com.jalvivex.core.modules;

import android.content.ComponentName;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_MFactory implements Factory<ComponentName> {
    private final CoreModule module;

    @Override
    public ComponentName get() {
        return componentName(module);
    }

    public CoreModule_MFactory(CoreModule module) {
        this.module = module;
    }

    public static CoreModule_MFactory create(CoreModule module) {
        return new CoreModule_MFactory(module);
    }

    public static ComponentName componentName(CoreModule instance) {
        // A null component from the module throws NullPointerException here instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(instance.provideDeviceAdminComponent());
    }
}
