/*
 * Turns an install referrer string into a "first_open_referral" event whose params are the
 * referrer's key-value pairs, stored as strings.
 */
package com.jalvivex.core.analytics.event;

import android.os.Bundle;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class ReferrerInstallEvent extends Event {

    private static final String EVENT_NAME = "first_open_referral";

    public ReferrerInstallEvent(String referrer) {
        super(EVENT_NAME, referrerToBundle(referrer));
    }

    private static Bundle referrerToBundle(String referrer) {
        Bundle extras = new Bundle();
        for (Map.Entry<String, String> extra : splitReferrer(referrer).entrySet()) {
            extras.putString(extra.getKey(), extra.getValue());
        }
        return extras;
    }

    private static  Map<String, String> splitReferrer(String referrer) {
        try {
            // The whole string is decoded first, so encoded '&' or '=' become separators; each key
            // and value is then decoded a second time.
            String decoded = URLDecoder.decode(referrer, "UTF-8");
            Map<String, String> params = new HashMap<>();
            for (String parameter : decoded.split("&")) {
                int index = parameter.indexOf("=");
                // A pair without "=" gives index -1 and is skipped, so the other pairs are kept.
                if (index < 0) {
                    continue;
                }
                // For "utm_source=a&utm_medium=b" this stores utm_source as a and utm_medium as b;
                // a repeated key keeps its last value, and only the first '=' splits a pair.
                params.put(URLDecoder.decode(parameter.substring(0, index), "UTF-8"), URLDecoder.decode(parameter.substring(index + 1), "UTF-8"));
            }
            return params;
        } catch (Exception e) {
            return new HashMap<>();
        }
    }
}
