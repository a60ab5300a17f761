/*
 * Produces the AccountabilityPolicy binding by fetching the settings, the LockAppManager and both
 * accountability stores from their providers and passing them to
 * VeldaTraModule.provideAccountabilityManager. Nothing is cached, so each get() asks all four
 * providers again and calls the module again, and whether the result is shared depends on scoping
 * outside this class.
 */
package com.torvador.veldatra.module;

import app.accountability.AccountabilityPolicy;
import app.accountability.PartnerAccountabilityStore;
import app.accountability.SelfManagedAccountabilityStore;
import app.veldatra.settings.VeldaTraSettings;

import javax.inject.Provider;

import com.torvador.veldatra.preventremoval.LockAppManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class VeldaTraModule_ProvideAccountabilityManagerFactory
    implements Factory<AccountabilityPolicy> {
  private final VeldaTraModule module;

  private final Provider<VeldaTraSettings> settingsProvider;

  /**
   * Held as a Provider, so no LockAppManager is made until get() runs, and constructing this
   * factory does no work.
   */
  private final Provider<LockAppManager> lockAppManagerProvider;

  private final Provider<PartnerAccountabilityStore> partnerAccountabilityManagerProvider;

  private final Provider<SelfManagedAccountabilityStore> selfManagedAccountabilityManagerProvider;

  public VeldaTraModule_ProvideAccountabilityManagerFactory(
      VeldaTraModule module,
      Provider<VeldaTraSettings> settingsProvider,
      Provider<LockAppManager> lockAppManagerProvider,
      Provider<PartnerAccountabilityStore> partnerAccountabilityManagerProvider,
      Provider<SelfManagedAccountabilityStore> selfManagedAccountabilityManagerProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.lockAppManagerProvider = lockAppManagerProvider;
    this.partnerAccountabilityManagerProvider = partnerAccountabilityManagerProvider;
    this.selfManagedAccountabilityManagerProvider = selfManagedAccountabilityManagerProvider;
  }

  @Override
  public AccountabilityPolicy get() {
    // All four providers are called before the module method, in argument order: settings,
    // LockAppManager, partner store, self-managed store. Both stores are therefore built on every
    // call, even if the module ends up using only one of them.
    return provideAccountabilityManager(
        module,
        settingsProvider.get(),
        lockAppManagerProvider.get(),
        partnerAccountabilityManagerProvider.get(),
        selfManagedAccountabilityManagerProvider.get());
  }

  public static VeldaTraModule_ProvideAccountabilityManagerFactory create(
      VeldaTraModule module,
      Provider<VeldaTraSettings> settingsProvider,
      Provider<LockAppManager> lockAppManagerProvider,
      Provider<PartnerAccountabilityStore> partnerAccountabilityManagerProvider,
      Provider<SelfManagedAccountabilityStore> selfManagedAccountabilityManagerProvider) {
    return new VeldaTraModule_ProvideAccountabilityManagerFactory(
        module,
        settingsProvider,
        lockAppManagerProvider,
        partnerAccountabilityManagerProvider,
        selfManagedAccountabilityManagerProvider);
  }

  public static AccountabilityPolicy provideAccountabilityManager(
      VeldaTraModule instance,
      VeldaTraSettings settings,
      LockAppManager lockAppManager,
      PartnerAccountabilityStore partnerAccountabilityManager,
      SelfManagedAccountabilityStore selfManagedAccountabilityManager) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountabilityManager(
        settings, lockAppManager, partnerAccountabilityManager, selfManagedAccountabilityManager));
  }
}
