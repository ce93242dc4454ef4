/*
 * Bidirectional, mutating iterator over a PersistentList whose first elements sit in a trie of
 * 32-slot leaves under root and whose last ones sit in the tail array. Reads below the trie
 * boundary go through a LeafIterator, and reads past it index tail directly; when root is null,
 * every element is in tail. Each mutation goes through the list, then refreshes size and the
 * expected modification count and rebuilds the leaf iterator with resetLeaf, so later calls see
 * the new layout.
 */
package app.collections;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

public final class PersistentListIterator extends AbstractPersistentIterator {
    public final PersistentList list;
    public LeafIterator leafIterator;
    public int lastReturned;              // -1 when nothing may be removed or set
    /**
     * Copy of the list's modification count, compared on every call to detect changes made outside
     * this iterator.
     */
    public int expectedModCount;

    public PersistentListIterator(PersistentList list, int index) {
        super(index, list.size);
        this.list = list;
        expectedModCount = list.getModCount();
        lastReturned = -1;
        resetLeaf();
    }

    /** Throws if the list was modified other than through this iterator. */
    public final void checkForComodification() {
        if (expectedModCount != list.getModCount()) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final void add(Object element) {
        checkForComodification();
        int pos = index;
        list.add(pos, element);
        index++;
        size = list.getSize();
        expectedModCount = list.getModCount();
        lastReturned = -1;
        resetLeaf();
    }

    /** Rebuilds the trie iterator for the current position. */
    public final void resetLeaf() {
        PersistentList pl = list;
        Object[] root = pl.root;
        if (root == null) {
            // tail-only: no leaf iterator needed
            leafIterator = null;
            return;
        }

        // Elements below tailStart are in the trie: for size 70, (69 & ~31) = 64, so indices 0..63
        // come from leaves and 64..69 from tail, and a cursor past 64 is clamped to 64.
        int tailStart = (pl.size - 1) & ~0x1f;
        int currentIndex = index;
        int leafIdx = currentIndex > tailStart ? tailStart : currentIndex;
        int levels = (pl.rootShift / 5) + 1;

        if (leafIterator == null) {
            leafIterator = new LeafIterator(root, leafIdx, tailStart, levels);
        } else {
            leafIterator.index = leafIdx;
            leafIterator.size = tailStart;
            leafIterator.height = levels;
            // ensure path array capacity
            if (leafIterator.path.length < levels) {
                leafIterator.path = new Object[levels];
            }
            leafIterator.path[0] = root;
            // At the trie boundary the path is built for the last trie element, because tailStart
            // itself has no leaf slot.
            boolean atLeaf = (leafIdx == tailStart);
            leafIterator.inRightEdge = atLeaf;
            leafIterator.fillPath(leafIdx - (atLeaf ? 1 : 0), 1);
        }
    }

    @Override
    public final Object next() {
        checkForComodification();
        if (!hasNext()) throw new NoSuchElementException();
        lastReturned = index;
        if (leafIterator == null) {
            // Read from the tail buffer directly
            int idx = index;
            index = idx + 1;
            return list.tail[idx];
        }
        if (leafIterator.hasNext()) {
            index++;
            return leafIterator.next();
        }
        // Overflow into tail buffer
        return list.tail[index++ - leafIterator.size];
    }

    @Override
    public final Object previous() {
        checkForComodification();
        if (!hasPrevious()) throw new NoSuchElementException();
        lastReturned = index - 1;
        if (leafIterator == null) {
            index--;
            return list.tail[index];
        }
        int trieSize = leafIterator.size;
        if (index > trieSize) {
            index--;
            return list.tail[index - trieSize];
        }
        index--;
        return leafIterator.previous();
    }

    @Override
    public final void remove() {
        checkForComodification();
        if (lastReturned == -1) throw new IllegalStateException();
        list.removeAt(lastReturned);
        // After next, lastReturned is index-1 and the cursor steps back onto the removed slot;
        // after previous they are equal and the cursor stays.
        if (lastReturned < index) index = lastReturned;
        size = list.getSize();
        expectedModCount = list.getModCount();
        lastReturned = -1;
        resetLeaf();
    }

    @Override
    public final void set(Object element) {
        checkForComodification();
        if (lastReturned == -1) throw new IllegalStateException();
        list.set(lastReturned, element);
        expectedModCount = list.getModCount();
        resetLeaf();
    }
}
