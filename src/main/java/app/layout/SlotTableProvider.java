package app.layout;

import runtime.ComposerImpl;

public interface SlotTableProvider {
    /**
     * Defaults to null, so implementers without content types report none.
     */
    default Object getContentTypeAt(int index) {
        return null;
    }

    int getCount();

    void compose(int index, Object key, ComposerImpl composer);

    Object getKeyAt(int index);

    int indexOf(Object key);
}
