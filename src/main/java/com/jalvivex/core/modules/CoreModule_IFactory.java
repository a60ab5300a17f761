/*
 * Supplies an AndroidHelper by calling CoreModule.provideAndroidUtilities. get() forwards to the
 * static provideAndroidHelper, which needs nothing but the module.
 */
package com.jalvivex.core.modules;

import com.jalvivex.core.android.AndroidHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_IFactory implements Factory<AndroidHelper> {
    private final CoreModule module;

    @Override
    public AndroidHelper get() {
        return provideAndroidHelper(module);
    }

    public CoreModule_IFactory(CoreModule module) {
        this.module = module;
    }

    public static CoreModule_IFactory create(CoreModule module) {
        return new CoreModule_IFactory(module);
    }

    public static AndroidHelper provideAndroidHelper(CoreModule instance) {
        // A null from provideAndroidUtilities becomes a NullPointerException here instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(instance.provideAndroidUtilities());
    }
}
