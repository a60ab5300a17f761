/*
 * Implements the MembersInjector contract for BlockBrowsersFragment. It takes VeldaTraSettings
 * from its provider at each injection and writes it straight into the fragment's settings field;
 * the static methods allow the same without an injector instance.
 */
package com.torvador.veldatra.ui.wizard;

import app.veldatra.settings.VeldaTraSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockBrowsersFragment_MembersInjector implements MembersInjector<BlockBrowsersFragment> {
  private final Provider<VeldaTraSettings> settingsProvider;

  public BlockBrowsersFragment_MembersInjector(Provider<VeldaTraSettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<BlockBrowsersFragment> create(
      Provider<VeldaTraSettings> settingsProvider) {
    return new BlockBrowsersFragment_MembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(BlockBrowsersFragment instance) {
    // Takes a value from the provider at each injection rather than caching it.
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(BlockBrowsersFragment instance,
      VeldaTraSettings settings) {
    // A direct field write, so settings must be accessible from this package, not private.
    instance.settings = settings;
  }
}
