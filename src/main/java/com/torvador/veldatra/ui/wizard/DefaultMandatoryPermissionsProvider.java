/*
 * Default permission split: notifications are optional, while admin, accessibility, overlay and
 * app usage are mandatory. Each call builds and returns a new mutable HashSet, so callers may
 * change it without affecting later calls.
 */
package com.torvador.veldatra.ui.wizard;

import java.util.Set;

public class DefaultMandatoryPermissionsProvider implements MandatoryPermissionsProvider {

    @Override
    public Set<Permission> getOptionalPermissions()
    {
        return com.google.common.collect.Sets.newHashSet(new Permission[]{Permission.NOTIFICATIONS});
    }

    @Override
    public Set<Permission> getMandatoryPermissions()
    {

        return com.google.common.collect.Sets.newHashSet(new Permission[]{
            Permission.ADMIN,
            Permission.ACCESSIBILITY,
            Permission.OVERLAY,
            Permission.APP_USAGE
        });
    }
}
