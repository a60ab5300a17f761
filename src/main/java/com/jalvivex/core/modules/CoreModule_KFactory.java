/*
 * Supplies a SyncedStringList by calling CoreModule.provideAndroidEventHelper. get() forwards to
 * the static provideAndroidUtility, which needs only the module instance.
 */
package com.jalvivex.core.modules;

import com.jalvivex.core.android.SyncedStringList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_KFactory implements Factory<SyncedStringList> {
    private final CoreModule module;

    @Override
    public SyncedStringList get() {
        return provideAndroidUtility(module);
    }

    public CoreModule_KFactory(CoreModule module) {
        this.module = module;
    }

    public static CoreModule_KFactory create(CoreModule module) {
        return new CoreModule_KFactory(module);
    }

    public static SyncedStringList provideAndroidUtility(CoreModule instance) {
        // Throws NullPointerException if provideAndroidEventHelper returns null, instead of
        // passing null on.
        return Preconditions.checkNotNullFromProvides(instance.provideAndroidEventHelper());
    }
}
