/*
 * Supplies the LayoutInflater from CoreModule.provideLayoutInflater. get() and the static
 * layoutInflater take the same path; the static one needs no factory instance.
 */
package com.jalvivex.core.modules;

import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_InFactory implements Factory<LayoutInflater> {

    private final CoreModule module;

    @Override
    public LayoutInflater get() {
        return layoutInflater(module);
    }

    public CoreModule_InFactory(CoreModule module) {
        this.module = module;
    }

    public static CoreModule_InFactory create(CoreModule module) {
        return new CoreModule_InFactory(module);
    }

    public static LayoutInflater layoutInflater(CoreModule instance) {
        // A null inflater from the module ends in a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideLayoutInflater());
    }
}
