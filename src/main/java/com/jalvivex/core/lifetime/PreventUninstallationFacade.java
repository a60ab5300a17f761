/*
 * Answers whether uninstallation should be prevented solely from
 * ApplicationSettings.isLockAppSettingsEnabled(), so turning that setting on is what enables
 * prevention; the facade keeps no state beyond its two injected collaborators.
 */
package com.jalvivex.core.lifetime;

import com.jalvivex.core.device.AgentManager;
import com.jalvivex.core.settings.ApplicationSettings;

public class PreventUninstallationFacade {
    private final ApplicationSettings applicationSettings;
    private final AgentManager agentManager;

    public PreventUninstallationFacade(final ApplicationSettings applicationSettings,
                                       final AgentManager agentManager) {
        this.applicationSettings = applicationSettings;
        this.agentManager = agentManager;
    }

    public boolean isPreventUninstallation() {
        return applicationSettings.isLockAppSettingsEnabled();
    }
}
