/*
 * Sets five dependency fields of a CategoriesFragment. Providers are stored at construction and
 * resolved only inside injectMembers. That method fetches each value with get and passes it to a
 * static method that assigns the fragment's field directly, so those fields cannot be private. The
 * static methods also let a caller set a single field on its own.
 */
package com.torvador.veldatra.ui;

import com.torvador.veldatra.accountability.AccountabilityManager;
import com.torvador.veldatra.managers.SpinConfigurationManager;
import com.torvador.veldatra.subscription.BillingClientWithLifecycle;
import com.torvador.veldatra.ui.wizard.model.VeldaTraConfiguration;

import dagger.MembersInjector;

import java.time.Clock;

import javax.inject.Provider;

public final class CategoriesFragment_MembersInjector implements MembersInjector<CategoriesFragment> {
  private final Provider<VeldaTraConfiguration> veldaTraConfigurationProvider;

  private final Provider<SpinConfigurationManager> spinConfigurationManagerProvider;

  private final Provider<AccountabilityManager> accountabilityManagerProvider;

  private final Provider<BillingClientWithLifecycle> billingClientWithLifecycleProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Keeps the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public CategoriesFragment_MembersInjector(
      Provider<VeldaTraConfiguration> veldaTraConfigurationProvider,
      Provider<SpinConfigurationManager> spinConfigurationManagerProvider,
      Provider<AccountabilityManager> accountabilityManagerProvider,
      Provider<BillingClientWithLifecycle> billingClientWithLifecycleProvider,
      Provider<Clock> clockProvider) {
    this.veldaTraConfigurationProvider = veldaTraConfigurationProvider;
    this.spinConfigurationManagerProvider = spinConfigurationManagerProvider;
    this.accountabilityManagerProvider = accountabilityManagerProvider;
    this.billingClientWithLifecycleProvider = billingClientWithLifecycleProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Builds an injector, passing the arguments straight to the constructor in the same order.
   */
  public static MembersInjector<CategoriesFragment> create(
      Provider<VeldaTraConfiguration> veldaTraConfigurationProvider,
      Provider<SpinConfigurationManager> spinConfigurationManagerProvider,
      Provider<AccountabilityManager> accountabilityManagerProvider,
      Provider<BillingClientWithLifecycle> billingClientWithLifecycleProvider,
      Provider<Clock> clockProvider) {
    return new CategoriesFragment_MembersInjector(veldaTraConfigurationProvider, spinConfigurationManagerProvider, accountabilityManagerProvider, billingClientWithLifecycleProvider, clockProvider);
  }

  /**
   * Each call fetches all five values again and overwrites the fields in this order:
   * configuration, spin configuration manager, accountability manager, billing client, clock. An
   * exception from a get leaves the later fields as they were.
   */
  @Override
  public void injectMembers(CategoriesFragment instance) {
    injectVeldaTraConfiguration(instance, veldaTraConfigurationProvider.get());
    injectSpinConfigurationManager(instance, spinConfigurationManagerProvider.get());
    injectAccountabilityManager(instance, accountabilityManagerProvider.get());
    injectBillingClientWithLifecycle(instance, billingClientWithLifecycleProvider.get());
    injectClock(instance, clockProvider.get());
  }

  public static void injectVeldaTraConfiguration(CategoriesFragment instance,
      VeldaTraConfiguration veldaTraConfiguration) {
    instance.veldaTraConfiguration = veldaTraConfiguration;
  }

  public static void injectSpinConfigurationManager(CategoriesFragment instance,
      SpinConfigurationManager spinConfigurationManager) {
    instance.spinConfigurationManager = spinConfigurationManager;
  }

  public static void injectAccountabilityManager(CategoriesFragment instance,
      AccountabilityManager accountabilityManager) {
    instance.accountabilityManager = accountabilityManager;
  }

  /**
   * Only assigns the reference; nothing is started on the billing client here.
   */
  public static void injectBillingClientWithLifecycle(CategoriesFragment instance,
      BillingClientWithLifecycle billingClientWithLifecycle) {
    instance.billingClientWithLifecycle = billingClientWithLifecycle;
  }

  /**
   * This is the last step of injectMembers, so the Clock is set only if all four earlier gets
   * succeeded.
   */
  public static void injectClock(CategoriesFragment instance, Clock clock) {
    instance.clock = clock;
  }
}
