/*
 * Static setter that assigns VeldaTraSettings to the settings field of a
 * LockSettingsPasscodeActivity.
 */
package com.torvador.veldatra.ui.accountability;

import app.veldatra.settings.VeldaTraSettings;

public abstract class LockSettingsPasscodeActivityMembersInjector {
	public static void injectSettings(LockSettingsPasscodeActivity instance, VeldaTraSettings settings) {
		instance.settings = settings;
	}
}
