/*
 * Sets three dependency fields of a BlockedSitesActivity from stored providers. Creating the
 * injector only keeps the providers. injectMembers then calls get on each in turn and assigns the
 * result through the matching static method, which writes the activity's field directly.
 */
package com.torvador.veldatra.ui;

import app.accountability.AccountabilityPolicy;
import com.torvador.veldatra.managers.SpinConfigurationManager;
import app.spin.VeldaTraConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockedSitesActivity_MembersInjector implements MembersInjector<BlockedSitesActivity> {
  /**
   * The configuration type here is the one from app.spin, not the ui.wizard.model type used by the
   * fragment injectors.
   */
  private final Provider<VeldaTraConfiguration> veldaTraConfigurationProvider;

  private final Provider<SpinConfigurationManager> spinConfigurationManagerProvider;

  /**
   * Provider of an AccountabilityPolicy, whose value goes into the activity's field named
   * accountabilityManager.
   */
  private final Provider<AccountabilityPolicy> accountabilityManagerProvider;

  public BlockedSitesActivity_MembersInjector(
      Provider<VeldaTraConfiguration> veldaTraConfigurationProvider,
      Provider<SpinConfigurationManager> spinConfigurationManagerProvider,
      Provider<AccountabilityPolicy> accountabilityManagerProvider) {
    this.veldaTraConfigurationProvider = veldaTraConfigurationProvider;
    this.spinConfigurationManagerProvider = spinConfigurationManagerProvider;
    this.accountabilityManagerProvider = accountabilityManagerProvider;
  }

  public static MembersInjector<BlockedSitesActivity> create(
      Provider<VeldaTraConfiguration> veldaTraConfigurationProvider,
      Provider<SpinConfigurationManager> spinConfigurationManagerProvider,
      Provider<AccountabilityPolicy> accountabilityManagerProvider) {
    return new BlockedSitesActivity_MembersInjector(veldaTraConfigurationProvider, spinConfigurationManagerProvider, accountabilityManagerProvider);
  }

  /**
   * The order is configuration, spin configuration manager, then accountability policy; a get that
   * throws stops the sequence with the earlier fields already set.
   */
  @Override
  public void injectMembers(BlockedSitesActivity instance) {
    injectVeldaTraConfiguration(instance, veldaTraConfigurationProvider.get());
    injectSpinConfigurationManager(instance, spinConfigurationManagerProvider.get());
    injectAccountabilityManager(instance, accountabilityManagerProvider.get());
  }

  public static void injectVeldaTraConfiguration(BlockedSitesActivity instance,
      VeldaTraConfiguration veldaTraConfiguration) {
    instance.veldaTraConfiguration = veldaTraConfiguration;
  }

  public static void injectSpinConfigurationManager(BlockedSitesActivity instance,
      SpinConfigurationManager spinConfigurationManager) {
    instance.spinConfigurationManager = spinConfigurationManager;
  }

  /**
   * The parameter type is AccountabilityPolicy, so the activity's accountabilityManager field must
   * accept that type.
   */
  public static void injectAccountabilityManager(BlockedSitesActivity instance,
      AccountabilityPolicy accountabilityManager) {
    instance.accountabilityManager = accountabilityManager;
  }
}
