/*
 * Builds a "login" event whose params hold the username under PARAM_USERNAME, which
 * FirebaseAnalyticsManager reads back to fill the group id.
 */
package com.jalvivex.core.analytics.event;

import com.jalvivex.core.utils.BundleBuilder;

public class LoginEvent extends Event {

    public static final String PARAM_USERNAME = "username";

    public LoginEvent(String username) {
        super("login",
                BundleBuilder.create()
                        .setArg(PARAM_USERNAME, username)
                        .build());
    }
}
