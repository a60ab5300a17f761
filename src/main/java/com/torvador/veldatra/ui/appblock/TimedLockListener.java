/*
 * Receives the app and the picked daily limit in whole seconds.
 */
package com.torvador.veldatra.ui.appblock;

import com.torvador.veldatra.appblock.ApplicationWithBlockStatusModel;

public interface TimedLockListener {
    void onTimedLock(ApplicationWithBlockStatusModel app, int durationSeconds);
}
