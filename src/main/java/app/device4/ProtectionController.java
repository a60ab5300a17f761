package app.device4;

import android.content.Intent;

/**
 * Switches and queries protection. createSettingsIntent builds an Intent for the given tag.
 */
public interface ProtectionController {
    void setProtectionEnabled(boolean enabled);

    void refresh();

    void setNotificationsEnabled(boolean enabled);

    Intent createSettingsIntent(String tag);

    boolean isProtectionEnabled();
}
