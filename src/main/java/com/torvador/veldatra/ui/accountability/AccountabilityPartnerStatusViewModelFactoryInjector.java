/*
 * One static setter that assigns a PartnerAccountabilityStore to the field of
 * AccountabilityPartnerStatusViewModel.Factory, with no checks.
 */
package com.torvador.veldatra.ui.accountability;

import app.accountability.PartnerAccountabilityStore;

public abstract class AccountabilityPartnerStatusViewModelFactoryInjector {
	public static void injectPartnerAccountabilityManager(AccountabilityPartnerStatusViewModel.Factory instance, PartnerAccountabilityStore partnerAccountabilityManager) {
		instance.partnerAccountabilityManager = partnerAccountabilityManager;
	}
}
