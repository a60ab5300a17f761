/*
 * Reports whether the lock functionality for preventing removal can be used.
 */
package com.jalvivex.core.admin;

public interface PreventRemovalAvailabilityProvider {
    boolean isAbleToUseLockFunctionality();
}
