/*
 * Receives requests to set an app's daily time limit, in seconds.
 */
package com.torvador.veldatra.ui.appblock;

import com.torvador.veldatra.appblock.ApplicationWithBlockStatusModel;

public interface OnTimeLimitChangeListener {
    void onTimeLimitChangeRequest(ApplicationWithBlockStatusModel app, int newLimitInSeconds);
}
