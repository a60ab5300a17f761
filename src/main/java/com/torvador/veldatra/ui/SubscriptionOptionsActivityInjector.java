/*
 * Sets the billing and subscription dependencies on a SubscriptionOptionsActivity by direct field
 * assignment; the billing setter writes billingClientWithLifecycle, the field onCreate subscribes
 * to.
 */
package com.torvador.veldatra.ui;

import com.torvador.veldatra.subscription.BillingManager;
import com.torvador.veldatra.subscription.SubscriptionManager;

public abstract class SubscriptionOptionsActivityInjector {
    public static void injectBillingClient(SubscriptionOptionsActivity instance, BillingManager billingClientWithLifecycle) {
        instance.billingClientWithLifecycle = billingClientWithLifecycle;
    }

    public static void injectSubscriptionManager(SubscriptionOptionsActivity instance, SubscriptionManager subscriptionManager) {
        instance.subscriptionManager = subscriptionManager;
    }
}
