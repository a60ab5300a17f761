/*
 * Contract for enabling device admin; StartupAdminListener calls it on every notification.
 */
package com.jalvivex.core.admin;

public interface DeviceAdminManager {
    void enableAdmin();
}
