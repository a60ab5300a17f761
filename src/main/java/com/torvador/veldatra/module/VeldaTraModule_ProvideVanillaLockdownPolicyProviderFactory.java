/*
 * Builds a VanillaLockdownPolicyProvider from a logger and device settings through
 * VeldaTraModule.provideVanillaLockdownPolicyProvider. Each get resolves both providers afresh and
 * returns whatever the module method builds.
 */
package com.torvador.veldatra.module;

import javax.inject.Provider;

import logging.Logger2;

import app.device2.DeviceSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.jalvivex.core.lockdown.vanilla.VanillaLockdownPolicyProvider;

public final class VeldaTraModule_ProvideVanillaLockdownPolicyProviderFactory implements Factory<VanillaLockdownPolicyProvider> {
  private final VeldaTraModule module;

  private final Provider<Logger2> loggerProvider;

  private final Provider<DeviceSettings> applicationSettingsProvider;

  public VeldaTraModule_ProvideVanillaLockdownPolicyProviderFactory(
      VeldaTraModule module, Provider<Logger2> loggerProvider,
      Provider<DeviceSettings> applicationSettingsProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  @Override
  public VanillaLockdownPolicyProvider get() {
    // Logger first, then device settings, matching the module method's parameter order.
    return provideVanillaLockdownPolicyProvider(module, loggerProvider.get(), applicationSettingsProvider.get());
  }

  public static VeldaTraModule_ProvideVanillaLockdownPolicyProviderFactory create(
      VeldaTraModule module, Provider<Logger2> loggerProvider,
      Provider<DeviceSettings> applicationSettingsProvider) {
    return new VeldaTraModule_ProvideVanillaLockdownPolicyProviderFactory(module, loggerProvider, applicationSettingsProvider);
  }

  /**
   * Static form for callers that already hold both values; it skips the providers.
   */
  public static VanillaLockdownPolicyProvider provideVanillaLockdownPolicyProvider(
      VeldaTraModule instance, Logger2 logger, DeviceSettings deviceSettings) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVanillaLockdownPolicyProvider(logger, deviceSettings));
  }
}
