/*
 * Lists the permissions the wizard requires: accessibility, overlay and app usage. A new mutable
 * HashSet is returned on each call, so a caller can change its set without affecting later calls.
 */
package com.torvador.veldatra.ui.wizard;

import com.google.common.collect.Sets;

import java.util.Set;

public class BaseMandatoryPermissionsProvider implements MandatoryPermissionsProvider {

    @Override
    public Set<WizardAdditionalPermissions> getRequiredPermissions() {
        return Sets.newHashSet(WizardAdditionalPermissions.ACCESSIBILITY,
                               WizardAdditionalPermissions.OVERLAY,
                               WizardAdditionalPermissions.APP_USAGE);
    }
}
