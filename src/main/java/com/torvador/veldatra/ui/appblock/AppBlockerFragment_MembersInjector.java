/*
 * Injects an AppBlockerFragment with an AccountabilityManager and an AppBlockerViewModel.Factory.
 * injectMembers pulls one value from each stored provider, accountability manager first, and the
 * static inject methods assign them straight into the fragment's fields.
 */
package com.torvador.veldatra.ui.appblock;

import com.torvador.veldatra.accountability.AccountabilityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppBlockerFragment_MembersInjector implements MembersInjector<AppBlockerFragment> {
  private final Provider<AccountabilityManager> accountabilityManagerProvider;

  /**
   * The same Factory type is injected into AddPackageToBlockFragment, so both fragments get their
   * view model factory from a provider of this type.
   */
  private final Provider<AppBlockerViewModel.Factory> viewModelFactoryProvider;

  public AppBlockerFragment_MembersInjector(
      Provider<AccountabilityManager> accountabilityManagerProvider,
      Provider<AppBlockerViewModel.Factory> viewModelFactoryProvider) {
    this.accountabilityManagerProvider = accountabilityManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AppBlockerFragment> create(
      Provider<AccountabilityManager> accountabilityManagerProvider,
      Provider<AppBlockerViewModel.Factory> viewModelFactoryProvider) {
    return new AppBlockerFragment_MembersInjector(accountabilityManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AppBlockerFragment instance) {
    injectAccountabilityManager(instance, accountabilityManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAccountabilityManager(AppBlockerFragment instance,
      AccountabilityManager accountabilityManager) {
    instance.accountabilityManager = accountabilityManager;
  }

  /**
   * No check is made on the factory, so a null value is stored as is.
   */
  public static void injectViewModelFactory(AppBlockerFragment instance,
      AppBlockerViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
