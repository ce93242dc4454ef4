/*
 * Context element holding a name under the shared KEY; equal names give equal elements, and
 * toString prints CoroutineName(name).
 */
package app.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement

public data class NamedCoroutineElement(
    val name: String,
) : AbstractCoroutineContextElement(KEY) {
    override fun toString(): String = "CoroutineName($name)"

    public companion object {
        public val KEY: NameKey = NameKey()
    }
}
