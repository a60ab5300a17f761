/*
 * Supplies an AddPackageToBlockFragment with a LockAppManager and an AppBlockerViewModel.Factory.
 * injectMembers takes one value from each stored provider, lock app manager first, and assigns it
 * directly to the fragment's field through the matching static inject method.
 */
package com.torvador.veldatra.ui.appblock;

import com.torvador.veldatra.preventremoval.LockAppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPackageToBlockFragment_MembersInjector implements MembersInjector<AddPackageToBlockFragment> {
  private final Provider<LockAppManager> lockAppManagerProvider;

  /**
   * Holds a provider of the view model's Factory type, not of the view model itself.
   */
  private final Provider<AppBlockerViewModel.Factory> viewModelFactoryProvider;

  public AddPackageToBlockFragment_MembersInjector(
      Provider<LockAppManager> lockAppManagerProvider,
      Provider<AppBlockerViewModel.Factory> viewModelFactoryProvider) {
    this.lockAppManagerProvider = lockAppManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddPackageToBlockFragment> create(
      Provider<LockAppManager> lockAppManagerProvider,
      Provider<AppBlockerViewModel.Factory> viewModelFactoryProvider) {
    return new AddPackageToBlockFragment_MembersInjector(lockAppManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddPackageToBlockFragment instance) {
    injectLockAppManager(instance, lockAppManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The static inject methods assign without checks and can be called on their own to set one
   * field while leaving the other as it was.
   */
  public static void injectLockAppManager(AddPackageToBlockFragment instance,
      LockAppManager lockAppManager) {
    instance.lockAppManager = lockAppManager;
  }

  public static void injectViewModelFactory(AddPackageToBlockFragment instance,
      AppBlockerViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
