/*
 * Resolves a Compose modifier node to the draw node behind it. A DrawModifierNode is returned
 * directly, a DelegatingNode is unwrapped through a reflected field and checked again, and
 * anything else yields null.
 */
package app.replay2

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.DrawModifierNode

internal class ComposeNodeResolver(
    val logger: ReplayLogger,
    val viewCache: MaskedViewCache,
    val nodeCache: LinkedMapHolder
) {
    companion object {
        // finds the draw node behind a modifier node, looking through delegating nodes
        @JvmStatic
        fun resolveCompatNode(modifierNode: Modifier.Node?): DrawModifierNode? {
            return when (modifierNode) {
                is DrawModifierNode -> {
                    if (modifierNode.node.javaClass.simpleName == "BackwardsCompatNode") {
                        val node = modifierNode.node
                        // read the compat node's state through reflection
                        val mode = try {
                            ReplayLazies.kindSetField.value?.get(node) as? Int
                        } catch (e: Throwable) {
                            null
                        }

                        // A BackwardsCompatNode is kept only when the reflected value is exactly
                        // 4. A failed lookup, a null field or a non-Int value leaves mode null and
                        // rejects the node.
                        if (mode != 4) return null
                    }

                    modifierNode
                }

                is DelegatingNode -> {
                    val delegate = try {
                        ReplayLazies.delegateField.value?.get(modifierNode) as? Modifier.Node
                    } catch (e: Throwable) {
                        null
                    }
                    // Recursing means nested delegating nodes are followed until a draw node or a
                    // dead end; a missing delegate returns null.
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
