/*
 * Provides the static setter that writes the fragment's injected AccountabilityPolicy field before
 * its views load settings.
 */
package com.torvador.veldatra.ui.accountability;

import app.accountability.AccountabilityPolicy;

public abstract class LockSettingsOptionsFragmentMembersInjector {
  public static void injectAccountabilityManager(LockSettingsOptionsFragment instance,
      AccountabilityPolicy accountabilityManager) {
    instance.accountabilityManager = accountabilityManager;
  }
}
