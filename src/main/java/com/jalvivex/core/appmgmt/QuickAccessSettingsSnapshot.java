/*
 * Read-only view of two blocking flags, one for browsers and one for YouTube settings.
 */
package com.jalvivex.core.appmgmt;

public interface QuickAccessSettingsSnapshot {
    boolean isBlockBrowsers();
    boolean isBlockYoutubeSettings();
}
