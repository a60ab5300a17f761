/*
 * Fills the injected fields of an AppsUsageFragment from five providers. The constructor or create
 * stores the providers, and injectMembers pulls one value from each and hands it to the matching
 * static inject method. Each static method only assigns a field, so those fields must be reachable
 * from this package. The fragment holds none of these values until injectMembers has run.
 */
package com.torvador.veldatra.ui.appsusage;

import com.torvador.veldatra.VeldaTraSettings;
import com.torvador.veldatra.subscription.BillingClientWithLifecycle;
import com.jalvivex.core.Logger;

import dagger.MembersInjector;

import java.time.Clock;

import javax.inject.Provider;

public final class AppsUsageFragment_MembersInjector implements MembersInjector<AppsUsageFragment> {
  private final Provider<BillingClientWithLifecycle> billingClientWithLifecycleProvider;

  private final Provider<VeldaTraSettings> settingsProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<AppsUsageViewModelFactory> viewModelFactoryProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Providers are stored unresolved, so nothing is obtained until injectMembers runs, and one
   * injector can serve many fragment instances.
   */
  public AppsUsageFragment_MembersInjector(
      Provider<BillingClientWithLifecycle> billingClientWithLifecycleProvider,
      Provider<VeldaTraSettings> settingsProvider, Provider<Clock> clockProvider,
      Provider<AppsUsageViewModelFactory> viewModelFactoryProvider,
      Provider<Logger> loggerProvider) {
    this.billingClientWithLifecycleProvider = billingClientWithLifecycleProvider;
    this.settingsProvider = settingsProvider;
    this.clockProvider = clockProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<AppsUsageFragment> create(
      Provider<BillingClientWithLifecycle> billingClientWithLifecycleProvider,
      Provider<VeldaTraSettings> settingsProvider, Provider<Clock> clockProvider,
      Provider<AppsUsageViewModelFactory> viewModelFactoryProvider,
      Provider<Logger> loggerProvider) {
    return new AppsUsageFragment_MembersInjector(billingClientWithLifecycleProvider, settingsProvider, clockProvider, viewModelFactoryProvider, loggerProvider);
  }

  @Override
  public void injectMembers(AppsUsageFragment instance) {
    // Calls get on every provider on each injection, so whether two fragments share a value
    // depends on how each provider was bound.
    injectBillingClientWithLifecycle(instance, billingClientWithLifecycleProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectClock(instance, clockProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Public and static so a single field can be assigned from a ready value without building the
   * providers or the injector.
   */
  public static void injectBillingClientWithLifecycle(AppsUsageFragment instance,
      BillingClientWithLifecycle billingClientWithLifecycle) {
    instance.billingClientWithLifecycle = billingClientWithLifecycle;
  }

  public static void injectSettings(AppsUsageFragment instance, VeldaTraSettings settings) {
    instance.settings = settings;
  }

  public static void injectClock(AppsUsageFragment instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectViewModelFactory(AppsUsageFragment instance,
      AppsUsageViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogger(AppsUsageFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
