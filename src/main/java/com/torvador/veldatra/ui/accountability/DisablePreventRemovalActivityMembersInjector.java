/*
 * Provides one static setter for each of the seven @Inject fields of
 * DisablePreventRemovalActivity. Each setter assigns the given object straight to the field, which
 * works because the fields are package-private and this class shares their package. The setters
 * don't depend on each other, can run in any order, and don't check for null. They must all have
 * run before onCreate reads the managers, because that method calls accountabilityManager and
 * lockAppManager directly.
 */
package com.torvador.veldatra.ui.accountability;

import app.accountability.AccountabilityPolicy;
import app.accountability.PartnerAccountabilityStore;
import app.device4.ProtectionController;
import app.veldatra.settings.VeldaTraSettings;
import app.util.SwitchProtectionScheduler;

import com.torvador.veldatra.preventremoval.LockAppManager;
import com.jalvivex.core.android.IntentCallback;

public abstract class DisablePreventRemovalActivityMembersInjector {
  public static void injectAccountabilityManager(
      DisablePreventRemovalActivity instance, AccountabilityPolicy accountabilityManager) {
    instance.accountabilityManager = accountabilityManager;
  }

  public static void injectLockAppManager(
      DisablePreventRemovalActivity instance, LockAppManager lockAppManager) {
    instance.lockAppManager = lockAppManager;
  }

  public static void injectPartnerAccountabilityManager(
      DisablePreventRemovalActivity instance, PartnerAccountabilityStore partnerAccountabilityManager) {
    instance.partnerAccountabilityManager = partnerAccountabilityManager;
  }

  public static void injectDeviceSecurityManager(
      DisablePreventRemovalActivity instance, ProtectionController deviceSecurityManager) {
    instance.deviceSecurityManager = deviceSecurityManager;
  }

  public static void injectSwitchProtectionHelper(
      DisablePreventRemovalActivity instance, SwitchProtectionScheduler switchProtectionHelper) {
    instance.switchProtectionHelper = switchProtectionHelper;
  }

  public static void injectSettings(DisablePreventRemovalActivity instance,
      VeldaTraSettings settings) {
    instance.settings = settings;
  }
  /**
   * Same pattern as the others: it writes the navigator that openNotificationSettings later uses
   * to open the system notification settings.
   */
  public static void injectSystemSettingsNavigator(
      DisablePreventRemovalActivity instance, IntentCallback systemSettingsNavigator) {
    instance.systemSettingsNavigator = systemSettingsNavigator;
  }
}
