package p5;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one replaceable Disposable in an AtomicReference using RxJava's DisposableHelper. Calling
 * a swaps in a new item without disposing the previous one. Once this holder is disposed, any
 * later item given to a is disposed immediately.
 */
public final class e_2 extends AtomicReference implements Disposable {

    public e_2() {
    }

    public e_2(Disposable initial) {
        lazySet(initial);
    }

    public boolean a(Disposable next) {
        return DisposableHelper.replace(this, next);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

}
