/*
 * Holds one lockdown menu entry: a title, an integer action code, a payload string, a
 * schedule-limit flag and a native-item flag, plus a drawable that is attached after construction.
 * Entries are built either from explicit values or from a JSON object with the keys Title, Action,
 * Payload and an optional Limit. toJson writes those same four keys back, so the drawable and the
 * native flag are not carried through JSON.
 */
package com.jalvivex.core.lockdown.vanilla;

import android.graphics.drawable.Drawable;

import com.jalvivex.core.lockdown.LockdownMenuItem;

import org.json.JSONException;
import org.json.JSONObject;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@EqualsAndHashCode(callSuper = false)
public class VanillaLockdownMenuItem extends LockdownMenuItem {
    /**
     * Equality ignores the title and the drawable, so two entries with the same action, payload
     * and flags compare equal even when their titles differ.
     */
    @EqualsAndHashCode.Exclude
    private final String title;
    private final int action;
    private final String payload;
    private final boolean limitToScreenSchedule;
    private final boolean isNativeItem;

    public VanillaLockdownMenuItem(String title, int action, String payload, boolean limitToScreenSchedule, boolean isNativeItem) {
        this.title = title;
        this.action = action;
        this.payload = payload;
        this.limitToScreenSchedule = limitToScreenSchedule;
        this.isNativeItem = isNativeItem;
    }

    @Getter
    @Setter
    @EqualsAndHashCode.Exclude
    private Drawable drawable;

    public VanillaLockdownMenuItem(JSONObject item) throws JSONException {
        this.title = item.getString("Title");

        // A missing or non-numeric Action is swallowed and leaves the code at 0, while a missing
        // Title or Payload still throws out of the constructor.
        int action = 0;
        try {
            action = item.getInt("Action");
        } catch (JSONException e) {
            // no op
        }
        this.action = action;

        String payload = item.getString("Payload");
        if (payload.startsWith("http://") || payload.startsWith("https://")) {
            payload = payload.replace("http://", "")
                    .replace("https://", "");
        }

        // link payloads are compared case-insensitively
        if (this.action == 10 && payload != null)
            payload = payload.toLowerCase();

        this.payload = payload;

        if (item.has("Limit")) {
            this.limitToScreenSchedule = item.getBoolean("Limit");
        } else {
            this.limitToScreenSchedule = false;
        }

        // Entries read from JSON are never native; only the explicit-values constructor can set
        // this flag.
        this.isNativeItem = false;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject item = new JSONObject();
        item.put("Title", title);
        item.put("Action", action);
        item.put("Payload", payload);
        item.put("Limit", limitToScreenSchedule);
        return item;
    }
}
