/*
 * Describes one view in a recorded tree: identity, position, size, transform, style and nested
 * children, registered with IdentifiedRecord under nodeId and the constant 2. addChild links
 * children as they are appended, and copy produces a childless clone for building a fresh tree.
 * Fields marked @Transient become JVM-transient fields, which serializers such as Gson skip.
 */
package app.replay2

import android.graphics.Matrix

internal data class ViewNode(
    val nodeId: Int,
    val viewClassName: String,
    val resourceName: String? = null,
    val clipped: Boolean = false,
    val tagName: String = "div",
    val left: Int,
    val top: Int,
    val rotation: Float = 0f,
    val width: Int,
    val height: Int,
    val offsetX: Int = 0,
    val offsetY: Int = 0,
    val transform: Matrix? = null,
    var backgroundColor: Int? = null,
    val contentDescription: String? = null,
    var zIndex: Int? = null,
    var elevation: Int? = null,
    val childNodes: MutableList<ViewNode> = mutableListOf(),
    val hasChildren: Boolean = false,
    val opacity: Float? = null,
    val scaleX: Float = 1f,
    val scaleY: Float = 1f,
    @Transient
    var transientText: String? = null,
    @Transient
    val transientProps: TransientProps = TransientProps()
) : IdentifiedRecord(nodeId, 2) {

    /**
     * Before appending, writes this node's id into the child's zIndex and the child's id into the
     * current last child's elevation. Each earlier sibling thus points at the one added after it,
     * and with no children yet only zIndex is set.
     */
    fun addChild(node: ViewNode) {
        node.zIndex = this.id
        childNodes.lastOrNull()?.let { parent ->
            parent.elevation = node.id
        }

        childNodes.add(node)
    }

    /**
     * Copies the scalar fields with an empty childNodes list and a new TransientProps, so children
     * must be re-added through addChild; elevation is not passed and takes its default.
     */
    fun copy(): ViewNode {
        return ViewNode(
            nodeId = nodeId,
            viewClassName = viewClassName,
            resourceName = resourceName,
            clipped = clipped,
            tagName = tagName,
            left = left,
            top = top,
            rotation = rotation,
            width = width,
            height = height,
            offsetX = offsetX,
            offsetY = offsetY,
            transform = transform,
            backgroundColor = backgroundColor,
            contentDescription = contentDescription,
            zIndex = zIndex,
            childNodes = mutableListOf(),
            hasChildren = hasChildren,
            opacity = opacity,
            scaleX = scaleX,
            scaleY = scaleY,
            transientText = transientText,
            transientProps = TransientProps()
        )
    }
    override fun toString(): String {
        return "[$viewClassName $resourceName] [xy=$left,$top] [wh=${width}x$height]"
    }
}
