/*
 * Read-only bidirectional list iterator over positions 0 to size, driven by one cursor; subclasses
 * only supply elementAt. The cursor sits between elements. next reads at the cursor and then
 * advances, while previous steps back and then reads. So next followed by previous returns the
 * same element twice.
 */
package app.maps.internal;

import com.google.common.base.Preconditions;
import com.google.common.collect.UnmodifiableListIterator;

import java.util.NoSuchElementException;

abstract class IndexedListIterator extends UnmodifiableListIterator {
    private final int size;
    private int position;

    protected IndexedListIterator(int size, int position) {
        // The start may equal size, leaving the iterator at the end, but it may not be negative or
        // larger than size.
        Preconditions.checkPositionIndex(position, size, "index");
        this.size = size;
        this.position = position;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int current = this.position;
        this.position = current + 1;
        return elementAt(current);
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int current = this.position - 1;
        this.position = current;
        return elementAt(current);
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }

    protected abstract Object elementAt(int index);
}
