/*
 * Passes one VeldaTraSettings value to the module and returns the resulting checker after a null
 * check. The settings provider is stored at construction and read only inside get().
 */
package com.torvador.veldatra.module;

import javax.inject.Provider;

import com.jalvivex.core.appmgmt.AppManagementPolicyChecker;

import app.veldatra.settings.VeldaTraSettings;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Yields an AppManagementPolicyChecker from the module's provideQuickAccessSettingsSnapshot, built
 * on VeldaTraSettings.
 */
public final class VeldaTraModule_ProvideQuickAccessSettingsSnapshotFactory implements Factory<AppManagementPolicyChecker> {
  private final VeldaTraModule module;

  private final Provider<VeldaTraSettings> settingsProvider;

  public VeldaTraModule_ProvideQuickAccessSettingsSnapshotFactory(
      VeldaTraModule module,
      Provider<VeldaTraSettings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AppManagementPolicyChecker get() {
    // Reads the settings provider on every call, so each checker is built from whatever settings
    // object the provider returns at that moment.
    return provideQuickAccessSettingsSnapshot(module, settingsProvider.get());
  }

  public static VeldaTraModule_ProvideQuickAccessSettingsSnapshotFactory create(
      VeldaTraModule module,
      Provider<VeldaTraSettings> settingsProvider) {
    return new VeldaTraModule_ProvideQuickAccessSettingsSnapshotFactory(module, settingsProvider);
  }

  public static AppManagementPolicyChecker provideQuickAccessSettingsSnapshot(
      VeldaTraModule instance, VeldaTraSettings settings) {
    // Can be called with settings that are already resolved. A null checker from the module
    // becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideQuickAccessSettingsSnapshot(settings));
  }
}
