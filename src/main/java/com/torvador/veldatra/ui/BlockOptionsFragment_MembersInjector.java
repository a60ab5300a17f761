/*
 * Fills the dependency fields of a BlockOptionsFragment from ten providers supplied by the
 * dependency graph. The constructor or create only stores the providers, and nothing is obtained
 * until injectMembers runs. That method calls get on each provider once and hands the result to
 * the matching static inject method. Each static method is a plain field assignment, so the
 * fragment's fields must be reachable from this package rather than private. Calls follow a fixed
 * order, and whether a get returns a shared or a new object is decided by each provider's binding.
 */
package com.torvador.veldatra.ui;

import com.torvador.veldatra.VeldaTraSettings;
import com.torvador.veldatra.accountability.AccountabilityManager;
import com.torvador.veldatra.accountability.PartnerAccountabilityManager;
import com.torvador.veldatra.managers.SpinConfigurationManager;
import com.torvador.veldatra.preventremoval.LockAppManager;
import com.torvador.veldatra.subscription.BillingClientWithLifecycle;
import com.torvador.veldatra.subscription.SubscriptionManager;
import com.torvador.veldatra.ui.wizard.model.VeldaTraConfiguration;
import com.jalvivex.core.Logger;

import dagger.MembersInjector;

import java.time.Clock;

import javax.inject.Provider;

public final class BlockOptionsFragment_MembersInjector implements MembersInjector<BlockOptionsFragment> {
  /**
   * Providers are kept instead of resolved values, so each injection asks the graph again.
   */
  private final Provider<LockAppManager> lockAppManagerProvider;

  private final Provider<VeldaTraConfiguration> veldaTraConfigurationProvider;

  private final Provider<VeldaTraSettings> settingsProvider;

  private final Provider<SpinConfigurationManager> spinConfigurationManagerProvider;

  private final Provider<PartnerAccountabilityManager> partnerAccountabilityManagerProvider;

  private final Provider<AccountabilityManager> accountabilityManagerProvider;

  private final Provider<BillingClientWithLifecycle> billingClientWithLifecycleProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Stores the providers only; no get call happens here, so building the injector creates no
   * dependencies.
   */
  public BlockOptionsFragment_MembersInjector(
      Provider<LockAppManager> lockAppManagerProvider,
      Provider<VeldaTraConfiguration> veldaTraConfigurationProvider,
      Provider<VeldaTraSettings> settingsProvider,
      Provider<SpinConfigurationManager> spinConfigurationManagerProvider,
      Provider<PartnerAccountabilityManager> partnerAccountabilityManagerProvider,
      Provider<AccountabilityManager> accountabilityManagerProvider,
      Provider<BillingClientWithLifecycle> billingClientWithLifecycleProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<Clock> clockProvider, Provider<Logger> loggerProvider) {
    this.lockAppManagerProvider = lockAppManagerProvider;
    this.veldaTraConfigurationProvider = veldaTraConfigurationProvider;
    this.settingsProvider = settingsProvider;
    this.spinConfigurationManagerProvider = spinConfigurationManagerProvider;
    this.partnerAccountabilityManagerProvider = partnerAccountabilityManagerProvider;
    this.accountabilityManagerProvider = accountabilityManagerProvider;
    this.billingClientWithLifecycleProvider = billingClientWithLifecycleProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.clockProvider = clockProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor, which it calls directly.
   */
  public static MembersInjector<BlockOptionsFragment> create(
      Provider<LockAppManager> lockAppManagerProvider,
      Provider<VeldaTraConfiguration> veldaTraConfigurationProvider,
      Provider<VeldaTraSettings> settingsProvider,
      Provider<SpinConfigurationManager> spinConfigurationManagerProvider,
      Provider<PartnerAccountabilityManager> partnerAccountabilityManagerProvider,
      Provider<AccountabilityManager> accountabilityManagerProvider,
      Provider<BillingClientWithLifecycle> billingClientWithLifecycleProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<Clock> clockProvider, Provider<Logger> loggerProvider) {
    return new BlockOptionsFragment_MembersInjector(lockAppManagerProvider, veldaTraConfigurationProvider, settingsProvider, spinConfigurationManagerProvider, partnerAccountabilityManagerProvider, accountabilityManagerProvider, billingClientWithLifecycleProvider, subscriptionManagerProvider, clockProvider, loggerProvider);
  }

  /**
   * Assigns all ten fields in declaration order on each call. If a provider's get throws, the
   * fields set before it stay assigned and the later ones keep their previous values. Calling it
   * again re-fetches every dependency and overwrites each field.
   */
  @Override
  public void injectMembers(BlockOptionsFragment instance) {
    // The value is obtained from its provider before injectLockAppManager is entered, so a
    // throwing get leaves the field untouched.
    injectLockAppManager(instance, lockAppManagerProvider.get());
    injectVeldaTraConfiguration(instance, veldaTraConfigurationProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectSpinConfigurationManager(instance, spinConfigurationManagerProvider.get());
    injectPartnerAccountabilityManager(instance, partnerAccountabilityManagerProvider.get());
    injectAccountabilityManager(instance, accountabilityManagerProvider.get());
    injectBillingClientWithLifecycle(instance, billingClientWithLifecycleProvider.get());
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    injectClock(instance, clockProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Public and static so that one field can be set on its own without an injector instance; it
   * overwrites whatever the field held.
   */
  public static void injectLockAppManager(BlockOptionsFragment instance,
      LockAppManager lockAppManager) {
    instance.lockAppManager = lockAppManager;
  }

  public static void injectVeldaTraConfiguration(BlockOptionsFragment instance,
      VeldaTraConfiguration veldaTraConfiguration) {
    instance.veldaTraConfiguration = veldaTraConfiguration;
  }

  public static void injectSettings(BlockOptionsFragment instance,
      VeldaTraSettings settings) {
    instance.settings = settings;
  }

  public static void injectSpinConfigurationManager(BlockOptionsFragment instance,
      SpinConfigurationManager spinConfigurationManager) {
    instance.spinConfigurationManager = spinConfigurationManager;
  }

  public static void injectPartnerAccountabilityManager(BlockOptionsFragment instance,
      PartnerAccountabilityManager partnerAccountabilityManager) {
    instance.partnerAccountabilityManager = partnerAccountabilityManager;
  }

  public static void injectAccountabilityManager(BlockOptionsFragment instance,
      AccountabilityManager accountabilityManager) {
    instance.accountabilityManager = accountabilityManager;
  }

  public static void injectBillingClientWithLifecycle(BlockOptionsFragment instance,
      BillingClientWithLifecycle billingClientWithLifecycle) {
    instance.billingClientWithLifecycle = billingClientWithLifecycle;
  }

  public static void injectSubscriptionManager(BlockOptionsFragment instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  /**
   * Supplies the java.time Clock the fragment holds, so its time source is whatever the graph
   * binds.
   */
  public static void injectClock(BlockOptionsFragment instance, Clock clock) {
    instance.clock = clock;
  }

  /**
   * This is the last assignment in injectMembers, so if any earlier provider throws, the logger is
   * not set.
   */
  public static void injectLogger(BlockOptionsFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
