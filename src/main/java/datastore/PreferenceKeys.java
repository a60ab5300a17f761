/*
 * Static helpers that turn a name into a Preferences.Key after passing the name to l_2.e. Every
 * method builds the same kind of key, and the key holds only the name, so keys with equal names
 * from different methods carry identical state.
 */
package datastore;

import Q5.l_2;

public abstract class PreferenceKeys {
    /**
     * Nothing about the boolean type is stored in the key; only the name is kept.
     */
    public static final Preferences.Key booleanKey(String name) {
        l_2.e(name, "name");
        return new Preferences.Key(name);
    }

    public static final Preferences.Key intKey(String name) {
        l_2.e(name, "name");
        return new Preferences.Key(name);
    }

    public static final Preferences.Key longKey(String name) {
        l_2.e(name, "name");
        return new Preferences.Key(name);
    }

    public static final Preferences.Key floatKey(String name) {
        l_2.e(name, "name");
        return new Preferences.Key(name);
    }

    public static final Preferences.Key doubleKey(String name) {
        l_2.e(name, "name");
        return new Preferences.Key(name);
    }

    public static final Preferences.Key stringKey(String name) {
        l_2.e(name, "name");
        return new Preferences.Key(name);
    }

    public static final Preferences.Key stringSetKey(String name) {
        l_2.e(name, "name");
        return new Preferences.Key(name);
    }
}
