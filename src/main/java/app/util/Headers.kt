/*
 * Keeps headers in one flat array that alternates names and values, so entry i has its name at 2i
 * and its value at 2i+1. Name lookups ignore case: get scans from the end so the last match wins,
 * while values collects every match in order. Equality and hashing compare array contents, and
 * toString masks the values of headers that HttpUtil flags as sensitive.
 */
package app.util

import app.common.HeadersBuilder
import app.http.HttpUtil
import java.util.ArrayList
import java.util.Collections

class Headers(@JvmField val namesAndValues: Array<String>) : Iterable<Pair<String, String>> {
    override fun iterator(): Iterator<Pair<String, String>> {
        // Builds a new array of pairs on each call, so iterating never touches the backing array.
        val pairs = Array(size()) { nameAt(it) to valueAt(it) }
        return pairs.iterator()
    }

    override fun equals(other: Any?): Boolean {
        return other is Headers && namesAndValues.contentEquals(other.namesAndValues)
    }

    override fun hashCode(): Int {
        return namesAndValues.contentHashCode()
    }

    override fun toString(): String = buildString {
        for (i in 0 until size()) {
            val name = nameAt(i)
            val value = valueAt(i)
            append(name).append(": ")
            if (HttpUtil.isSensitiveHeader(name)) {
                append("\u2588\u2588")
            } else {
                append(value)
            }
            append("\n")
        }
    }

    fun newBuilder(): HeadersBuilder {
        val builder = HeadersBuilder(5, false)
        // The builder starts from a copy of every name and value, in the same order.
        builder.namesAndValues.addAll(namesAndValues)
        return builder
    }
    fun size(): Int = namesAndValues.size / 2
    fun nameAt(index: Int): String = namesAndValues[index * 2]
    fun valueAt(index: Int): String = namesAndValues[index * 2 + 1]

    fun get(name: String): String? {
        // Steps backwards over name slots, e.g. for ["A","1","a","2"], get("A") returns "2".
        for (i in namesAndValues.size - 2 downTo 0 step 2) {
            if (name.equals(namesAndValues[i], ignoreCase = true)) return namesAndValues[i + 1]
        }
        return null
    }

    fun values(name: String): List<String> {
        val size = size()
        var list: MutableList<String>? = null
        for (i in 0 until size) {
            if (name.equals(nameAt(i), ignoreCase = true)) {
                // The list is only allocated on the first match; with no match, an empty list is
                // returned.
                if (list == null) list = ArrayList(2)
                list.add(valueAt(i))
            }
        }
        return if (list != null) Collections.unmodifiableList(list) else emptyList()
    }
}
