/*
 * Steps forward from the map's head along next links and returns each ListEntry. checkValue marks
 * the not-yet-started state, in which the head is read fresh on each call.
 */
package app.collections2;

import java.util.Iterator;

public final class DescendingIterator extends MapIteratorBase implements Iterator {
    public boolean checkValue;
    public ListEntry listEntry;
    public final SafeIterableMap source;

    public DescendingIterator(SafeIterableMap map) {
        this.source = map;
        this.checkValue = true;
    }

    @Override
    public final void onEntryRemoved(ListEntry listEntry) {
        // If the current entry is removed, step back to its prev so the following next() lands on
        // the entry after it; with no prev, the iterator returns to the not-started state and
        // restarts from the head.
        if (listEntry == this.listEntry) {
            this.listEntry = listEntry.prev;
            this.checkValue = this.listEntry == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.checkValue) {
            return this.source.head != null;
        }
        ListEntry nextNode = this.listEntry;
        if (nextNode == null) {
            return false;
        }
        if (nextNode.next == null) {
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        if (this.checkValue) {
            this.checkValue = false;
            this.listEntry = this.source.head;
        } else {
            ListEntry current = this.listEntry;
            // Past the last entry this yields null, and it stays null.
            this.listEntry = current != null ? current.next : null;
        }
        return this.listEntry;
    }
}
