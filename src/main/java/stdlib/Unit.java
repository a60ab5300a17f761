/*
 * Single shared instance that stands for no meaningful value and prints as kotlin.Unit.
 */
package stdlib;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
