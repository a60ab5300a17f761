/*
 * Read-only collection base in which every mutator throws UnsupportedOperationException. toArray
 * fills the caller's array through the subclass's copyInto. When a subclass exposes a backing
 * array, toArray instead copies the slice between its start and end offsets directly. toArray
 * calls the offset methods only when getUnderlyingArray returns non-null.
 */
package app.maps.internal;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;

public abstract class ImmutableCollectionBase extends AbstractCollection implements Serializable {
    /**
     * Zero-length template, so that toArray() returns an Object[] of the right size.
     */
    private static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // Fails with NullPointerException on a null argument before any size work.
        array.getClass();
        int size = size();
        int length = array.length;
        // When the array is too small, either copy the backing slice typed like the argument, or
        // allocate a new array of exactly size elements.
        if (length < size) {
            Object[] underlyingArray = getUnderlyingArray();
            if (underlyingArray != null) {
                return Arrays.copyOfRange(underlyingArray, getStartOffset(), getEndOffset(), array.getClass());
            }
            // Shrinking to zero first means the next copyOf carries over only the runtime type and
            // none of the old elements. For example, a String[1] with size 3 becomes an empty
            // String[], then a String[3] of nulls, which copyInto then fills.
            if (length != 0) {
                array = Arrays.copyOf(array, 0);
            }
            array = Arrays.copyOf(array, size);
        } else if (length > size) {
            // When the array is larger, the slot right after the last element is set to null so
            // callers can find the end; for example, size 2 into length 5 nulls index 2.
            array[size] = null;
        }
        copyInto(array, 0);
        return array;
    }

    ImmutableCollectionBase() {
    }

    abstract int copyInto(Object[] array, int offset);

    int getEndOffset() {
        throw new UnsupportedOperationException();
    }

    int getStartOffset() {
        throw new UnsupportedOperationException();
    }

    Object[] getUnderlyingArray() {
        return null;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }
}
