package app.replay2

internal class ComposeNodeResolver(
    val logger: ReplayLogger,
    val viewCache: MaskedViewCache,
    val nodeCache: LinkedMapHolder
) {
    companion object {
        // finds the draw node behind a modifier node, looking through delegating nodes
        @JvmStatic
        fun resolveCompatNode(modifierNode: f0.p_2?): F0.n_2? {
            return when (modifierNode) {
                is F0.n_2 -> {
                    // A compat node is accepted only when its reflected state is 4. A failed or
                    // missing read gives null, and the node is rejected.
                    if (modifierNode.node.javaClass.simpleName == "BackwardsCompatNode") {
                        val node = modifierNode.node
                        // read the compat node's state through reflection
                        val mode = try {
                            ComposeReflection.compatNodeStateField.value?.get(node) as? Int
                        } catch (e: Throwable) {
                            null
                        }

                        if (mode != 4) return null
                    }

                    modifierNode
                }

                is F0.l_2 -> {
                    // Delegating nodes are unwrapped recursively until a draw node is found. A
                    // delegate that is missing or unreadable yields null.
                    val delegate = try {
                        ComposeReflection.delegateField.value?.get(modifierNode) as? f0.p_2
                    } catch (e: Throwable) {
                        null
                    }
                    delegate?.let {
                        resolveCompatNode(
                            it
                        )
                    }
                }

                else -> null
            }
        }
    }
}
