package app.util

/**
 * The same items with those [selected] picks moved to the front; both groups keep their order.
 */
fun <T> List<T>.sortedNotSelected(selected: (T) -> Boolean): List<T> = sortedBy { !selected(it) }
