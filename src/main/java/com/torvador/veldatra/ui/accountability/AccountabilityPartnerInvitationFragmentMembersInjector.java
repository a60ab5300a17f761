/*
 * Static setters that assign a ProtectionController and a TextManager to the matching fields of an
 * AccountabilityPartnerInvitationFragment. Each does only a bare assignment, with no checks.
 */
package com.torvador.veldatra.ui.accountability;

import com.jalvivex.core.resources.TextManager;

import app.device4.ProtectionController;

public abstract class AccountabilityPartnerInvitationFragmentMembersInjector {
	public static void injectDeviceSecurityManager(AccountabilityPartnerInvitationFragment instance, ProtectionController deviceSecurityManager) {
		instance.deviceSecurityManager = deviceSecurityManager;
	}

	public static void injectTextManager(AccountabilityPartnerInvitationFragment instance, TextManager textManager) {
		instance.textManager = textManager;
	}
}
