/*
 * Sets the accountabilityManager field of a LockSettingsOptionsFragment from one provider.
 * injectMembers resolves the provider once per call and assigns the result through the static
 * method, which can also be called on its own.
 */
package com.torvador.veldatra.ui.accountability;

import com.torvador.veldatra.accountability.AccountabilityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockSettingsOptionsFragment_MembersInjector implements MembersInjector<LockSettingsOptionsFragment> {
  /**
   * Not resolved when the injector is built; get runs only inside injectMembers.
   */
  private final Provider<AccountabilityManager> accountabilityManagerProvider;

  public LockSettingsOptionsFragment_MembersInjector(
      Provider<AccountabilityManager> accountabilityManagerProvider) {
    this.accountabilityManagerProvider = accountabilityManagerProvider;
  }

  /**
   * Same as the constructor; the provider is kept, not invoked.
   */
  public static MembersInjector<LockSettingsOptionsFragment> create(
      Provider<AccountabilityManager> accountabilityManagerProvider) {
    return new LockSettingsOptionsFragment_MembersInjector(accountabilityManagerProvider);
  }

  @Override
  public void injectMembers(LockSettingsOptionsFragment instance) {
    // A new get call on each injection, so the instance assigned depends on the provider's scope.
    injectAccountabilityManager(instance, accountabilityManagerProvider.get());
  }

  public static void injectAccountabilityManager(LockSettingsOptionsFragment instance,
      AccountabilityManager accountabilityManager) {
    instance.accountabilityManager = accountabilityManager;
  }
}
