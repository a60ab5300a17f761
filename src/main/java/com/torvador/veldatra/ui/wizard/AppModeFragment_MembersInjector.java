/*
 * Implements the MembersInjector contract for AppModeFragment. It takes a
 * BillingClientWithLifecycle from its provider at each injection and writes it straight into the
 * fragment's billingClient field. The static create and injectBillingClient methods allow building
 * the injector or setting the field without an instance.
 */
package com.torvador.veldatra.ui.wizard;

import com.torvador.veldatra.subscription.BillingClientWithLifecycle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppModeFragment_MembersInjector implements MembersInjector<AppModeFragment> {
  private final Provider<BillingClientWithLifecycle> billingClientProvider;

  public AppModeFragment_MembersInjector(
      Provider<BillingClientWithLifecycle> billingClientProvider) {
    this.billingClientProvider = billingClientProvider;
  }

  public static MembersInjector<AppModeFragment> create(
      Provider<BillingClientWithLifecycle> billingClientProvider) {
    return new AppModeFragment_MembersInjector(billingClientProvider);
  }

  @Override
  public void injectMembers(AppModeFragment instance) {
    // Calls the provider on every injection, so the provider's scoping decides whether fragments
    // share one client.
    injectBillingClient(instance, billingClientProvider.get());
  }

  public static void injectBillingClient(AppModeFragment instance,
      BillingClientWithLifecycle billingClient) {
    // Assigns the field directly, so billingClient must not be private in AppModeFragment.
    instance.billingClient = billingClient;
  }
}
