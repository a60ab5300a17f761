/*
 * Hands out the CallsManagementPermissionsProvider that CoreModule builds, with the module as the
 * only input.
 */
package com.jalvivex.core.modules;

import calls.CallsManagementPermissionsProvider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CoreModule_ProvideCallsManagementPermissionsProviderFactory implements Factory<CallsManagementPermissionsProvider> {
  private final CoreModule module;

  /**
   * The module reference is fixed at construction and used by every later get().
   */
  public CoreModule_ProvideCallsManagementPermissionsProviderFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public CallsManagementPermissionsProvider get() {
    // No instance is stored here, so repeated get() calls return whatever the module returns each
    // time, whether new or shared.
    return provideCallsManagementPermissionsProvider(module);
  }

  public static CoreModule_ProvideCallsManagementPermissionsProviderFactory create(
      CoreModule module) {
    return new CoreModule_ProvideCallsManagementPermissionsProviderFactory(module);
  }

  public static CallsManagementPermissionsProvider provideCallsManagementPermissionsProvider(
      CoreModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCallsManagementPermissionsProvider());
  }
}
