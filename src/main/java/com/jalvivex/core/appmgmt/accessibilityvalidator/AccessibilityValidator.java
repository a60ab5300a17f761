/*
 * Tests whether an accessibility event from a component matches a particular screen.
 */
package com.jalvivex.core.appmgmt.accessibilityvalidator;

import android.view.accessibility.AccessibilityEvent;

import com.jalvivex.core.appmgmt.ComponentNameNonFinal;

public interface AccessibilityValidator {
    boolean matches(ComponentNameNonFinal cnnf, AccessibilityEvent event);
}
