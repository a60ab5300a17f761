/*
 * Static setters that assign an AccountabilityPolicy and VeldaTraSettings to the fields of an
 * AccountabilityPartnerStatusActivity. Each is a plain assignment with no null check.
 */
package com.torvador.veldatra.ui.accountability;

import app.accountability.AccountabilityPolicy;
import app.veldatra.settings.VeldaTraSettings;

public abstract class AccountabilityPartnerStatusActivityMembersInjector {
	public static void injectAccountabilityManager(AccountabilityPartnerStatusActivity instance, AccountabilityPolicy accountabilityManager) {
		instance.accountabilityManager = accountabilityManager;
	}

	public static void injectSettings(AccountabilityPartnerStatusActivity instance, VeldaTraSettings settings) {
		instance.settings = settings;
	}
}
