/*
 * Exposes the recent-apps permission from VeldaTraSettings through the
 * RecentAppsAccessStateProvider interface.
 */
package com.torvador.veldatra.appmgmt;

import com.torvador.veldatra.VeldaTraSettings;
import com.jalvivex.core.appmgmt.RecentAppsAccessStateProvider;

public class SpinRecentAppsAccessStateProvider implements RecentAppsAccessStateProvider {
    private final VeldaTraSettings settings;

    public SpinRecentAppsAccessStateProvider(VeldaTraSettings settings) {
        this.settings = settings;
    }

    @Override
    public boolean recentAppsAllowed() {
        // Inverts the stored flag, so recent apps are allowed exactly when recent-apps blocking is
        // off.
        return !settings.isBlockingRecentApps();
    }
}
