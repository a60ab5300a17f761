/*
 * Read side of a value computed on first access, with a check for whether that computation has
 * happened yet.
 */
package stdlib;

public interface Lazy {
    boolean isInitialized();

    Object getValue();
}
