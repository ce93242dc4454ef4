/*
 * Returns a node's parent through ReplayLazies.parentNodeField, or null on any failure or type
 * mismatch.
 */
package app.replay2

object ParentFinder : Function1<f0.p_2, f0.p_2?> {
    override fun invoke(node: f0.p_2): f0.p_2? {
        return node.runCatching {
            ReplayLazies.parentNodeField.value?.get(node) as? f0.p_2
        }.getOrNull()
    }
}
