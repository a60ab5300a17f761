/*
 * Binds per-app limit content to CPolicyModel under the fixed type 15.
 */
package com.jalvivex.core.model;

public class PerAppLimitPolicy extends CPolicyModel<PerAppLimitPolicyContent> {
    public PerAppLimitPolicy(PerAppLimitPolicyContent content) {
        super(15, content);
    }
}
