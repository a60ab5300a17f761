/*
 * Sets the partnerAccountabilityManager field on an AccountabilityPartnerStatusViewModel.Factory
 * from one provider. The provider is stored at construction and queried once per injectMembers
 * call. The static injectPartnerAccountabilityManager assigns the field directly, so a caller can
 * also set it without a provider.
 */
package com.torvador.veldatra.ui.accountability;

import com.torvador.veldatra.accountability.PartnerAccountabilityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountabilityPartnerStatusViewModel_Factory_MembersInjector implements MembersInjector<AccountabilityPartnerStatusViewModel.Factory> {
  private final Provider<PartnerAccountabilityManager> partnerAccountabilityManagerProvider;

  public AccountabilityPartnerStatusViewModel_Factory_MembersInjector(
      Provider<PartnerAccountabilityManager> partnerAccountabilityManagerProvider) {
    this.partnerAccountabilityManagerProvider = partnerAccountabilityManagerProvider;
  }

  /**
   * Only wraps the provider; get is first called inside injectMembers.
   */
  public static MembersInjector<AccountabilityPartnerStatusViewModel.Factory> create(
      Provider<PartnerAccountabilityManager> partnerAccountabilityManagerProvider) {
    return new AccountabilityPartnerStatusViewModel_Factory_MembersInjector(partnerAccountabilityManagerProvider);
  }

  @Override
  public void injectMembers(AccountabilityPartnerStatusViewModel.Factory instance) {
    // The provider is asked again on each call, so repeated injection may assign different
    // instances depending on scope.
    injectPartnerAccountabilityManager(instance, partnerAccountabilityManagerProvider.get());
  }

  public static void injectPartnerAccountabilityManager(
      AccountabilityPartnerStatusViewModel.Factory instance,
      PartnerAccountabilityManager partnerAccountabilityManager) {
    instance.partnerAccountabilityManager = partnerAccountabilityManager;
  }
}
