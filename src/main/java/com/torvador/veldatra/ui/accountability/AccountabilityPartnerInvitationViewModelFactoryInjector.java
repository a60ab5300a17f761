/*
 * Static setters that fill the three dependency fields of
 * AccountabilityPartnerInvitationViewModel.Factory: the protection controller, the lock app
 * manager and the partner accountability store. Each method assigns the given object to the
 * instance field with no check, so passing null leaves that field null.
 */
package com.torvador.veldatra.ui.accountability;

import app.accountability.PartnerAccountabilityStore;
import app.device4.ProtectionController;

import com.torvador.veldatra.preventremoval.LockAppManager;

public abstract class AccountabilityPartnerInvitationViewModelFactoryInjector {
	public static void injectDeviceSecurityManager(AccountabilityPartnerInvitationViewModel.Factory instance, ProtectionController deviceSecurityManager) {
		instance.deviceSecurityManager = deviceSecurityManager;
	}

	public static void injectLockAppManager(AccountabilityPartnerInvitationViewModel.Factory instance, LockAppManager lockAppManager) {
		instance.lockAppManager = lockAppManager;
	}

	public static void injectPartnerAccountabilityManager(AccountabilityPartnerInvitationViewModel.Factory instance, PartnerAccountabilityStore partnerAccountabilityManager) {
		instance.partnerAccountabilityManager = partnerAccountabilityManager;
	}
}
