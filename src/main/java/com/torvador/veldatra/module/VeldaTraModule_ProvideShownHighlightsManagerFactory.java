/*
 * Dagger factory that supplies a ShownHighlightsManager by delegating every request to the
 * module's no-argument provision method.
 */
package com.torvador.veldatra.module;

import com.torvador.veldatra.ui.elementshighlight.ShownHighlightsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VeldaTraModule_ProvideShownHighlightsManagerFactory implements Factory<ShownHighlightsManager> {
    private final VeldaTraModule module;

    public VeldaTraModule_ProvideShownHighlightsManagerFactory(
            VeldaTraModule module) {
        this.module = module;
    }

    @Override
    public ShownHighlightsManager get() {
        // No instance is kept here, so any single shared instance must come from the module.
        return provideShownHighlightsManager(module);
    }

    public static VeldaTraModule_ProvideShownHighlightsManagerFactory create(
            VeldaTraModule module) {
        return new VeldaTraModule_ProvideShownHighlightsManagerFactory(module);
    }

    public static ShownHighlightsManager provideShownHighlightsManager(
            VeldaTraModule instance) {
        // checkNotNullFromProvides turns a null from the module into an immediate exception.
        return Preconditions.checkNotNullFromProvides(instance.provideShownHighlightsManager());
    }
}
