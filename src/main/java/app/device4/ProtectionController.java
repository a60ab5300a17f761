package app.device4;

import android.content.Intent;

import com.jalvivex.core.managers.DeviceSecurityManager;

/**
 * Switches and queries protection on top of the device admin calls of DeviceSecurityManager.
 * createSettingsIntent builds an Intent for the given tag.
 */
public interface ProtectionController extends DeviceSecurityManager {
    void setProtectionEnabled(boolean enabled);

    void refresh();

    void setNotificationsEnabled(boolean enabled);

    Intent createSettingsIntent(String tag);

    boolean isProtectionEnabled();
}
