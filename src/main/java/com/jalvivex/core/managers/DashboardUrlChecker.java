/*
 * Declares a single check that decides whether a given domain is allowed.
 */
package com.jalvivex.core.managers;

public interface DashboardUrlChecker {
    boolean isDomainAllowed(String domain);
}
