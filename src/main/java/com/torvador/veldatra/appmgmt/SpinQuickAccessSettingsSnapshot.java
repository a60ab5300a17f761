/*
 * Adapts VeldaTraSettings to the QuickAccessSettingsSnapshot interface, reading the
 * YouTube-settings flag from the settings object on each call.
 */
package com.torvador.veldatra.appmgmt;

import com.torvador.veldatra.VeldaTraSettings;
import com.jalvivex.core.appmgmt.QuickAccessSettingsSnapshot;

public class SpinQuickAccessSettingsSnapshot implements QuickAccessSettingsSnapshot {

    private final VeldaTraSettings settings;

    public SpinQuickAccessSettingsSnapshot(VeldaTraSettings settings) {
        this.settings =settings;
    }

    @Override
    public boolean isBlockYoutubeSettings() {
        return settings.isBlockingYoutubeAppSettings();
    }

    @Override
    public boolean isBlockBrowsers() {
        // Fixed answer: browser blocking is always reported as on, whatever the settings hold.
        return true;
    }
}
