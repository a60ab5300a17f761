/*
 * Implements the MembersInjector contract for ConfigurationCompletedFragment, filling two fields.
 * injectMembers takes VeldaTraSettings and then the detector from their own providers and writes
 * each straight into the fragment. The static inject methods set either field alone, for example
 * with a test double.
 */
package com.torvador.veldatra.ui.wizard;

import app.veldatra.settings.VeldaTraSettings;
import app.platform.detect.SamsungDetector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigurationCompletedFragment_MembersInjector implements MembersInjector<ConfigurationCompletedFragment> {
  private final Provider<VeldaTraSettings> settingsProvider;

  private final Provider<SamsungDetector> samsungDetectorProvider;

  public ConfigurationCompletedFragment_MembersInjector(
      Provider<VeldaTraSettings> settingsProvider,
      Provider<SamsungDetector> samsungDetectorProvider) {
    this.settingsProvider = settingsProvider;
    this.samsungDetectorProvider = samsungDetectorProvider;
  }

  public static MembersInjector<ConfigurationCompletedFragment> create(
      Provider<VeldaTraSettings> settingsProvider,
      Provider<SamsungDetector> samsungDetectorProvider) {
    return new ConfigurationCompletedFragment_MembersInjector(settingsProvider, samsungDetectorProvider);
  }

  @Override
  public void injectMembers(ConfigurationCompletedFragment instance) {
    // Settings are injected before the detector; each value is fetched from its provider at
    // injection time.
    injectSettings(instance, settingsProvider.get());
    injectSamsungDetector(instance, samsungDetectorProvider.get());
  }

  public static void injectSettings(ConfigurationCompletedFragment instance,
      VeldaTraSettings settings) {
    // Assigns the field directly, so settings must not be private in the fragment.
    instance.settings = settings;
  }

  public static void injectSamsungDetector(ConfigurationCompletedFragment instance,
      SamsungDetector samsungDetector) {
    // The same rule applies here: samsungDetector must be a non-private field.
    instance.samsungDetector = samsungDetector;
  }
}
