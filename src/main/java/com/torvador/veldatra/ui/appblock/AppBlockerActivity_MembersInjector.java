/*
 * Sets the VeldaTraSettings field of an AppBlockerActivity: injectMembers fetches a value from the
 * stored provider, and injectSettings writes it to the field directly.
 */
package com.torvador.veldatra.ui.appblock;

import com.torvador.veldatra.VeldaTraSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppBlockerActivity_MembersInjector implements MembersInjector<AppBlockerActivity> {
  private final Provider<VeldaTraSettings> settingsProvider;

  public AppBlockerActivity_MembersInjector(Provider<VeldaTraSettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<AppBlockerActivity> create(
      Provider<VeldaTraSettings> settingsProvider) {
    return new AppBlockerActivity_MembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(AppBlockerActivity instance) {
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * Static, so a caller can set the settings without building an injector; no null check is made.
   */
  public static void injectSettings(AppBlockerActivity instance, VeldaTraSettings settings) {
    instance.settings = settings;
  }
}
