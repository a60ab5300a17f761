/*
 * Sets three manager fields on a GetUnlockTokenViewModel.Factory from providers. The constructor
 * and create only store the providers, and injectMembers fetches one value from each and assigns
 * it through the matching static method: lock app manager first, then accountability manager, then
 * partner accountability manager. The static methods can also set one field alone, and since they
 * write the fields directly, those fields in the nested Factory must stay visible within this
 * package.
 */
package com.torvador.veldatra.ui.unlocktoken;

import com.torvador.veldatra.accountability.AccountabilityManager;
import com.torvador.veldatra.accountability.PartnerAccountabilityManager;
import com.torvador.veldatra.preventremoval.LockAppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetUnlockTokenViewModel_Factory_MembersInjector implements MembersInjector<GetUnlockTokenViewModel.Factory> {
  /**
   * Providers are held instead of values, so nothing is resolved until injectMembers runs, and
   * each call asks again.
   */
  private final Provider<LockAppManager> lockAppManagerProvider;

  private final Provider<AccountabilityManager> accountabilityManagerProvider;

  private final Provider<PartnerAccountabilityManager> partnerAccountabilityManagerProvider;

  public GetUnlockTokenViewModel_Factory_MembersInjector(
      Provider<LockAppManager> lockAppManagerProvider,
      Provider<AccountabilityManager> accountabilityManagerProvider,
      Provider<PartnerAccountabilityManager> partnerAccountabilityManagerProvider) {
    this.lockAppManagerProvider = lockAppManagerProvider;
    this.accountabilityManagerProvider = accountabilityManagerProvider;
    this.partnerAccountabilityManagerProvider = partnerAccountabilityManagerProvider;
  }

  public static MembersInjector<GetUnlockTokenViewModel.Factory> create(
      Provider<LockAppManager> lockAppManagerProvider,
      Provider<AccountabilityManager> accountabilityManagerProvider,
      Provider<PartnerAccountabilityManager> partnerAccountabilityManagerProvider) {
    // Forwards to the constructor; both take the providers in the same order.
    return new GetUnlockTokenViewModel_Factory_MembersInjector(lockAppManagerProvider, accountabilityManagerProvider, partnerAccountabilityManagerProvider);
  }

  @Override
  public void injectMembers(GetUnlockTokenViewModel.Factory instance) {
    // A provider that throws leaves the fields after it unset, since each get() runs just before
    // its assignment.
    injectLockAppManager(instance, lockAppManagerProvider.get());
    injectAccountabilityManager(instance, accountabilityManagerProvider.get());
    injectPartnerAccountabilityManager(instance, partnerAccountabilityManagerProvider.get());
  }

  public static void injectLockAppManager(GetUnlockTokenViewModel.Factory instance,
      LockAppManager lockAppManager) {
    instance.lockAppManager = lockAppManager;
  }

  public static void injectAccountabilityManager(GetUnlockTokenViewModel.Factory instance,
      AccountabilityManager accountabilityManager) {
    instance.accountabilityManager = accountabilityManager;
  }

  public static void injectPartnerAccountabilityManager(GetUnlockTokenViewModel.Factory instance,
      PartnerAccountabilityManager partnerAccountabilityManager) {
    instance.partnerAccountabilityManager = partnerAccountabilityManager;
  }
}
