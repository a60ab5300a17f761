/*
 * LiveData that delivers each set value at most once, guarded by one shared pending flag that
 * setValue raises and the first delivery clears.
 */
package app.util;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // The flag is shared, so with several observers only the first one notified consumes a
        // value and the others see nothing.
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        // Only deliver a value that was set after the last delivery
        super.observe(owner, value -> {
            // compareAndSet lets exactly one delivery through per setValue, and stops the latest
            // value from being redelivered when an observer subscribes again, such as after a
            // configuration change.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        });
    }

    @Override
    public void setValue(T value) {
        // The flag is raised before super.setValue dispatches, so the wrapped observers see it
        // set.
        pending.set(true);
        super.setValue(value);
    }

    /**
     * Emits a null value.
     */
    public void call() {
        // For events with no payload; observers receive null.
        setValue(null);
    }
}
