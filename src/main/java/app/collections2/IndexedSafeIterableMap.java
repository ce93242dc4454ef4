/*
 * Looks keys up in a HashMap index instead of scanning, and drops a key from it only after
 * super.remove, which itself finds the entry through that index.
 */
package app.collections2;

import java.util.HashMap;

public final class IndexedSafeIterableMap extends SafeIterableMap {
    public final HashMap cache = new HashMap();

    @Override
    public final ListEntry findEntry(Object key) {
        return (ListEntry) this.cache.get(key);
    }

    @Override
    public final Object remove(Object key) {
        Object v = super.remove(key);
        this.cache.remove(key);
        return v;
    }
}
