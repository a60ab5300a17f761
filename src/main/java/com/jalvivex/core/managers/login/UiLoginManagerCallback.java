/*
 * Wraps a login callback so that onDelay is posted through runOnUiThread; forwarding success and
 * error is left to BaseUiAsyncResult, which receives the same wrapped callback.
 */
package com.jalvivex.core.managers.login;

import android.app.Activity;

import com.jalvivex.core.async.BaseUiAsyncResult;
import com.jalvivex.core.model.DeviceStateModel;

class UiLoginManagerCallback extends BaseUiAsyncResult<DeviceStateModel, String> implements LoginManagerCallback {

    private final LoginManagerCallback loginManagerCallback;

    UiLoginManagerCallback(Activity activity, LoginManagerCallback loginManagerCallback) {
        super(activity, loginManagerCallback);
        this.loginManagerCallback = loginManagerCallback;
    }

    @Override
    public void onDelay() {
        runOnUiThread(() -> {
            loginManagerCallback.onDelay();
        });
    }
}
