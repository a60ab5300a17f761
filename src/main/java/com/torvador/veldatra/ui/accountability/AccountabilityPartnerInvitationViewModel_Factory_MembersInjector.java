/*
 * Sets the partnerAccountabilityManager, lockAppManager and deviceSecurityManager fields on an
 * AccountabilityPartnerInvitationViewModel.Factory. The three providers are stored at construction
 * and read only in injectMembers, which calls get on each once, in field order, and writes each
 * result through the matching static method. Each static method assigns one field directly, so a
 * caller with a dependency in hand can set it without a provider.
 */
package com.torvador.veldatra.ui.accountability;

import com.torvador.veldatra.accountability.PartnerAccountabilityManager;
import com.torvador.veldatra.preventremoval.LockAppManager;
import com.jalvivex.core.managers.DeviceSecurityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountabilityPartnerInvitationViewModel_Factory_MembersInjector implements MembersInjector<AccountabilityPartnerInvitationViewModel.Factory> {
  /**
   * None of the three providers is called before injectMembers, so building the injector resolves
   * no dependencies.
   */
  private final Provider<PartnerAccountabilityManager> partnerAccountabilityManagerProvider;

  private final Provider<LockAppManager> lockAppManagerProvider;

  private final Provider<DeviceSecurityManager> deviceSecurityManagerProvider;

  public AccountabilityPartnerInvitationViewModel_Factory_MembersInjector(
      Provider<PartnerAccountabilityManager> partnerAccountabilityManagerProvider,
      Provider<LockAppManager> lockAppManagerProvider,
      Provider<DeviceSecurityManager> deviceSecurityManagerProvider) {
    this.partnerAccountabilityManagerProvider = partnerAccountabilityManagerProvider;
    this.lockAppManagerProvider = lockAppManagerProvider;
    this.deviceSecurityManagerProvider = deviceSecurityManagerProvider;
  }

  /**
   * Same as the constructor; the providers are kept, not invoked.
   */
  public static MembersInjector<AccountabilityPartnerInvitationViewModel.Factory> create(
      Provider<PartnerAccountabilityManager> partnerAccountabilityManagerProvider,
      Provider<LockAppManager> lockAppManagerProvider,
      Provider<DeviceSecurityManager> deviceSecurityManagerProvider) {
    return new AccountabilityPartnerInvitationViewModel_Factory_MembersInjector(partnerAccountabilityManagerProvider, lockAppManagerProvider, deviceSecurityManagerProvider);
  }

  /**
   * The target is the nested Factory, not the view model itself, so these managers reach the view
   * model only through that Factory.
   */
  @Override
  public void injectMembers(AccountabilityPartnerInvitationViewModel.Factory instance) {
    // Provider values are fetched on every call, so injecting two Factory instances calls each
    // provider twice.
    injectPartnerAccountabilityManager(instance, partnerAccountabilityManagerProvider.get());
    injectLockAppManager(instance, lockAppManagerProvider.get());
    injectDeviceSecurityManager(instance, deviceSecurityManagerProvider.get());
  }

  public static void injectPartnerAccountabilityManager(
      AccountabilityPartnerInvitationViewModel.Factory instance,
      PartnerAccountabilityManager partnerAccountabilityManager) {
    // Plain field assignment with no null check, so a null argument leaves the field null.
    instance.partnerAccountabilityManager = partnerAccountabilityManager;
  }

  public static void injectLockAppManager(AccountabilityPartnerInvitationViewModel.Factory instance,
      LockAppManager lockAppManager) {
    instance.lockAppManager = lockAppManager;
  }

  public static void injectDeviceSecurityManager(
      AccountabilityPartnerInvitationViewModel.Factory instance,
      DeviceSecurityManager deviceSecurityManager) {
    instance.deviceSecurityManager = deviceSecurityManager;
  }
}
