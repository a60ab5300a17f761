/*
 * Stores and retrieves typed policy states keyed by integer policy id.
 */
package com.jalvivex.core.settings;

public interface PolicyManager {

    <T extends PolicyState> void setPolicyState(int policyId, T policy);

    <T extends PolicyState> T getPolicyState(int policyId);

}
