/*
 * Receives menu lock changes; AppListAdapter passes true for block and false for unblock.
 */
package com.torvador.veldatra.ui.appblock;

import com.torvador.veldatra.appblock.ApplicationWithBlockStatusModel;

public interface AppLockToggleListener {
    void onLockToggled(ApplicationWithBlockStatusModel app, boolean toLock);
}
