/*
 * Static setter that assigns a SelfManagedAccountabilityStore to the store field of a
 * SelfManagedModeConfigurationFragment, with no null check.
 */
package com.torvador.veldatra.ui.accountability;

import app.accountability.SelfManagedAccountabilityStore;

public abstract class SelfManagedModeConfigurationFragmentMembersInjector {
	public static void injectSelfManagedAccountabilityManager(SelfManagedModeConfigurationFragment instance, SelfManagedAccountabilityStore selfManagedAccountabilityManager) {
		instance.selfManagedAccountabilityManager = selfManagedAccountabilityManager;
	}
}
