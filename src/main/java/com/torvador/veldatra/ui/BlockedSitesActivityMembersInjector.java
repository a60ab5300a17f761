/*
 * Assigns a BlockedSitesActivity's injected fields through static setters, one per dependency, by
 * plain reference assignment with no checks, so the activity uses the very instances passed in.
 */
package com.torvador.veldatra.ui;

import com.torvador.veldatra.preventremoval.LockAppManager;

import app.accountability.AccountabilityPolicy;
import com.torvador.veldatra.managers.SpinConfigurationManager;
import app.spin.VeldaTraConfiguration;

/**
 * Never instantiated; the four setters write distinct fields, so their order does not matter, but
 * all must run before the activity touches those fields.
 */
public abstract class BlockedSitesActivityMembersInjector {
    public static void injectVeldaTraConfiguration(BlockedSitesActivity instance, VeldaTraConfiguration veldaTraConfiguration) {
        instance.veldaTraConfiguration = veldaTraConfiguration;
    }

    public static void injectAccountabilityManager(BlockedSitesActivity instance, AccountabilityPolicy accountabilityManager) {
        instance.accountabilityManager = accountabilityManager;
    }

    public static void injectLockAppManager(BlockedSitesActivity instance, LockAppManager lockAppManager) {
        instance.lockAppManager = lockAppManager;
    }

    public static void injectSpinConfigurationManager(BlockedSitesActivity instance, SpinConfigurationManager spinConfigurationManager) {
        instance.spinConfigurationManager = spinConfigurationManager;
    }
}
