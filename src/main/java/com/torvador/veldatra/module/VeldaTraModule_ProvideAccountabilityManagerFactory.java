package com.torvador.veldatra.module;

import app.accountability.AccountabilityPolicy;
import app.accountability.PartnerAccountabilityStore;
import app.accountability.SelfManagedAccountabilityStore;
import app.veldatra.settings.VeldaTraSettings;

import C5.a_2;

import com.torvador.veldatra.preventremoval.LockAppManager;

import i5.b_2;
import i5.c_2;

/**
 * Produces the AccountabilityPolicy from settings, a LockAppManager and both accountability
 * stores. The LockAppManager comes from its own provider, which may pull settings again, so one
 * get() here can resolve settings more than once.
 */
public final class VeldaTraModule_ProvideAccountabilityManagerFactory
    implements c_2<AccountabilityPolicy> {
  private final VeldaTraModule module;

  private final a_2<VeldaTraSettings> settingsProvider;

  private final a_2<LockAppManager> lockAppManagerProvider;

  private final a_2<PartnerAccountabilityStore> partnerAccountabilityManagerProvider;

  private final a_2<SelfManagedAccountabilityStore> selfManagedAccountabilityManagerProvider;

  public VeldaTraModule_ProvideAccountabilityManagerFactory(
      VeldaTraModule module,
      a_2<VeldaTraSettings> settingsProvider,
      a_2<LockAppManager> lockAppManagerProvider,
      a_2<PartnerAccountabilityStore> partnerAccountabilityManagerProvider,
      a_2<SelfManagedAccountabilityStore> selfManagedAccountabilityManagerProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.lockAppManagerProvider = lockAppManagerProvider;
    this.partnerAccountabilityManagerProvider = partnerAccountabilityManagerProvider;
    this.selfManagedAccountabilityManagerProvider = selfManagedAccountabilityManagerProvider;
  }

  @Override
  public AccountabilityPolicy get() {
    // Both the partner store and the self-managed store are resolved on every call, whichever one
    // the module's method goes on to use. An exception while building either one fails the whole
    // policy.
    return provideAccountabilityManager(
        module,
        settingsProvider.get(),
        lockAppManagerProvider.get(),
        partnerAccountabilityManagerProvider.get(),
        selfManagedAccountabilityManagerProvider.get());
  }

  public static VeldaTraModule_ProvideAccountabilityManagerFactory create(
      VeldaTraModule module,
      a_2<VeldaTraSettings> settingsProvider,
      a_2<LockAppManager> lockAppManagerProvider,
      a_2<PartnerAccountabilityStore> partnerAccountabilityManagerProvider,
      a_2<SelfManagedAccountabilityStore> selfManagedAccountabilityManagerProvider) {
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
    return b_2.d(instance.provideAccountabilityManager(
        settings, lockAppManager, partnerAccountabilityManager, selfManagedAccountabilityManager));
  }
}
