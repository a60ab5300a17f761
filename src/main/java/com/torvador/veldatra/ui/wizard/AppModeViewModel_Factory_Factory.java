/*
 * Supplies AppModeViewModel.Factory for dependency injection. get() takes a billing client from
 * the provider and builds a new factory from it on each call. The static create and newInstance
 * methods build the supplier or the factory directly.
 */
package com.torvador.veldatra.ui.wizard;

import com.torvador.veldatra.subscription.BillingClientWithLifecycle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModeViewModel_Factory_Factory implements Factory<AppModeViewModel.Factory> {
  private final Provider<BillingClientWithLifecycle> billingClientProvider;

  public AppModeViewModel_Factory_Factory(Provider<BillingClientWithLifecycle> billingClientProvider) {
    this.billingClientProvider = billingClientProvider;
  }

  @Override
  public AppModeViewModel.Factory get() {
    // Asks the provider on every call, so two get calls return two distinct factories.
    return newInstance(billingClientProvider.get());
  }

  public static AppModeViewModel_Factory_Factory create(
      Provider<BillingClientWithLifecycle> billingClientProvider) {
    return new AppModeViewModel_Factory_Factory(billingClientProvider);
  }

  /**
   * Builds a factory from a client the caller already holds, without going through the provider.
   */
  public static AppModeViewModel.Factory newInstance(BillingClientWithLifecycle billingClient) {
    return new AppModeViewModel.Factory(billingClient);
  }
}
