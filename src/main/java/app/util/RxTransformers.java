package app.util;

/**
 * Each getter returns one shared instance, and every stream passed through it gets the same two
 * scheduler calls.
 */
public abstract class RxTransformers {
    private static final j5.f_2 SINGLE_SCHEDULERS = single -> single.k(A5.a_2.b()).h(l5.a_2.a());

    public static j5.f_2 singleSchedulers() {
        return SINGLE_SCHEDULERS;
    }

    private static final j5.k_2 COMPLETABLE_SCHEDULERS = completable -> completable.u(A5.a_2.b()).o(l5.a_2.a());

    public static j5.k_2 completableSchedulers() {
        return COMPLETABLE_SCHEDULERS;
    }

    private static final j5.s_2 MAYBE_SCHEDULERS = maybe -> maybe.n(A5.a_2.b()).k(l5.a_2.a());

    public static j5.s_2 maybeSchedulers() {
        return MAYBE_SCHEDULERS;
    }
}
