/*
 * Holds a LinkedHashSet built from DefaultItems.items and ContentConversion.extraItems through
 * V_2.e and CollectionsKt.n0, plus an ArrayList that starts empty. Every construction builds its
 * own set and list.
 */
package coroutine.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;
import kotlin.collections.V_2;

public final class ItemStore {
    public final LinkedHashSet uniqueItems;
    public final ArrayList itemList;

    public ItemStore() {
        Collection combinedItems = V_2.e(DefaultItems.items, (Iterable) ContentConversion.extraItems);
        this.uniqueItems = CollectionsKt.n0(combinedItems);
        this.itemList = new ArrayList<>();
    }
}
