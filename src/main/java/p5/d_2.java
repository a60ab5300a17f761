package p5;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Holds a set of Disposables and disposes them together, following RxJava's Disposable and
 * DisposableContainer contracts. The volatile flag o marks the container as disposed, and n is the
 * lazily created list of held items. Both are read without the lock and checked again under it.
 * Once disposed, the container stays disposed: add disposes the newcomer immediately and returns
 * false, and remove and delete return false. dispose takes the list out under the lock and hands
 * it to d, which disposes each item outside the lock.
 */
public final class d_2 implements Disposable, DisposableContainer {
    List n;
    volatile boolean o;

    @Override
    public boolean add(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "d is null");

        if (!o) {
            synchronized (this) {
                if (!o) {

                    List list = n;
                    if (list == null) {
                        list = new LinkedList();
                        n = list;
                    }

                    list.add(disposable);

                    return true;
                }
            }
        }

        // Reached only when the container is already disposed, so the new item is disposed
        // immediately instead of being kept.
        disposable.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable disposable) {
        // Removes without disposing; delete also disposes.
        ObjectHelper.requireNonNull(disposable, "Disposable item is null");
        if (o) {
            return false;
        }
        synchronized (this) {
            if (o) {
                return false;
            }

            List list = n;
            if (list == null || !list.remove(disposable)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean delete(Disposable disposable) {
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public void dispose() {
        if (o) {
            return;
        }
        List list;
        synchronized (this) {
            if (o) {
                return;
            }

            o = true;
            list = n;
            // Clearing n under the lock means later add, remove and delete calls see a disposed
            // container with nothing left to touch.
            n = null;
        }

        d(list);
    }

    void d(List list) {
        if (list == null) {
            return;
        }

        List errors = null;
        for (Disposable d : (List<Disposable>) list) {
            try {
                d.dispose();
            } catch (Throwable e) {
                // Fatal errors such as VirtualMachineError are rethrown immediately; other
                // failures are collected so the remaining items are still disposed.
                Exceptions.throwIfFatal(e);
                if (errors == null)
                    errors = new ArrayList();
                errors.add(e);
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                // A single failure is rethrown as is if unchecked, or wrapped if checked; two or
                // more are wrapped together in one CompositeException.
                throw ExceptionHelper.wrapOrThrow((Throwable) errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public boolean isDisposed() {
        return o;
    }
}
