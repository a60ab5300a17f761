/*
 * Read-only window of length elements that starts at offset in a parent list. get and subList
 * check bounds against length and shift indexes by offset. The backing-array accessors add offset
 * to the parent's own start, so toArray can copy the slice straight from the shared array.
 */
package app.maps.internal;

final class SubList extends ImmutableListBase {
    final transient int offset;
    final transient int length;
    final ImmutableListBase parent;

    SubList(ImmutableListBase parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    final int getEndOffset() {
        return this.parent.getStartOffset() + this.offset + this.length;
    }

    @Override
    final int getStartOffset() {
        return this.parent.getStartOffset() + this.offset;
    }

    @Override
    final Object[] getUnderlyingArray() {
        return this.parent.getUnderlyingArray();
    }

    @Override
    public final Object get(int index) {
        // Checks against this view's length before shifting: with offset 2 and length 3, get(1)
        // reads parent index 3, and get(3) throws.
        IndexChecks.checkElementIndex(index, this.length, "index");
        return this.parent.get(index + this.offset);
    }

    @Override
    public final ImmutableListBase subList(int fromIndex, int toIndex) {
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, this.length);
        // The request is restated in the parent's indexes: subList(1, 3) of a view at offset 2
        // becomes parent.subList(3, 5).
        int start = this.offset;
        return this.parent.subList(fromIndex + start, toIndex + start);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
