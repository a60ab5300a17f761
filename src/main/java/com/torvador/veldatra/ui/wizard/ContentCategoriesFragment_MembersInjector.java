/*
 * Implements the MembersInjector contract for ContentCategoriesFragment. It takes
 * VeldaTraConfiguration from its provider at each injection and writes it straight into the
 * fragment's veldaTraConfiguration field; the static create and inject methods allow the same
 * without going through an instance.
 */
package com.torvador.veldatra.ui.wizard;

import app.spin.VeldaTraConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentCategoriesFragment_MembersInjector implements MembersInjector<ContentCategoriesFragment> {
  private final Provider<VeldaTraConfiguration> veldaTraConfigurationProvider;

  public ContentCategoriesFragment_MembersInjector(
      Provider<VeldaTraConfiguration> veldaTraConfigurationProvider) {
    this.veldaTraConfigurationProvider = veldaTraConfigurationProvider;
  }

  public static MembersInjector<ContentCategoriesFragment> create(
      Provider<VeldaTraConfiguration> veldaTraConfigurationProvider) {
    return new ContentCategoriesFragment_MembersInjector(veldaTraConfigurationProvider);
  }

  @Override
  public void injectMembers(ContentCategoriesFragment instance) {
    // Fetches from the provider on each injection, so the provider's scope decides whether
    // fragments share one configuration.
    injectVeldaTraConfiguration(instance, veldaTraConfigurationProvider.get());
  }

  public static void injectVeldaTraConfiguration(ContentCategoriesFragment instance,
      VeldaTraConfiguration veldaTraConfiguration) {
    // A direct assignment, which requires veldaTraConfiguration to be a non-private field.
    instance.veldaTraConfiguration = veldaTraConfiguration;
  }
}
