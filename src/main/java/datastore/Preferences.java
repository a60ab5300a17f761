/*
 * A read-only view of preference entries, where subclasses supply get and asMap. Both conversion
 * methods pass asMap() through G_2.r into a new PreferenceStore. They differ only in the flag,
 * which is false for the mutable copy and true for the immutable one.
 */
package datastore;

import E5.G_2;

import Q5.l_2;

import java.util.Map;

public abstract class Preferences {
    public abstract Object get(Key key);

    public abstract Map asMap();

    public final PreferenceStore toMutablePreferences() {
        return new PreferenceStore(G_2.r(this.asMap()), false);
    }

    public final Preferences toImmutablePreferences() {
        return new PreferenceStore(G_2.r(this.asMap()), true);
    }

    /**
     * A key's identity is its name alone, so equality, hashing and printing all use only that
     * string.
     */
    public static final class Key {
        private final String name;

        public Key(String name) {
            l_2.e(name, "name");
            this.name = name;
        }

        public final String getName() {
            return this.name;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof Key) {
                return l_2.a(this.name, ((Key) obj).name);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // This agrees with equals because both look only at the name.
            return this.name.hashCode();
        }

        @Override
        public String toString() {
            return this.name;
        }
    }

    public abstract static class PreferencePair {
    }
}
