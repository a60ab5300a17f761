/*
 * Iterator that yields its single element once. The done flag flips on the first next, after which
 * hasNext is false and further next calls throw NoSuchElementException.
 */
package app.maps.internal;

import com.google.common.collect.UnmodifiableIterator;

import java.util.NoSuchElementException;

final class SingletonIterator extends UnmodifiableIterator {
    boolean done;
    final Object element;

    SingletonIterator(Object element) {
        this.element = element;
    }

    @Override
    public final boolean hasNext() {
        return !this.done;
    }

    @Override
    public final Object next() {
        if (this.done) {
            throw new NoSuchElementException();
        }
        this.done = true;
        return this.element;
    }
}
