/*
 * Keeps entries in a doubly linked list from head to tail, with a running size. iterator() hands
 * out a forward DirectionalIterator over head to tail and records it in a WeakHashMap. remove can
 * then tell every still-reachable iterator about an entry before unlinking it, and iterators that
 * are no longer referenced drop out of the map. equals, hashCode and toString all walk the list
 * through iterator(), so each of those calls registers one more iterator.
 */
package app.collections2;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class SafeIterableMap implements Iterable {

    public ListEntry head;
    /**
     * Keys are live iterators; the false value stored with each one is not read here.
     */
    public final WeakHashMap observers = new WeakHashMap();
    public int size = 0;
    public ListEntry tail;

    public SafeIterableMap() {
    }

    @Override
    public final boolean equals(Object object) {
        boolean entriesEqual;
        if (object == this) {
            return true;
        }
        if (!(object instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap other = (SafeIterableMap) object;
        // Sizes are compared first, then entries are matched pairwise in list order, so the same
        // entries in a different order make the maps unequal.
        if (this.size != other.size) {
            return false;
        }
        Iterator iterator = this.iterator();
        Iterator otherIterator = other.iterator();

        while (true) {
            DirectionalIterator directionalIterator = (DirectionalIterator) iterator;
            if (directionalIterator.hasNext()) {
                DirectionalIterator directionalIterator2 = (DirectionalIterator) otherIterator;
                if (directionalIterator2.hasNext()) {
                    Map.Entry entry = (Map.Entry) directionalIterator.next();
                    Object object2 = directionalIterator2.next();

                    // A pair counts as equal when both sides are null, or when
                    // entry.equals(object2) holds.
                    entriesEqual = (entry == null && object2 != null) ? false : !(entry != null && !entry.equals(object2));

                    if (entriesEqual) {
                        continue;
                    }
                    return false;
                }
            }
            DirectionalIterator directionalIterator3 = (DirectionalIterator) iterator;
            if (directionalIterator3.hasNext()) {
                return false;
            }
            DirectionalIterator directionalIterator4 = (DirectionalIterator) otherIterator;
            if (directionalIterator4.hasNext()) {
                return false;
            }
            return true;
        }
    }

    public ListEntry findEntry(Object object) {
        ListEntry head;
        // Linear scan from head using key.equals; returns null when no key matches.
        for (head = this.head; head != null && !head.key.equals(object); head = head.next) { }
        return head;
    }

    @Override
    public final int hashCode() {
        Iterator iterator = this.iterator();
        int c = 0;
        while (true) {
            Object o = iterator;
            if (((DirectionalIterator) o).hasNext()) {
                // Sum of entry hashes, so order does not matter and overflow wraps; for example,
                // hashes 3 and 5 give 8.
                c += ((Map.Entry) ((DirectionalIterator) o).next()).hashCode();
            }
            else {
                return c;
            }
        }
    }

    @Override
    public final Iterator iterator() {
        DirectionalIterator directionalIterator = new DirectionalIterator(this.head, this.tail, 0);
        this.observers.put(directionalIterator, false);
        return directionalIterator;
    }

    public Object remove(Object object) {
        ListEntry entry = findEntry(object);
        if (entry == null) {
            return null;
        }
        this.size--;
        // Notify before unlinking, because iterators step off the entry through its prev and next
        // links.
        if (!this.observers.isEmpty()) {
            for (MapIteratorBase observer : (Set<MapIteratorBase>) this.observers.keySet()) {
                observer.onEntryRemoved(entry);
            }
        }
        ListEntry last = entry.prev;
        // A null prev means the entry was head and a null next means it was tail; for A,B,C,
        // removing B sets A.next to C and C.prev to A.
        if (last != null) {
            last.next = entry.next;
        } else {
            this.head = entry.next;
        }
        ListEntry next = entry.next;
        if (next != null) {
            next.prev = last;
        } else {
            this.tail = last;
        }
        // Clearing the removed entry's links leaves no path from it back into the list.
        entry.next = null;
        entry.prev = null;
        return entry.value;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("[");
        Iterator iterator = this.iterator();
        while (true) {
            DirectionalIterator directionalIterator = (DirectionalIterator) iterator;
            if (directionalIterator.hasNext()) {
                stringBuilder.append(((Map.Entry) directionalIterator.next()).toString());
                DirectionalIterator directionalIterator2 = (DirectionalIterator) iterator;
                if (directionalIterator2.hasNext()) {
                    // The separator goes only between entries, giving [a=1, b=2], or [] when the
                    // map is empty.
                    stringBuilder.append(", ");
                }
            } else {
                stringBuilder.append("]");
                return stringBuilder.toString();
            }
        }
    }
}
