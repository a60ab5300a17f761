/*
 * Supplies the Handler from CoreModule.provideMainHandler. get() calls the static mainHandler,
 * which also works without a factory instance.
 */
package com.jalvivex.core.modules;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_EuFactory implements Factory<Handler> {
    private final CoreModule module;

    @Override
    public Handler get() {
        return mainHandler(module);
    }

    public CoreModule_EuFactory(CoreModule module) {
        this.module = module;
    }

    public static CoreModule_EuFactory create(CoreModule module) {
        return new CoreModule_EuFactory(module);
    }

    public static Handler mainHandler(CoreModule instance) {
        // A null from the module becomes a NullPointerException at this point.
        return Preconditions.checkNotNullFromProvides(instance.provideMainHandler());
    }
}
