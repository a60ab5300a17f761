/*
 * Passes VeldaTraSettings to the module's provideRecentAppsManager and returns the FeatureToggle
 * it gives back, rejecting null. Settings are resolved only inside get(), never at construction.
 */
package com.torvador.veldatra.module;

import javax.inject.Provider;

import com.jalvivex.core.appmgmt.FeatureToggle;

import app.veldatra.settings.VeldaTraSettings;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Yields a FeatureToggle from the module's provideRecentAppsManager, built from
 * VeldaTraSettings.
 */
public final class VeldaTraModule_ProvideRecentAppsManagerFactory implements Factory<FeatureToggle> {
  private final VeldaTraModule module;

  private final Provider<VeldaTraSettings> settingsProvider;

  public VeldaTraModule_ProvideRecentAppsManagerFactory(VeldaTraModule module,
      Provider<VeldaTraSettings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public FeatureToggle get() {
    // Every call reads the settings provider and calls the module again; nothing is cached here.
    return provideRecentAppsManager(module, settingsProvider.get());
  }

  public static VeldaTraModule_ProvideRecentAppsManagerFactory create(
      VeldaTraModule module,
      Provider<VeldaTraSettings> settingsProvider) {
    return new VeldaTraModule_ProvideRecentAppsManagerFactory(module, settingsProvider);
  }

  public static FeatureToggle provideRecentAppsManager(VeldaTraModule instance,
      VeldaTraSettings settings) {
    // Can be called with settings that are already resolved. A null toggle from the module raises
    // a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentAppsManager(settings));
  }
}
