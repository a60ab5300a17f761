package com.jalvivex.core.modules;

import calls.CallsManagementPermissionsProvider;

import i5.b_2;
import i5.c_2;

/**
 * Needs only the module. Each get() calls provideCallsManagementPermissionsProvider again, so
 * CoreModule decides whether callers share one provider.
 */
public final class CoreModule_ProvideCallsManagementPermissionsProviderFactory implements c_2<CallsManagementPermissionsProvider> {
  private final CoreModule module;

  public CoreModule_ProvideCallsManagementPermissionsProviderFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public CallsManagementPermissionsProvider get() {
    return provideCallsManagementPermissionsProvider(module);
  }

  public static CoreModule_ProvideCallsManagementPermissionsProviderFactory create(
      CoreModule module) {
    return new CoreModule_ProvideCallsManagementPermissionsProviderFactory(module);
  }

  public static CallsManagementPermissionsProvider provideCallsManagementPermissionsProvider(
      CoreModule instance) {
    return b_2.d(instance.provideCallsManagementPermissionsProvider());
  }
}
