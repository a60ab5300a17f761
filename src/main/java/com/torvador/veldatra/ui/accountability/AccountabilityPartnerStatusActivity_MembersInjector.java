/*
 * Sets the accountabilityManager and settings fields of an AccountabilityPartnerStatusActivity
 * from two providers. injectMembers resolves the accountability manager first and the settings
 * second, one get call each, and assigns each through its static method. The static methods can
 * also be called on their own to set a single field, with no injector involved.
 */
package com.torvador.veldatra.ui.accountability;

import com.torvador.veldatra.VeldaTraSettings;
import com.torvador.veldatra.accountability.AccountabilityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountabilityPartnerStatusActivity_MembersInjector implements MembersInjector<AccountabilityPartnerStatusActivity> {
  /**
   * Held unresolved until injectMembers; constructing the injector calls no provider.
   */
  private final Provider<AccountabilityManager> accountabilityManagerProvider;

  private final Provider<VeldaTraSettings> settingsProvider;

  public AccountabilityPartnerStatusActivity_MembersInjector(
      Provider<AccountabilityManager> accountabilityManagerProvider,
      Provider<VeldaTraSettings> settingsProvider) {
    this.accountabilityManagerProvider = accountabilityManagerProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Builds an injector from the same two providers; nothing is resolved here.
   */
  public static MembersInjector<AccountabilityPartnerStatusActivity> create(
      Provider<AccountabilityManager> accountabilityManagerProvider,
      Provider<VeldaTraSettings> settingsProvider) {
    return new AccountabilityPartnerStatusActivity_MembersInjector(accountabilityManagerProvider, settingsProvider);
  }

  @Override
  public void injectMembers(AccountabilityPartnerStatusActivity instance) {
    // A new get call on every injection, so each call takes whatever instance the provider returns
    // at that moment.
    injectAccountabilityManager(instance, accountabilityManagerProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectAccountabilityManager(AccountabilityPartnerStatusActivity instance,
      AccountabilityManager accountabilityManager) {
    instance.accountabilityManager = accountabilityManager;
  }

  public static void injectSettings(AccountabilityPartnerStatusActivity instance,
      VeldaTraSettings settings) {
    instance.settings = settings;
  }
}
