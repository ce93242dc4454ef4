/*
 * Two independent helpers: one gathers every element reached through f() on a group of y8.n_2
 * values into one set, the other reads all remaining rows of an SQLite statement into t2.e_2
 * values and returns them sorted. Neither keeps state, so they can be called in any order.
 */
package app.util

import androidx.sqlite.SQLiteStatement

/*
Bodies R8 merged into HostUtils that are not the app's: kotlin-reflect's scope flattening (y8.n_2)
and Room's foreign-key reader over its internal ForeignKeyWithSequence (t2.e_2). Set apart
verbatim; they stay out of the build.
*/
object HostUtilsInternals {
    @JvmStatic
    fun flattenToSet(iterables: Iterable<y8.n_2>): HashSet<Any?>? {
        // The HashSet drops duplicates across all inputs and keeps no order; an empty input gives
        // an empty set, not null.
        val allElements = HashSet<Any?>()

        // A single null f() result makes the whole call return null, discarding the elements
        // already gathered.
        for (iterable in iterables) {
            // The cast is unchecked, so element types are not verified here.
            @Suppress("UNCHECKED_CAST")
            val nestedSet = iterable.f() as Iterable<Any?>? ?: return null
            allElements.addAll(nestedSet)
        }

        return allElements
    }

    @JvmStatic
    fun readSteps(statement: SQLiteStatement): List<t2.e_2> {
        val columnIdx = CommonHelpers.columnIndexOf(statement, "id")
        val columnSeq = CommonHelpers.columnIndexOf(statement, "seq")
        val columnFrom = CommonHelpers.columnIndexOf(statement, "from")
        val columnTo = CommonHelpers.columnIndexOf(statement, "to")
        val steps = buildList {
            while (statement.step()) {
                // toInt keeps only the low 32 bits, so an id of 4294967297 becomes 1.
                val id = statement.getLong(columnIdx).toInt()
                val seq = statement.getLong(columnSeq).toInt()
                val from = statement.getText(columnFrom)
                val to = statement.getText(columnTo)
                // Constructor arguments go in the order from, id, to, seq.
                add(t2.e_2(from, id, to, seq))
            }
        }
        // The result follows the element type's natural order, not row order.
        return steps.sorted()
    }
}
