/*
 * Fills the single ApplicationSettings field of a SplashActivity under Dagger's MembersInjector
 * contract: the constructor or create stores a provider, and injectMembers calls its get() and
 * passes the result to the static setter, which writes the activity field directly.
 */
package com.torvador.veldatra.ui;

import com.jalvivex.core.settings.ApplicationSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ApplicationSettings> applicationSettingsProvider;

  public SplashActivity_MembersInjector(Provider<ApplicationSettings> applicationSettingsProvider) {
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ApplicationSettings> applicationSettingsProvider) {
    return new SplashActivity_MembersInjector(applicationSettingsProvider);
  }

  /**
   * A null instance still triggers get() before the write throws NullPointerException.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    injectApplicationSettings(instance, applicationSettingsProvider.get());
  }

  public static void injectApplicationSettings(SplashActivity instance,
      ApplicationSettings applicationSettings) {
    instance.applicationSettings = applicationSettings;
  }
}
