/*
 * Immutable, serializable pair of two untyped values with value-based equality, hashing and a
 * "(first, second)" text form. component1 and component2 return the same fields as the getters.
 */
package stdlib;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Pair2 implements Serializable {
    private final Object first;
    private final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final Object component1() {
        return first;
    }

    public final Object component2() {
        return second;
    }

    public final Object getFirst() {
        return first;
    }

    public final Object getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another Pair2 can be equal, and since the class is final no subclass can be either.
        if (!(obj instanceof Pair2)) {
            return false;
        }
        Pair2 pair = (Pair2) obj;
        // Components are compared with Intrinsics.areEqual, so null components are allowed.
        if (!Intrinsics.areEqual(this.first, pair.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, pair.second)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object obj = this.first;
        // The hash is 31 * hash(first) + hash(second), with null counting as 0. For example, parts
        // hashing to 2 and 5 give 67.
        int result = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        return result + (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Null parts print as null, for example "(a, null)".
        return "(" + this.first + ", " + this.second + ")";
    }
}
