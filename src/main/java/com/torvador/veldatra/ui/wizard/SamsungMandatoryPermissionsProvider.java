/*
 * Returns the fixed set of four permissions the wizard must obtain: device admin, accessibility,
 * overlay and app usage.
 */
package com.torvador.veldatra.ui.wizard;

import com.google.common.collect.Sets;

import java.util.Set;

public class SamsungMandatoryPermissionsProvider implements MandatoryPermissionsProvider {

    @Override
    public Set<WizardAdditionalPermissions> getRequiredPermissions() {
        // Each call builds a new mutable HashSet, so callers may change the result without
        // affecting later calls.
        return Sets.newHashSet(
            WizardAdditionalPermissions.ADMIN,
            WizardAdditionalPermissions.ACCESSIBILITY,
            WizardAdditionalPermissions.OVERLAY,
            WizardAdditionalPermissions.APP_USAGE
        );
    }
}
