/*
 * Builds a "sign_up" event with the username under PARAM_USERNAME, which FirebaseAnalyticsManager
 * copies into the group id parameter.
 */
package com.jalvivex.core.analytics.event;

import com.jalvivex.core.utils.BundleBuilder;

public class SignUpEvent extends Event {

    public static final String PARAM_USERNAME = "username";

    public SignUpEvent(String username) {
        super("sign_up",
                BundleBuilder.create()
                        .setArg(PARAM_USERNAME, username)
                        .build());
    }
}
