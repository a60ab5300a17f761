/*
 * Reports a preference switch as an event named "<name>_preference" whose params hold the new
 * state as a boolean under "is_on"; for example, name "sound" with true gives "sound_preference"
 * with is_on set to true.
 */
package com.torvador.veldatra.ui.settings;

import android.os.Bundle;

import com.jalvivex.core.analytics.event.Event;

public class PreferenceToggleEvent extends Event {

    private static final String KEY_IS_ON = "is_on";

    public PreferenceToggleEvent(String name, boolean isOn) {
        super(name + "_preference", buildParams(isOn));
    }

    private static Bundle buildParams(boolean isOn) {
        Bundle b = new Bundle();
        b.putBoolean(KEY_IS_ON, isOn);
        return b;
    }
}
