/*
 * Turns provideAndroidSettingsManager into a Dagger Factory. It keeps the module and two
 * Providers, and get() unboxes the platform Integer and passes it with the DeviceSettings to the
 * static helper. The helper throws NullPointerException if the module returns null.
 */
package com.jalvivex.joint;

import com.jalvivex.core.android.AndroidSettingsManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.device2.DeviceSettings;

/**
 * Factory for the AndroidSettingsManager. The platform value and settings are resolved on every get().
 * The settings are used only on the Knox branch.
 */
public final class PlatformDependentModule_ProvideAndroidSettingsManagerFactory implements Factory<AndroidSettingsManager> {
  private final PlatformDependentModule module;

  private final Provider<Integer> platformProvider;

  private final Provider<DeviceSettings> applicationSettingsProvider;

  public PlatformDependentModule_ProvideAndroidSettingsManagerFactory(PlatformDependentModule module, Provider<Integer> platformProvider, Provider<DeviceSettings> applicationSettingsProvider) {


    this.module = module;
    this.platformProvider = platformProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  @Override
  public AndroidSettingsManager get() {
    // A null Integer from platformProvider fails with NullPointerException during unboxing, before
    // the module method runs.
    return provideAndroidSettingsManager(module, platformProvider.get(), applicationSettingsProvider.get());
  }

  public static PlatformDependentModule_ProvideAndroidSettingsManagerFactory create(PlatformDependentModule module, Provider<Integer> platformProvider, Provider<DeviceSettings> applicationSettingsProvider) {
    return new PlatformDependentModule_ProvideAndroidSettingsManagerFactory(module, platformProvider, applicationSettingsProvider);
  }

  /**
   * The manager returned here is the AndroidSettingsManager binding that the module's two
   * accessibility-setting providers receive as permissionChecker.
   */
  public static AndroidSettingsManager provideAndroidSettingsManager(PlatformDependentModule instance, int platform, DeviceSettings applicationSettings) {
    return Preconditions.checkNotNullFromProvides(instance.provideAndroidSettingsManager(platform, applicationSettings));
  }
}
