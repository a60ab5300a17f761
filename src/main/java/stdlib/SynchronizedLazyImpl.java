/*
 * Computes a value once, on the first getValue call, using double-checked locking. A volatile
 * field holds the UninitializedValue sentinel until the value is stored. The lock is either a
 * supplied object or the instance itself. After a successful computation the initializer is
 * dropped and later reads take the lock-free path.
 */
package stdlib;

import app.functional.Callback0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

final class SynchronizedLazyImpl implements Lazy, Serializable {
    private Callback0 initializer;
    /**
     * Volatile so that a value written under the lock is visible to the unlocked fast-path read.
     */
    private volatile Object value;
    private final Object lock;

    public SynchronizedLazyImpl(Callback0 initializer, Object obj) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
        // A null lock argument means the instance locks on itself.
        this.lock = obj == null ? this : obj;
    }

    public SynchronizedLazyImpl(Callback0 initializer, Object obj, int i, DefaultConstructorMarker marker) {
        // Bit 2 of i marks obj as omitted and replaces it with null. For example, LazyKt passes
        // i=2, which always gives self-locking.
        this(initializer, (i & 2) != 0 ? null : obj);
    }

    @Override
    public boolean isInitialized() {
        return this.value != UninitializedValue.INSTANCE;
    }

    @Override
    public Object getValue() {
        UninitializedValue uninitializedValue;
        Object obj = this.value;
        UninitializedValue uninitializedValue2 = UninitializedValue.INSTANCE;
        // Fast path: once a value is stored, no lock is taken.
        if (obj != uninitializedValue2) {
            return obj;
        }

        Object obj2;
        synchronized (this.lock) {
            // Re-read under the lock because another thread may have initialized the value between
            // the first check and acquiring the lock.
            obj2 = this.value;
            uninitializedValue = UninitializedValue.INSTANCE;
            if (obj2 == uninitializedValue) {
                Callback0 callback = this.initializer;
                Intrinsics.checkNotNull(callback);
                // If invoke throws, value stays the sentinel and the initializer is kept, so a
                // later call retries the computation.
                obj2 = callback.invoke();
                this.value = obj2;
                // Cleared only after the value is stored, because the initializer is never called
                // again.
                this.initializer = null;
            }
        }

        return obj2;
    }

    @Override
    public String toString() {
        // Reading isInitialized first means toString never triggers the computation.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
