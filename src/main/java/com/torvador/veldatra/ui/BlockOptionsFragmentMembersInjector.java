/*
 * Fills a BlockOptionsFragment's dependency fields from outside through static setters, one per
 * dependency; each setter only assigns its argument to the package-visible field, with no null
 * check, so the fragment holds exactly the object passed in.
 */
package com.torvador.veldatra.ui;

import com.torvador.veldatra.preventremoval.LockAppManager;
import com.torvador.veldatra.subscription.SubscriptionManager;

import app.accountability.AccountabilityPolicy;
import app.accountability.PartnerAccountabilityStore;
import app.veldatra.settings.VeldaTraSettings;

/**
 * Abstract with only static methods, so it is never instantiated; the setters write separate
 * fields and can run in any order, but every one must run before the fragment reads its field.
 */
public abstract class BlockOptionsFragmentMembersInjector {
    public static void injectPartnerAccountabilityManager(BlockOptionsFragment instance, PartnerAccountabilityStore partnerAccountabilityManager) {
        instance.partnerAccountabilityManager = partnerAccountabilityManager;
    }

    public static void injectAccountabilityManager(BlockOptionsFragment instance, AccountabilityPolicy accountabilityManager) {
        instance.accountabilityManager = accountabilityManager;
    }

    public static void injectSettings(BlockOptionsFragment instance, VeldaTraSettings settings) {
        instance.settings = settings;
    }

    public static void injectSubscriptionManager(BlockOptionsFragment instance, SubscriptionManager subscriptionManager) {
        instance.subscriptionManager = subscriptionManager;
    }

    public static void injectLockAppManager(BlockOptionsFragment instance, LockAppManager lockAppManager) {
        instance.lockAppManager = lockAppManager;
    }
}
