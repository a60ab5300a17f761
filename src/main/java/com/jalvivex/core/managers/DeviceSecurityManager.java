package com.jalvivex.core.managers;

import android.content.ComponentName;
import android.content.Intent;

/**
 * Device admin operations: admin state, screen lock, password reset, wipe, and guarding against
 * uninstall or stopping.
 */
public interface DeviceSecurityManager {
    /**
     * @return Component name of the device admin receiver component
     */
    ComponentName getAdminComponent();

    boolean isAdminActive();

    /**
     * Creates system native activity to request device admin rights
     *
     * @param explanation explanation message, that will be shown to user
     * @return Intent to launch the system native activity to request device admin rights
     */
    Intent createAdminRequestIntent(String explanation);

    boolean isAdminRemovable();

    void removeAdmin();

    /**
     * true turns the protection on, false turns it off.
     */
    void preventUninstallation(boolean prevent);

    void lockScreen();

    void resetPassword(String password);

    /**
     * Wipes the device.
     *
     * @param externalStorage specifies, whether it is necessary to wipe external storage (true) or not (false)
     */
    void wipe(boolean externalStorage);

    void preventStopping(boolean prevent);
}
