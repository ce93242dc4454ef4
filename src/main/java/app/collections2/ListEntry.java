/*
 * Doubly linked node pairing a LifecycleObserver key with a final value; SafeIterableMap rewires
 * its next and prev links.
 */
package app.collections2;

import androidx.lifecycle.LifecycleObserver;

import java.util.Map;

public final class ListEntry implements Map.Entry {
    public final LifecycleObserver key;
    public final Object value;
    public ListEntry next;
    public ListEntry prev;

    public ListEntry(LifecycleObserver key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ListEntry)) {
            return false;
        }
        ListEntry other = (ListEntry) o;
        // Key and value must be non-null, because equals and hashCode call methods on both; only
        // another ListEntry can compare equal.
        if (!this.key.equals(other.key) || !this.value.equals(other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // XOR of the key and value hashes, the Map.Entry formula, so equal entries hash alike.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final Object setValue(Object object) {
        // The value is final, so an entry cannot be changed in place.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
