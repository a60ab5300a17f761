/*
 * Static helpers that put a LockAppManager, an AccountabilityPolicy and a
 * PartnerAccountabilityStore into the package-visible fields of a GetUnlockTokenViewModel.Factory.
 * They assign the fields directly, so they only compile within the same package. All three must
 * run before Factory.create, which passes those fields on to the new view model.
 */
package com.torvador.veldatra.ui.unlocktoken;

import com.torvador.veldatra.preventremoval.LockAppManager;

import app.accountability.AccountabilityPolicy;
import app.accountability.PartnerAccountabilityStore;

abstract public class GetUnlockTokenFactoryMembersInjector {

    public static void injectLockAppManager(
            GetUnlockTokenViewModel.Factory instance,
            LockAppManager lockAppManager) {
        instance.lockAppManager = lockAppManager;
    }

    public static void injectAccountabilityManager(
            GetUnlockTokenViewModel.Factory instance,
            AccountabilityPolicy accountabilityManager) {
        instance.accountabilityManager = accountabilityManager;
    }

    public static void injectPartnerAccountabilityManager(
            GetUnlockTokenViewModel.Factory instance,
            PartnerAccountabilityStore partnerAccountabilityManager) {
        instance.partnerAccountabilityManager = partnerAccountabilityManager;
    }
}
