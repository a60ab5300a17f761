/*
 * Holds three shared transformers that subscribe on the RxJava io scheduler and deliver results on
 * the Android main thread. Each is one stateless instance, so the same object is returned on every
 * call, and the generic methods hand it back under the caller's type.
 */
package app.util;

public abstract class RxTransformers {
    /**
     * Completable variant: the upstream work runs on an io thread and completion or error is
     * delivered on the main thread.
     */
    private static final io.reactivex.CompletableTransformer SINGLE_SCHEDULERS = single -> single.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

    public static io.reactivex.CompletableTransformer singleSchedulers() {
        return SINGLE_SCHEDULERS;
    }

    /**
     * Observable variant: emissions are handed to the main thread in order.
     */
    private static final io.reactivex.ObservableTransformer COMPLETABLE_SCHEDULERS = completable -> completable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

    public static <T> io.reactivex.ObservableTransformer<T, T> completableSchedulers() {
        return COMPLETABLE_SCHEDULERS;
    }

    /**
     * Single variant, with the same thread switch as the other two.
     */
    private static final io.reactivex.SingleTransformer MAYBE_SCHEDULERS = maybe -> maybe.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

    public static <T> io.reactivex.SingleTransformer<T, T> maybeSchedulers() {
        return MAYBE_SCHEDULERS;
    }
}
