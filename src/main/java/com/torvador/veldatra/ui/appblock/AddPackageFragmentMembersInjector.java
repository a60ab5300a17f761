/*
 * Assigns the view model factory straight into AddPackageToBlockFragment's field, with no checks.
 */
package com.torvador.veldatra.ui.appblock;

public abstract class AddPackageFragmentMembersInjector {
  public static void injectViewModelFactory(AddPackageToBlockFragment instance,
      AppBlockerViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
