/*
 * Callback pair that delivers either a success value or an error value.
 */
package com.jalvivex.core.async;

public interface AsyncResult<R,E> {
    void onSuccess(R r);
    void onError(E e);
}
