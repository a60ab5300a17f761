/*
 * Dagger factory that supplies a LicenseKeyProvider by delegating to the module, with no
 * dependencies of its own.
 */
package com.torvador.veldatra.module;

import com.jalvivex.core.admin.LicenseKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VeldaTraModule_ProvideLicenseKeyProviderFactory implements Factory<LicenseKeyProvider> {
    private final VeldaTraModule module;

    public VeldaTraModule_ProvideLicenseKeyProviderFactory(VeldaTraModule module) {
        this.module = module;
    }

    @Override
    public LicenseKeyProvider get() {
        // Each get calls the module again, so reuse depends on the module.
        return provideLicenseKeyProvider(module);
    }

    public static VeldaTraModule_ProvideLicenseKeyProviderFactory create(
            VeldaTraModule module) {
        return new VeldaTraModule_ProvideLicenseKeyProviderFactory(module);
    }

    public static LicenseKeyProvider provideLicenseKeyProvider(VeldaTraModule instance) {
        // Throws when the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideLicenseKeyProvider());
    }
}
