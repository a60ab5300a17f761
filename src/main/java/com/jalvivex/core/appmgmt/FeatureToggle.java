/*
 * One query reporting whether a feature is currently switched on.
 */
package com.jalvivex.core.appmgmt;

public interface FeatureToggle {
    boolean isEnabled();
}
