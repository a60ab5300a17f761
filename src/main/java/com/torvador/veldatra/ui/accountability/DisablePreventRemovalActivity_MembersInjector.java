/*
 * Fills six fields of a DisablePreventRemovalActivity from six providers: lock app manager,
 * partner accountability manager, accountability manager, system settings navigator, settings and
 * switch protection scheduler. The constructor and create only store the providers. injectMembers
 * calls get on each once, in that order, and assigns the value through a static method, so a
 * provider with side effects runs in the same sequence every time. Each static method sets one
 * field and can be used without an injector.
 */
package com.torvador.veldatra.ui.accountability;

import com.torvador.veldatra.VeldaTraSettings;
import com.torvador.veldatra.accountability.AccountabilityManager;
import com.torvador.veldatra.accountability.PartnerAccountabilityManager;
import com.torvador.veldatra.preventremoval.LockAppManager;
import com.jalvivex.core.android.SystemSettingsNavigator;
import app.util.SwitchProtectionScheduler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisablePreventRemovalActivity_MembersInjector implements MembersInjector<DisablePreventRemovalActivity> {
  /**
   * Like the other five providers, stays unresolved until injectMembers asks it for a value.
   */
  private final Provider<LockAppManager> lockAppManagerProvider;

  private final Provider<PartnerAccountabilityManager> partnerAccountabilityManagerProvider;

  private final Provider<AccountabilityManager> accountabilityManagerProvider;

  private final Provider<SystemSettingsNavigator> systemSettingsNavigatorProvider;

  private final Provider<VeldaTraSettings> settingsProvider;

  /**
   * Named helper but typed SwitchProtectionScheduler; it feeds the activity field
   * switchProtectionHelper.
   */
  private final Provider<SwitchProtectionScheduler> switchProtectionHelperProvider;

  public DisablePreventRemovalActivity_MembersInjector(
      Provider<LockAppManager> lockAppManagerProvider,
      Provider<PartnerAccountabilityManager> partnerAccountabilityManagerProvider,
      Provider<AccountabilityManager> accountabilityManagerProvider,
      Provider<SystemSettingsNavigator> systemSettingsNavigatorProvider,
      Provider<VeldaTraSettings> settingsProvider,
      Provider<SwitchProtectionScheduler> switchProtectionHelperProvider) {
    this.lockAppManagerProvider = lockAppManagerProvider;
    this.partnerAccountabilityManagerProvider = partnerAccountabilityManagerProvider;
    this.accountabilityManagerProvider = accountabilityManagerProvider;
    this.systemSettingsNavigatorProvider = systemSettingsNavigatorProvider;
    this.settingsProvider = settingsProvider;
    this.switchProtectionHelperProvider = switchProtectionHelperProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and passes them straight through;
   * swapping two of the same type here would silently inject the wrong dependency.
   */
  public static MembersInjector<DisablePreventRemovalActivity> create(
      Provider<LockAppManager> lockAppManagerProvider,
      Provider<PartnerAccountabilityManager> partnerAccountabilityManagerProvider,
      Provider<AccountabilityManager> accountabilityManagerProvider,
      Provider<SystemSettingsNavigator> systemSettingsNavigatorProvider,
      Provider<VeldaTraSettings> settingsProvider,
      Provider<SwitchProtectionScheduler> switchProtectionHelperProvider) {
    return new DisablePreventRemovalActivity_MembersInjector(lockAppManagerProvider, partnerAccountabilityManagerProvider, accountabilityManagerProvider, systemSettingsNavigatorProvider, settingsProvider, switchProtectionHelperProvider);
  }

  /**
   * One injection pass costs six provider calls; a second call on the same activity overwrites
   * every field with freshly provided values.
   */
  @Override
  public void injectMembers(DisablePreventRemovalActivity instance) {
    injectLockAppManager(instance, lockAppManagerProvider.get());
    injectPartnerAccountabilityManager(instance, partnerAccountabilityManagerProvider.get());
    injectAccountabilityManager(instance, accountabilityManagerProvider.get());
    injectSystemSettingsNavigator(instance, systemSettingsNavigatorProvider.get());
    injectSettings(instance, settingsProvider.get());
    // Last in the sequence, so a failure in any earlier provider leaves this field unset.
    injectSwitchProtectionHelper(instance, switchProtectionHelperProvider.get());
  }

  public static void injectLockAppManager(DisablePreventRemovalActivity instance,
      LockAppManager lockAppManager) {
    // Direct assignment with no null check, so a null value leaves the field null.
    instance.lockAppManager = lockAppManager;
  }

  public static void injectPartnerAccountabilityManager(
      DisablePreventRemovalActivity instance,
      PartnerAccountabilityManager partnerAccountabilityManager) {
    instance.partnerAccountabilityManager = partnerAccountabilityManager;
  }

  public static void injectAccountabilityManager(DisablePreventRemovalActivity instance,
      AccountabilityManager accountabilityManager) {
    instance.accountabilityManager = accountabilityManager;
  }

  public static void injectSystemSettingsNavigator(DisablePreventRemovalActivity instance,
      SystemSettingsNavigator systemSettingsNavigator) {
    instance.systemSettingsNavigator = systemSettingsNavigator;
  }

  public static void injectSettings(DisablePreventRemovalActivity instance,
      VeldaTraSettings settings) {
    instance.settings = settings;
  }

  /**
   * Field name and parameter keep the helper naming while the type is SwitchProtectionScheduler;
   * renaming either side requires matching the activity's field.
   */
  public static void injectSwitchProtectionHelper(DisablePreventRemovalActivity instance,
      SwitchProtectionScheduler switchProtectionHelper) {
    instance.switchProtectionHelper = switchProtectionHelper;
  }
}
