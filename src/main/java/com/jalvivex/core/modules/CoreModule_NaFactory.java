/*
 * Supplies the SystemBroadcastHelper from CoreModule.provideSystemBroadcastHelper. It has no input
 * beyond the module, so get() directly calls the static method of the same name.
 */
package com.jalvivex.core.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import events.SystemBroadcastHelper;

public final class CoreModule_NaFactory implements Factory<SystemBroadcastHelper> {
    private final CoreModule module;

    @Override
    public SystemBroadcastHelper get() {
        return provideSystemBroadcastHelper(module);
    }

    public CoreModule_NaFactory(CoreModule module) {
        this.module = module;
    }

    public static CoreModule_NaFactory create(CoreModule module) {
        return new CoreModule_NaFactory(module);
    }

    public static SystemBroadcastHelper provideSystemBroadcastHelper(CoreModule instance) {
        // A null from the module is rejected with a NullPointerException, so the binding is never
        // null.
        return Preconditions.checkNotNullFromProvides(instance.provideSystemBroadcastHelper());
    }
}
