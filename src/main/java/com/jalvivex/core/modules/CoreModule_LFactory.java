/*
 * Supplies the PackageManager from CoreModule.providePackageManager. get() and the static
 * packageManager share one path: the module call plus a null check.
 */
package com.jalvivex.core.modules;

import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_LFactory implements Factory<PackageManager> {
    private final CoreModule module;

    @Override
    public PackageManager get() {
        return packageManager(module);
    }

    public CoreModule_LFactory(CoreModule module) {
        this.module = module;
    }

    public static CoreModule_LFactory create(CoreModule module) {
        return new CoreModule_LFactory(module);
    }

    public static PackageManager packageManager(CoreModule instance) {
        // A null from the module becomes a NullPointerException here instead of a null injection.
        return Preconditions.checkNotNullFromProvides(instance.providePackageManager());
    }
}
