package com.jalvivex.core.applications;

import java.util.Set;

/**
 * Provides the packages of supported browsers.
 */
public interface SupportedBrowserProvider {
    Set<String> getSupportedBrowserPackages();
}
