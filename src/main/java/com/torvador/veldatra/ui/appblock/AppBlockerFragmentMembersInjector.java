/*
 * Static setters that assign the view model factory, the accountability policy and the lock
 * manager directly into AppBlockerFragment's fields, with no checks. Each call overwrites any
 * earlier value.
 */
package com.torvador.veldatra.ui.appblock;

import com.torvador.veldatra.preventremoval.LockAppManager;

import app.accountability.AccountabilityPolicy;

public abstract class AppBlockerFragmentMembersInjector {
  public static void injectViewModelFactory(AppBlockerFragment instance,
      AppBlockerViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAccountabilityManager(AppBlockerFragment instance,
      AccountabilityPolicy accountabilityManager) {
    instance.accountabilityManager = accountabilityManager;
  }

  public static void injectLockAppManager(AppBlockerFragment instance,
      LockAppManager lockAppManager) {
    instance.lockAppManager = lockAppManager;
  }
}
