/*
 * Read-only list view over a ByteString array, kept with an int directory array; size and get
 * index straight into the segments array, so get throws on an index outside 0 to length minus 1.
 */
package D9;

import java.util.RandomAccess;

public final class SegmentList extends kotlin.collections.AbstractList implements RandomAccess {
    public final okio.ByteString[] segments;

    public static final int VERSION = 0;

    public final int[] directory;

    public SegmentList(okio.ByteString[] segments, int[] directory) {
        this.segments = segments;
        this.directory = directory;
    }

    @Override
    public final int getSize() {
        return segments.length;
    }

    /**
     * An argument that is not a ByteString returns false at once, so the inherited search only
     * ever compares ByteStrings.
     */
    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof okio.ByteString)) {
            return false;
        }
        return super.contains((okio.ByteString) element);
    }

    @Override
    public final Object get(int index) {
        return segments[index];
    }

    @Override
    public final int indexOf(Object element) {
        // Returns -1 for an argument that is not a ByteString, with no scan; otherwise the
        // inherited scan finds the first match.
        if (!(element instanceof okio.ByteString)) {
            return -1;
        }
        return super.indexOf((okio.ByteString) element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        // Uses the same guard as indexOf, and the inherited scan then reports the last matching
        // position.
        if (!(element instanceof okio.ByteString)) {
            return -1;
        }
        return super.lastIndexOf((okio.ByteString) element);
    }
}
