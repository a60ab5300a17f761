package app.util;

/**
 * Each getter returns one shared instance, and every stream passed through it gets the same two
 * scheduler calls.
 */
public abstract class RxTransformers {
    private static final io.reactivex.SingleTransformer SINGLE_SCHEDULERS = single -> single.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

    public static io.reactivex.SingleTransformer singleSchedulers() {
        return SINGLE_SCHEDULERS;
    }

    private static final io.reactivex.CompletableTransformer COMPLETABLE_SCHEDULERS = completable -> completable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

    public static io.reactivex.CompletableTransformer completableSchedulers() {
        return COMPLETABLE_SCHEDULERS;
    }

    private static final io.reactivex.MaybeTransformer MAYBE_SCHEDULERS = maybe -> maybe.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

    public static io.reactivex.MaybeTransformer maybeSchedulers() {
        return MAYBE_SCHEDULERS;
    }
}
