/*
 * Two yes-or-no queries: whether app management is allowed, and whether it is blocked.
 */
package com.jalvivex.core.appmgmt;

public interface AppManagementPolicyChecker {
    boolean isAllowed();

    boolean isBlocked();
}
