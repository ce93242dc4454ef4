/*
 * Describes items for a lazy layout: count, per-index size and key, placement at offsets, spans
 * and headers.
 */
package app.layout;

public interface LazyItemProvider {
    int getCount();

    boolean isEmpty();

    void reset();

    void place(int index, int xOffset, int yOffset);

    int getSpanCount();

    long getItemSize(int index);

    int getIndex();

    Object getKey();

    int getContentType();

    Object getItemKeyAt(int index);

    int getHeaderCount();
}
