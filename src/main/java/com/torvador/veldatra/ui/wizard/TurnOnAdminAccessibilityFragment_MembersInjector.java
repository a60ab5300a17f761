/*
 * Fills the two injected fields of TurnOnAdminAccessibilityFragment. The constructor and create
 * only store the providers. injectMembers resolves settings first, then the permissions provider,
 * and hands each value to a static setter that assigns the field directly.
 */
package com.torvador.veldatra.ui.wizard;

import com.torvador.veldatra.VeldaTraSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TurnOnAdminAccessibilityFragment_MembersInjector implements MembersInjector<TurnOnAdminAccessibilityFragment> {
  private final Provider<VeldaTraSettings> settingsProvider;

  // Holds the provider for the fragment's additionalPermissionsProvider field.
  private final Provider<MandatoryPermissionsProvider> additionalPermissionsProvider;

  public TurnOnAdminAccessibilityFragment_MembersInjector(
      Provider<VeldaTraSettings> settingsProvider,
      Provider<MandatoryPermissionsProvider> additionalPermissionsProvider) {
    this.settingsProvider = settingsProvider;
    this.additionalPermissionsProvider = additionalPermissionsProvider;
  }

  public static MembersInjector<TurnOnAdminAccessibilityFragment> create(
      Provider<VeldaTraSettings> settingsProvider,
      Provider<MandatoryPermissionsProvider> additionalPermissionsProvider) {
    return new TurnOnAdminAccessibilityFragment_MembersInjector(settingsProvider, additionalPermissionsProvider);
  }

  @Override
  public void injectMembers(TurnOnAdminAccessibilityFragment instance) {
    injectSettings(instance, settingsProvider.get());
    injectAdditionalPermissionsProvider(instance, additionalPermissionsProvider.get());
  }

  public static void injectSettings(TurnOnAdminAccessibilityFragment instance,
      VeldaTraSettings settings) {
    instance.settings = settings;
  }

  public static void injectAdditionalPermissionsProvider(TurnOnAdminAccessibilityFragment instance,
      MandatoryPermissionsProvider additionalPermissionsProvider) {
    instance.additionalPermissionsProvider = additionalPermissionsProvider;
  }
}
