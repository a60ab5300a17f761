/*
 * Static helpers that build PreferenceStore instances, either empty or filled from pairs.
 */
package datastore;

import Q5.l_2;

import java.util.Arrays;

public abstract class PreferencesFactory {
    public static final Preferences emptyPreferences() {
        return new PreferenceStore(null, true, 1, null);
    }

    public static final PreferenceStore mutablePreferencesOf(Preferences.PreferencePair... setPairs) {
        l_2.e(setPairs, "pairs");
        PreferenceStore mutablePrefs = new PreferenceStore(null, false, 1, null);
        // Arrays.copyOf gives putAll a new array, so the store never holds the caller's varargs
        // array.
        mutablePrefs.putAll(Arrays.copyOf(setPairs, setPairs.length));
        return mutablePrefs;
    }
}
