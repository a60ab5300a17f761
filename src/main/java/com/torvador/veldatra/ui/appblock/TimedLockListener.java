package com.torvador.veldatra.ui.appblock;

import blockedapps.BlockedApp;

/**
 * durationSeconds is the picked duration in whole seconds.
 */
public interface TimedLockListener {
    void onTimedLock(BlockedApp app, int durationSeconds);
}
