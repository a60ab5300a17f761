/*
 * Builds a PartnerAccountabilityStore by passing a PartnerApiClient and DeviceSettings to the
 * module's providePartnerAccountabilityManager. Both providers are stored untouched and read only
 * in get(), client first. The result is checked for null before being returned. PartnerApiClient
 * is the type the invitation-service factory yields, so a request here can cause that client to be
 * built too.
 */
package com.torvador.veldatra.module;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import app.accountability.PartnerAccountabilityStore;
import app.accountability.PartnerApiClient;
import app.device2.DeviceSettings;

public final class VeldaTraModule_ProvidePartnerAccountabilityManagerFactory implements Factory<PartnerAccountabilityStore> {
  private final VeldaTraModule module;

  /**
   * Supplies the PartnerApiClient passed as the module's first argument. It is read on every
   * get().
   */
  private final Provider<PartnerApiClient> accountabilityPartnerRemoteServiceProvider;

  private final Provider<DeviceSettings> settingsProvider;

  public VeldaTraModule_ProvidePartnerAccountabilityManagerFactory(
      VeldaTraModule module,
      Provider<PartnerApiClient> accountabilityPartnerRemoteServiceProvider,
      Provider<DeviceSettings> settingsProvider) {
    this.module = module;
    this.accountabilityPartnerRemoteServiceProvider = accountabilityPartnerRemoteServiceProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public PartnerAccountabilityStore get() {
    // Reads the client before the settings. If building the client throws, the settings provider
    // is not reached and no store is returned.
    return providePartnerAccountabilityManager(module, accountabilityPartnerRemoteServiceProvider.get(), settingsProvider.get());
  }

  public static VeldaTraModule_ProvidePartnerAccountabilityManagerFactory create(
      VeldaTraModule module,
      Provider<PartnerApiClient> accountabilityPartnerRemoteServiceProvider,
      Provider<DeviceSettings> settingsProvider) {
    return new VeldaTraModule_ProvidePartnerAccountabilityManagerFactory(module, accountabilityPartnerRemoteServiceProvider, settingsProvider);
  }

  /**
   * Can be called with a client and settings that are already resolved. A null store from the
   * module raises a NullPointerException.
   */
  public static PartnerAccountabilityStore providePartnerAccountabilityManager(
      VeldaTraModule instance, PartnerApiClient accountabilityPartnerRemoteService,
      DeviceSettings settings) {
    return Preconditions.checkNotNullFromProvides(instance.providePartnerAccountabilityManager(accountabilityPartnerRemoteService, settings));
  }
}
