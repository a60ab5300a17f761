/*
 * Static setters that write a SubscriptionManager and a BillingManager straight into an
 * AppModeFragment's fields, so an injection component can fill them from outside the fragment.
 */
package com.torvador.veldatra.ui.wizard;

import com.torvador.veldatra.subscription.BillingManager;
import com.torvador.veldatra.subscription.SubscriptionManager;

public abstract class AppModeFragmentInjector {

    public static void injectSubscriptionManager(AppModeFragment appModeFragment, SubscriptionManager subscriptionManager) {
        appModeFragment.subscriptionManager = subscriptionManager;
    }

    public static void injectBillingClient(AppModeFragment appModeFragment, BillingManager billingManager) {
        appModeFragment.billingClient = billingManager;
    }
}
