package p5;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Holds disposables until disposed; o is the disposed flag, and n is created on the first add.
 */
public final class d_2 implements Disposable, a_2 {
    List n;
    volatile boolean o;

    @Override
    public boolean a(Disposable disposable) {
        q5.b_2.d(disposable, "d is null");

        // Checked again under the lock so an add racing with dispose is never left in a dropped
        // list.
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

        // Once disposed, any added item is disposed at once and false returned.
        disposable.dispose();
        return false;
    }

    @Override
    public boolean b(Disposable disposable) {
        // Removes without disposing; c also disposes.
        q5.b_2.d(disposable, "Disposable item is null");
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
    public boolean c(Disposable disposable) {
        if (b(disposable)) {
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

            // The list is detached under the lock but disposed outside it, so items run their
            // dispose without holding this lock.
            o = true;
            list = n;
            n = null;
        }

        d(list);
    }

    void d(List list) {
        if (list == null) {
            return;
        }

        List errors = null;
        // Every item is disposed even if earlier ones throw; one error is rethrown alone, several
        // as a CompositeException.
        for (Disposable d : (List<Disposable>) list) {
            try {
                d.dispose();
            } catch (Throwable e) {
                n5.a_2.b(e);
                if (errors == null)
                    errors = new ArrayList();
                errors.add(e);
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw y5.c_2.c((Throwable) errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public boolean isDisposed() {
        return o;
    }
}
