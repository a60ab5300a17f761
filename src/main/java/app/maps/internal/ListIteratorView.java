/*
 * Adapts an ImmutableListBase to the indexed iterator by reading each position through list.get,
 * with the size fixed when the iterator is built.
 */
package app.maps.internal;

final class ListIteratorView extends IndexedListIterator {
    private final ImmutableListBase list;

    ListIteratorView(ImmutableListBase list, int position) {
        super(list.size(), position);
        this.list = list;
    }

    @Override
    protected final Object elementAt(int index) {
        return this.list.get(index);
    }
}
