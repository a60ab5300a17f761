/*
 * Async login result carrying a device state or error text, plus an offline-delay signal.
 */
package com.jalvivex.core.managers.login;

import com.jalvivex.core.async.AsyncResult;
import com.jalvivex.core.model.DeviceStateModel;

public interface LoginManagerCallback extends AsyncResult<DeviceStateModel, String> {
    public void onDelay();
}
