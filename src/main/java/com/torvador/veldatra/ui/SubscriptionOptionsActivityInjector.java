package com.torvador.veldatra.ui;

import com.torvador.veldatra.subscription.BillingManager;

public abstract class SubscriptionOptionsActivityInjector {
    public static void injectBillingClient(SubscriptionOptionsActivity instance, BillingManager billingClientWithLifecycle) {
        instance.billingClientWithLifecycle = billingClientWithLifecycle;
    }
}
