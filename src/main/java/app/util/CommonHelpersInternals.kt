/*
 * Stateless helpers over scopes, names and rendered strings. mergeScopes flattens a list of scopes
 * into one result, and renderPath joins names with dots after renderName has quoted each one with
 * backticks where needed. foldRenderedPrefixes joins two rendered strings that share a remainder
 * and relies on isNullabilityVariant for the near-match case. keepMostSpecificPerGroup reduces a
 * collection to the most specific member of each group, plus the members that conflict with it.
 */
@file:JvmName("CommonHelpersInternals")

package app.util

import java.util.LinkedList
import kotlin.collections.CollectionsKt

// Bodies R8 merged into CommonHelpers that are not the app's: kotlin-reflect's chained member
// scopes (y8.*, SmartList/SmartSet P8.*), name rendering (o8.g_2, q8.m_2, b8.f_2) and
// OverridingUtil (r8.l_2). Set apart verbatim; they stay out of the build.

/**
 * Merges the given scopes. If [scopes] holds no non-empty scope, the empty scope is returned.
 * If it holds exactly one, that scope is returned. Otherwise a chained scope holding all of
 * them is returned; chained scopes among [scopes] are flattened into it.
 *
 * @param debugName debug name of the resulting scope in case it is a chained scope
 * @param scopes source scopes
 */
fun mergeScopes(
    debugName: String,
    scopes: List<y8.n_2>
): y8.n_2 = P8.f_2<y8.n_2>().apply {
    // Example: for [A, y8.m_2.b, a y8.a_2 whose c holds B and C], the set collects A, B and C, and
    // the result is a new y8.a_2 named debugName.
    scopes.forEach { scope ->
        if (scope !== y8.m_2.b) {
            if (scope is y8.a_2) {
                // Chained scopes are spread into their members, so the result never holds a
                // chained scope directly.
                addAll(scope.c)
            } else {
                add(scope)
            }
        }
    }
}.let { nonEmptyScopes ->
    when (nonEmptyScopes.size) {
        // This is reached when scopes was empty or every entry was y8.m_2.b itself, and that same
        // object is returned.
        0 -> y8.m_2.b
        // A single remaining scope is returned unwrapped.
        1 -> nonEmptyScopes.first()
        else -> y8.a_2(debugName, nonEmptyScopes.toTypedArray())
    }
}

// Wraps the name in backticks unless it is a plain, non-keyword identifier
fun o8.g_2.renderName(): String {
    val text = b()
    // Any text found in q8.m_2.a always gets backticks, even when it is a valid identifier.
    if (!q8.m_2.a.contains(text)) {
        var plain = true
        for (ch in text) {
            // Character.isLetterOrDigit accepts any Unicode letter, so a name such as größe stays
            // unquoted.
            if (!Character.isLetterOrDigit(ch) && ch != '_') {
                plain = false
                break
            }
        }
        // Empty text and a leading digit both force backticks, e.g. "foo" stays foo, while "1a"
        // and "a-b" become `1a` and `a-b`.
        if (plain && text.isNotEmpty() && Character.isJavaIdentifierStart(text.codePointAt(0))) {
            return b()
        }
    }
    return "`" + b() + "`"
}

/**
 * Example: the segments foo and 1a render as foo.`1a`.
 */
fun renderPath(pathSegments: List<o8.g_2>): String {
    val builder = StringBuilder()
    for (segment in pathSegments) {
        // Dots go only between segments; an empty list renders as "".
        if (builder.length > 0) {
            builder.append(".")
        }
        builder.append(segment.renderName())
    }
    return builder.toString()
}

fun foldRenderedPrefixes(
    lowerRendered: String,
    lowerPrefix: String,
    upperRendered: String,
    upperPrefix: String,
    foldedPrefix: String,
): String? {
    // Both prefixes must match. For example, with the prefixes "L" and "U", the inputs "LInt" and
    // "UInt?" leave the rests "Int" and "Int?".
    if (lowerRendered.startsWith(lowerPrefix) && upperRendered.startsWith(upperPrefix)) {
        val lowerRest = lowerRendered.substring(lowerPrefix.length)
        val upperRest = upperRendered.substring(upperPrefix.length)
        // The folded string is built before either check and is used only when the rests are equal
        // or differ only in nullability.
        val folded = b8.f_2.l(foldedPrefix, lowerRest)
        if (lowerRest == upperRest) {
            return folded
        }
        if (isNullabilityVariant(lowerRest, upperRest)) {
            // Rests that differ only in nullability, e.g. "String" and "String?", give the folded
            // prefix plus "!".
            return "$folded!"
        }
    }
    // Returns null when a prefix is missing or the rests differ in more than nullability.
    return null
}

fun <H> Collection<H>.keepMostSpecificPerGroup(descriptorByHandle: (H) -> Q7.b_2): Collection<H> {
    // Zero or one element is returned as the same collection, not copied.
    if (size <= 1) {
        return this
    }
    // The loop works on a copy, so the receiver is never changed. The loop ends only once the
    // calls in each pass have emptied the queue.
    val queue = LinkedList(this)
    val result = P8.h_2<H>()
    while (queue.isNotEmpty()) {
        val next = CollectionsKt.H(queue)
        val conflicted = P8.h_2<H>()
        val group = r8.l_2.g(next, queue, descriptorByHandle, { item: H -> conflicted.add(item) })
        // A lone member with no conflicts is kept without choosing a most specific member.
        if (group.size == 1 && conflicted.isEmpty()) {
            result.add(group.single())
            continue
        }
        // The conflicted members of a group are added before mostSpecific, so mostSpecific comes
        // last among that group's entries in the result.
        val mostSpecific = r8.l_2.s(group, descriptorByHandle)
        val mostSpecificDescriptor = descriptorByHandle(mostSpecific)
        for (candidate in group) {
            // Members that fail the check against the most specific descriptor are kept alongside
            // it.
            if (!r8.l_2.k(mostSpecificDescriptor, descriptorByHandle(candidate))) {
                conflicted.add(candidate)
            }
        }
        if (conflicted.isNotEmpty()) {
            result.addAll(conflicted)
        }
        result.add(mostSpecific)
    }
    return result
}

/**
 * Any one clause is enough: ("Int", "Int?") passes the second, and ("() -> Unit", "(() -> Unit)?")
 * passes the third.
 */
fun isNullabilityVariant(lower: String, upper: String): Boolean {
    return lower == kotlin.text.w_2.o(upper, "?", "") ||
        upper.endsWith("?") && "$lower?" == upper ||
        "($lower)?" == upper
}
