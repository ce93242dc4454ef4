/*
 * Gives per-index keys and content types, looks up keys, and composes an item.
 */
package app.layout;

import androidx.compose.runtime.Composer;

public interface SlotTableProvider {
    /**
     * Null unless overridden.
     */
    default Object getContentTypeAt(int index) {
        return null;
    }

    int getCount();

    void compose(int index, Object key, Composer composer);

    Object getKeyAt(int index);

    int indexOf(Object key);
}
