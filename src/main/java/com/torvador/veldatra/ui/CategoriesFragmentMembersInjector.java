/*
 * Writes a CategoriesFragment's dependency fields through static setters, each a single reference
 * assignment with no null check, so a null argument leaves that field null.
 */
package com.torvador.veldatra.ui;

import com.torvador.veldatra.preventremoval.LockAppManager;

import app.accountability.AccountabilityPolicy;
import com.torvador.veldatra.managers.SpinConfigurationManager;
import app.spin.VeldaTraConfiguration;

/**
 * Holds no state of its own; each setter targets a different field, so calls may come in any
 * order, provided all finish before the fragment uses them.
 */
public abstract class CategoriesFragmentMembersInjector {
    public static void injectVeldaTraConfiguration(CategoriesFragment instance, VeldaTraConfiguration veldaTraConfiguration) {
        instance.veldaTraConfiguration = veldaTraConfiguration;
    }

    public static void injectSpinConfigurationManager(CategoriesFragment instance, SpinConfigurationManager spinConfigurationManager) {
        instance.spinConfigurationManager = spinConfigurationManager;
    }

    public static void injectLockAppManager(CategoriesFragment instance, LockAppManager lockAppManager) {
        instance.lockAppManager = lockAppManager;
    }

    public static void injectAccountabilityManager(CategoriesFragment instance, AccountabilityPolicy accountabilityManager) {
        instance.accountabilityManager = accountabilityManager;
    }
}
