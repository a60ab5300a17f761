/*
 * Read-only menu entry parsed from JSON, with required Title, Icon and Payload and an optional
 * numeric Action. Unlike VanillaLockdownMenuItem, the payload is stored exactly as given, with no
 * scheme stripping or lowercasing.
 */
package com.jalvivex.core.lockdown.vanilla;

import com.jalvivex.core.lockdown.LockdownMenuItem;

import org.json.JSONException;
import org.json.JSONObject;

public class WebLockdownMenuItem extends LockdownMenuItem {
    private final String title;
    private final String icon;
    private int action;
    private final String payload;

    @Override
    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    @Override
    public int getAction() {
        return action;
    }

    @Override
    public String getPayload() {
        return payload;
    }

    public WebLockdownMenuItem(JSONObject item) throws JSONException {
        this.title = item.getString("Title");
        this.icon = item.getString("Icon");

        // A missing or non-numeric Action becomes 0 instead of failing the constructor.
        try {
            this.action = item.getInt("Action");
        } catch (JSONException ex) {
            this.action = 0;
        }

        this.payload = item.getString("Payload");
    }
}
