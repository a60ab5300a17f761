/*
 * Single boolean query telling whether access to recent apps is allowed.
 */
package com.jalvivex.core.appmgmt;

public interface RecentAppsAccessStateProvider {
    boolean recentAppsAllowed();
}
