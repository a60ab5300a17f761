/*
 * Policy wrapper passing code 120 and an always-allowed container to the CPolicyModel constructor.
 */
package com.jalvivex.core.model;

import androidx.annotation.NonNull;

public class AlwaysAllowedItemsPolicy extends CPolicyModel<AlwaysAllowedPolicyContainer> {
    public AlwaysAllowedItemsPolicy(@NonNull final AlwaysAllowedPolicyContainer alwaysAllowedPolicyContainer) {
        super(120,
                alwaysAllowedPolicyContainer);
    }
}
