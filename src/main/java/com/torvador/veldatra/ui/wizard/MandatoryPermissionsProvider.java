/*
 * Contract for splitting the wizard's permissions into an optional set and a mandatory set, using
 * values from the nested Permission enum.
 */
package com.torvador.veldatra.ui.wizard;

import java.util.Set;

public interface MandatoryPermissionsProvider {

    enum Permission
    {
        ADMIN,
        ACCESSIBILITY,
        OVERLAY,
        APP_USAGE,
        NOTIFICATIONS
    }

    public Set<Permission> getOptionalPermissions();

    public Set<Permission> getMandatoryPermissions();
}
