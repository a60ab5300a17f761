/*
 * Supplies the module's PreferredBrowserHolder, the same type the blocked-item factory takes as an
 * input. The module is asked on every get() and null is rejected.
 */
package com.torvador.veldatra.module;

import com.jalvivex.core.applications.PreferredBrowserHolder;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class VeldaTraModule_ProvidePreferredBrowserHolderFactory implements Factory<PreferredBrowserHolder> {
  private final VeldaTraModule module;

  public VeldaTraModule_ProvidePreferredBrowserHolderFactory(VeldaTraModule module) {
    this.module = module;
  }

  @Override
  public PreferredBrowserHolder get() {
    // Nothing is stored, so whether dependents share one holder is decided by the module or by
    // outside scoping.
    return providePreferredBrowserHolder(module);
  }

  public static VeldaTraModule_ProvidePreferredBrowserHolderFactory create(
      VeldaTraModule module) {
    return new VeldaTraModule_ProvidePreferredBrowserHolderFactory(module);
  }

  public static PreferredBrowserHolder providePreferredBrowserHolder(VeldaTraModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferredBrowserHolder());
  }
}
