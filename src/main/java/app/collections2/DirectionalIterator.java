/*
 * Walks the entries from a start entry to an end entry, both included, one link at a time in the
 * chosen direction, and returns each ListEntry. cursor holds the entry next() will return and end
 * holds the last one. When a removal notice arrives, both are moved off the removed entry so
 * iteration goes on over the entries that remain.
 */
package app.collections2;

import java.util.Iterator;

// Direction 0 walks forward through next links, any other value walks backward through prev links.
public final class DirectionalIterator extends MapIteratorBase implements Iterator {
    public ListEntry cursor;
    public ListEntry end;
    public final int direction;

    public DirectionalIterator(ListEntry listEntry, ListEntry listEntry2, int direction) {
        this.direction = direction;
        this.end = listEntry2;
        this.cursor = listEntry;
    }

    @Override
    public final void onEntryRemoved(ListEntry listEntry) {
        ListEntry end = this.end;
        ListEntry replaceEnd;

        // Removing the only entry still to be visited ends iteration.
        if (end == listEntry && listEntry == this.cursor) {
            this.cursor = null;
            this.end = null;
        }
        end = this.end;
        if (end == listEntry) {
            // Pull end one step back toward the start: in a forward walk of A,B,C with end C,
            // removing C makes end B.
            switch (this.direction) {
                case 0: {
                    replaceEnd = end.prev;
                    break;
                }
                default: {
                    replaceEnd = end.next;
                    break;
                }
            }
            this.end = replaceEnd;
        }
        if (this.cursor == listEntry) {
            ListEntry nextCursor = this.cursor;
            end = this.end;
            // Advancing reads the removed entry's own links, so this must run before the entry is
            // unlinked.
            if (nextCursor == end || end == null) {
                nextCursor = null;
            } else {
                nextCursor = this.nextAfter(nextCursor);
            }
            this.cursor = nextCursor;
        }
    }

    public final ListEntry nextAfter(ListEntry listEntry) {
        switch (this.direction) {
            case 0:
                return listEntry.next;
            default:
                return listEntry.prev;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.cursor != null;
    }

    @Override
    public final Object next() {
        ListEntry neighbor = this.cursor;
        ListEntry nextCursor = this.end;

        // Once the entry being returned is the end, cursor is cleared so hasNext turns false.
        if (neighbor == nextCursor || nextCursor == null) {
            nextCursor = null;
        } else {
            nextCursor = this.nextAfter(neighbor);
        }
        this.cursor = nextCursor;
        return neighbor;
    }
}
