/*
 * Computes a value from a captured list, with the branch chosen by kind. Kind 0 trims empty
 * segments from the ends of a list of strings; any other kind returns the value of the first
 * element.
 */
package http;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import source.ValueSource;

public final class ListSupplier implements Function0 {
    public final int kind;
    public final ArrayList items;

    public ListSupplier(int i, ArrayList arrayList) {
        this.kind = i;
        this.items = arrayList;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ArrayList list = this.items;
                if (list.isEmpty()) {
                    // An empty list returns the shared empty list instead of a sublist.
                    return EmptyList.INSTANCE;
                }
                // Drop a leading empty segment (unless it is the only one) and a trailing empty segment.
                CharSequence first = (CharSequence) CollectionsKt.H(list);
                CharSequence last = (CharSequence) CollectionsKt.O(list);
                // The start index is 1 only when first is empty and more elements follow;
                // otherwise it is 0. The end index depends on whether last is empty.
                return list.subList(first.length() == 0 && list.size() > 1 ? 1 : 0,
                        last.length() == 0 ? kotlin.collections.z_2.g(list) : 1 + kotlin.collections.z_2.g(list));
            }
            default:
                ArrayList list2 = this.items;
                // This branch needs at least one element, because get(0) on an empty list throws
                // IndexOutOfBoundsException.
                return ((ValueSource) list2.get(0)).value();
        }
    }
}
