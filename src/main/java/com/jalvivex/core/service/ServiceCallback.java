/*
 * Adds a fatal-failure path carrying a Throwable to the success and error results of AsyncResult.
 */
package com.jalvivex.core.service;

import com.jalvivex.core.async.AsyncResult;

public interface ServiceCallback<R, E> extends AsyncResult<R, E> {
    void onFatal(Throwable cause);
}
