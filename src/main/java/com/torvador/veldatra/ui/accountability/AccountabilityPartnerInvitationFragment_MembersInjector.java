/*
 * Fills the deviceSecurityManager and textManager fields of an
 * AccountabilityPartnerInvitationFragment from two Dagger providers. injectMembers calls get on
 * each provider once per call, device security manager first, and writes each result through the
 * matching static method. Those static methods each assign one field, so a caller that already
 * holds a dependency can set it without an injector.
 */
package com.torvador.veldatra.ui.accountability;

import com.jalvivex.core.managers.DeviceSecurityManager;
import com.jalvivex.core.resources.TextManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountabilityPartnerInvitationFragment_MembersInjector implements MembersInjector<AccountabilityPartnerInvitationFragment> {
  /**
   * Stored unresolved; get is not called until injectMembers runs.
   */
  private final Provider<DeviceSecurityManager> deviceSecurityManagerProvider;

  private final Provider<TextManager> textManagerProvider;

  public AccountabilityPartnerInvitationFragment_MembersInjector(
      Provider<DeviceSecurityManager> deviceSecurityManagerProvider,
      Provider<TextManager> textManagerProvider) {
    this.deviceSecurityManagerProvider = deviceSecurityManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  /**
   * Equivalent to the constructor: it only stores the providers and resolves nothing.
   */
  public static MembersInjector<AccountabilityPartnerInvitationFragment> create(
      Provider<DeviceSecurityManager> deviceSecurityManagerProvider,
      Provider<TextManager> textManagerProvider) {
    return new AccountabilityPartnerInvitationFragment_MembersInjector(deviceSecurityManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(AccountabilityPartnerInvitationFragment instance) {
    // Each injection asks the providers again; whether the same instance comes back depends on the
    // provider's scope.
    injectDeviceSecurityManager(instance, deviceSecurityManagerProvider.get());
    injectTextManager(instance, textManagerProvider.get());
  }

  public static void injectDeviceSecurityManager(
      AccountabilityPartnerInvitationFragment instance,
      DeviceSecurityManager deviceSecurityManager) {
    instance.deviceSecurityManager = deviceSecurityManager;
  }

  public static void injectTextManager(AccountabilityPartnerInvitationFragment instance,
      TextManager textManager) {
    instance.textManager = textManager;
  }
}
