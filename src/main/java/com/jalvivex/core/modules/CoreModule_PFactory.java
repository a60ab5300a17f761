/*
 * Supplies a StorageInfo by calling CoreModule.provideExternalStorageFile. get() hands the work to
 * the static provideStorageInfo, which needs only the module instance.
 */
package com.jalvivex.core.modules;

import app.device3.StorageInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_PFactory implements Factory<StorageInfo> {

    private final CoreModule module;

    @Override
    public StorageInfo get() {
        return provideStorageInfo(module);
    }

    public CoreModule_PFactory(CoreModule module) {
        this.module = module;
    }

    public static CoreModule_PFactory create(CoreModule module) {
        return new CoreModule_PFactory(module);
    }

    public static StorageInfo provideStorageInfo(CoreModule instance) {
        // If provideExternalStorageFile returns null, this throws NullPointerException instead of
        // handing null on.
        return Preconditions.checkNotNullFromProvides(instance.provideExternalStorageFile());
    }
}
