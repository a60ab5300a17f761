/*
 * Builds the SettingsLauncherProvider returned by CoreModule.providePermissionsRequester from a
 * PermissionSettings and an IntentCallback. The factory stores the module with both providers and
 * resolves them only inside get, the settings first and then the IntentCallback. get passes them
 * to the static helper, which calls the module and throws a NullPointerException if the module
 * returns null.
 */
package com.jalvivex.core.modules;

import com.jalvivex.core.android.IntentCallback;
import com.jalvivex.core.android.SettingsLauncherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import settings.PermissionSettings;

public final class CoreModule_ProvidePermissionsRequesterFactory implements Factory<SettingsLauncherProvider> {
  private final CoreModule module;

  private final Provider<PermissionSettings> settingsProvider;

  private final Provider<IntentCallback> systemSettingsNavigatorProvider;

  public CoreModule_ProvidePermissionsRequesterFactory(CoreModule module,
      Provider<PermissionSettings> settingsProvider,
      Provider<IntentCallback> systemSettingsNavigatorProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.systemSettingsNavigatorProvider = systemSettingsNavigatorProvider;
  }

  @Override
  public SettingsLauncherProvider get() {
    // Nothing is cached, so each get calls the module again with newly resolved settings and
    // callback.
    return providePermissionsRequester(module, settingsProvider.get(), systemSettingsNavigatorProvider.get());
  }

  public static CoreModule_ProvidePermissionsRequesterFactory create(CoreModule module,
      Provider<PermissionSettings> settingsProvider,
      Provider<IntentCallback> systemSettingsNavigatorProvider) {
    return new CoreModule_ProvidePermissionsRequesterFactory(module, settingsProvider, systemSettingsNavigatorProvider);
  }

  /**
   * This static form suits callers that already hold both inputs and need no providers.
   */
  public static SettingsLauncherProvider providePermissionsRequester(CoreModule module,
      PermissionSettings settings, IntentCallback systemSettingsNavigator) {
    return Preconditions.checkNotNullFromProvides(module.providePermissionsRequester(settings, systemSettingsNavigator));
  }
}
