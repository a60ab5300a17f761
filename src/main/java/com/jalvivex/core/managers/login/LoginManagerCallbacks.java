/*
 * Static factory that wraps a login callback so its events are delivered on the given activity's
 * UI thread; the private constructor stops the class from being instantiated.
 */
package com.jalvivex.core.managers.login;

import android.app.Activity;

import org.springframework.util.Assert;

public final class LoginManagerCallbacks {

    private LoginManagerCallbacks() {
    }

    public static LoginManagerCallback onUi(Activity activity, LoginManagerCallback loginManagerCallback) {
        Assert.notNull(activity, "activity parameter can't be null.");
        Assert.notNull(loginManagerCallback, "loginManagerCallback parameter can't be null.");
        return new UiLoginManagerCallback(activity, loginManagerCallback);
    }
}
