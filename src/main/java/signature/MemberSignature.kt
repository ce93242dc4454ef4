/*
 * Wraps a signature string; toString prints "MemberSignature(signature=…)".
 */
package signature

data class MemberSignature(internal val signature: String) {
    override fun toString(): String = "MemberSignature(signature=$signature)"
}
