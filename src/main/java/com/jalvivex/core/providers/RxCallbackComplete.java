/*
 * Bridges a ServiceCallback to an RxJava CompletableEmitter: success completes it, a fatal
 * Throwable is forwarded, and an error string is wrapped in a new Exception. Each method checks
 * isDisposed first, so no signal reaches a disposed subscriber.
 */
package com.jalvivex.core.providers;

import com.jalvivex.core.service.ServiceCallback;

import io.reactivex.CompletableEmitter;

public class RxCallbackComplete implements ServiceCallback<Void, String> {
    final CompletableEmitter emitter;

    public RxCallbackComplete(CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onFatal(Throwable t) {
        if(!emitter.isDisposed())
            emitter.onError(t);
    }

    @Override
    public void onSuccess(Void aVoid) {
        if(!emitter.isDisposed())
            emitter.onComplete();
    }

    @Override
    public void onError(String s) {
        if(!emitter.isDisposed())
            emitter.onError(new Exception(s));
    }
}
