/*
 * Reads and writes integer Android settings by key, reporting failures as ManagerException.
 */
package com.jalvivex.core.android;

import com.jalvivex.core.managers.ManagerException;

public interface AndroidSettingsManager {
    int getInt(String key) throws ManagerException;
    boolean putInt(String key, int value) throws ManagerException;
}
