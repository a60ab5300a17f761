/*
 * Supplies two integer resource ids, one for a menu and one for an icon.
 */
package com.jalvivex.core.resources;

public interface ResourceManager {
    int getBasicMenuId();

    int getSpinIconId();
}
