/*
 * ArrayList whose lookup and removal by object consider only WebViewManager elements. contains,
 * indexOf, lastIndexOf and remove(Object) return false or -1 for any other type, null included,
 * without searching. add, remove(int) and the other ArrayList methods are inherited unchanged.
 */
package collect.typed;

import web.WebViewManager;

import java.util.ArrayList;

public final class TypedArrayList extends ArrayList implements RecordElements {
    public TypedArrayList(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof WebViewManager)) {
            return false;
        }
        return super.contains((WebViewManager) element);
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof WebViewManager)) {
            return -1;
        }
        return super.indexOf((WebViewManager) element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof WebViewManager)) {
            return -1;
        }
        return super.lastIndexOf((WebViewManager) element);
    }

    @Override
    public final boolean remove(Object element) {
        if (!(element instanceof WebViewManager)) {
            return false;
        }
        return super.remove((WebViewManager) element);
    }
}
