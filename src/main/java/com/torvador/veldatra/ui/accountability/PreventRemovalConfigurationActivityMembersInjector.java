/*
 * Static setters that assign the lock app manager, protection controller, settings and text
 * manager fields of a PreventRemovalConfigurationActivity. Each is a bare assignment with no null
 * check. The activity uses these fields in onResume and its wizard callbacks, so all four need to
 * be set before the activity resumes.
 */
package com.torvador.veldatra.ui.accountability;

import com.jalvivex.core.resources.TextManager;

import app.device4.ProtectionController;
import app.veldatra.settings.VeldaTraSettings;

import com.torvador.veldatra.preventremoval.LockAppManager;

public abstract class PreventRemovalConfigurationActivityMembersInjector {
	public static void injectDeviceSecurityManager(PreventRemovalConfigurationActivity instance, ProtectionController deviceSecurityManager) {
		instance.deviceSecurityManager = deviceSecurityManager;
	}

	public static void injectLockAppManager(PreventRemovalConfigurationActivity instance, LockAppManager lockAppManager) {
		instance.lockAppManager = lockAppManager;
	}

	public static void injectSettings(PreventRemovalConfigurationActivity instance, VeldaTraSettings settings) {
		instance.settings = settings;
	}

	public static void injectTextManager(PreventRemovalConfigurationActivity instance, TextManager textManager) {
		instance.textManager = textManager;
	}
}
