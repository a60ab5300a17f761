package com.torvador.veldatra.ui.appblock;

import blockedapps.BlockedApp;

/**
 * toLock is true from the block menu item and false from unblock.
 */
public interface AppLockToggleListener {
    void onLockToggled(BlockedApp app, boolean toLock);
}
