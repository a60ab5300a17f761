/*
 * Supplies the module's PolicyProcessor, with the module as the only input. The module is called
 * on every get() and a null result is rejected.
 */
package com.torvador.veldatra.module;

import com.jalvivex.core.policyprocessor.PolicyProcessor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class VeldaTraModule_ProvidePolicyProcessorFactory implements Factory<PolicyProcessor> {
  private final VeldaTraModule module;

  public VeldaTraModule_ProvidePolicyProcessorFactory(VeldaTraModule module) {
    this.module = module;
  }

  @Override
  public PolicyProcessor get() {
    return providePolicyProcessor(module);
  }

  public static VeldaTraModule_ProvidePolicyProcessorFactory create(
      VeldaTraModule module) {
    return new VeldaTraModule_ProvidePolicyProcessorFactory(module);
  }

  public static PolicyProcessor providePolicyProcessor(VeldaTraModule instance) {
    // A null processor from the module raises a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providePolicyProcessor());
  }
}
