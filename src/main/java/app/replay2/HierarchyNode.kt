package app.replay2

/**
 * A node met while walking the view hierarchy: a view with its node, or a Compose layout node.
 */
interface HierarchyNode
