/*
 * Supplies a SelfManagedAccountabilityStore by calling
 * VeldaTraModule.provideSelfManagedAccountabilityManager, which needs no other dependencies. get()
 * delegates to the static method, which rejects a null result.
 */
package com.torvador.veldatra.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.accountability.SelfManagedAccountabilityStore;

public final class VeldaTraModule_ProvideSelfManagedAccountabilityManagerFactory implements Factory<SelfManagedAccountabilityStore> {
  private final VeldaTraModule module;

  public VeldaTraModule_ProvideSelfManagedAccountabilityManagerFactory(
      VeldaTraModule module) {
    this.module = module;
  }

  @Override
  public SelfManagedAccountabilityStore get() {
    // No result is cached, so each call invokes the module method again.
    return provideSelfManagedAccountabilityManager(module);
  }

  public static VeldaTraModule_ProvideSelfManagedAccountabilityManagerFactory create(
      VeldaTraModule module) {
    return new VeldaTraModule_ProvideSelfManagedAccountabilityManagerFactory(module);
  }

  public static SelfManagedAccountabilityStore provideSelfManagedAccountabilityManager(
      VeldaTraModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.<SelfManagedAccountabilityStore>checkNotNullFromProvides(
        instance.provideSelfManagedAccountabilityManager());
  }
}
