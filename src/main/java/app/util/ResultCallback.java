package app.util;

/**
 * Single-method callback; callers pass the result as an Optional.
 */
public interface ResultCallback<T> {

    void onResult(T result);

}
