package app.util

import java.util.Comparator

/**
 * Compares two strings character by character, ignoring their first four characters,
 * then by length.
 */
class StringSuffixComparator : Comparator<String> {
    override fun compare(a: String, b: String): Int {
        // Skip the first four characters and compare the rest one by one.
        val lengthS1 = a.length
        val lengthS2 = b.length
        val min = if (lengthS1 < lengthS2) lengthS1 else lengthS2
        // Strings of up to four characters compare by length alone. "abcdXY" and "wxyzXY" compare
        // as 0, so sorted sets keep only one of them.
        for (i in 4 until min) {
            val c1 = a[i]
            val c2 = b[i]
            if (c1 != c2) {
                // Returns -1 if c1 is before c2, +1 otherwise.
                return if (c1 < c2) -1 else 1
            }
        }

        // The compared characters are the same so far.
        if (lengthS1 == lengthS2) {
            return 0
        } else if (lengthS1 < lengthS2) {
            // The shorter string comes first.
            return -1
        } else {
            return +1
        }
    }
}
