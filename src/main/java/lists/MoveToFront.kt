package lists

/**
 * The same items with those that match [predicate] moved to the front; both groups keep their
 * order, so with one match that item lands at index 0 and the rest follow as they were.
 */
fun <T> List<T>.moveToFront(predicate: (T) -> Boolean): List<T> = sortedBy { !predicate(it) }
