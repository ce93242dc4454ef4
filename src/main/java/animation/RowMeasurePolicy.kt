/*
 * A layout measure policy that measures every child with the same constraints, sizes itself to its
 * largest child and hands the results to `ChildPlacement` for placing. Children whose `ChildData`
 * marks them visible are measured first. During lookahead the layout takes the size of the last
 * visible child rather than the largest. Only the main pass writes its final size into
 * `offsetState.sizeState`. Each intrinsic size is the largest intrinsic among the children.
 */
package animation

import app.compose.actions.AttachableNode
import app.layout.ChildPlacement
import ui.layout.IntrinsicMeasurable
import ui.layout.LayoutMeasurePolicyInterface
import ui.layout.Measurable
import ui.layout.MeasureResult
import ui.layout.MeasureScope
import ui.layout.Placeable
import ui.unit.SizeValue

class RowMeasurePolicy(
    val offsetState: BindingResult
) : LayoutMeasurePolicyInterface {

    override fun measure(
        scope: MeasureScope,
        measurables: List<Measurable>,
        constraints: Long
    ): MeasureResult {
        val placeables = arrayOfNulls<Placeable?>(measurables.size)
        // Stays 0 when no child is visible, which makes the lookahead size 0 by 0.
        var fallbackSize = 0L

        // Visible children are measured first; the last one's size is used while looking ahead.
        measurables.forEachIndexed { i, measurable ->
            if ((measurable.parentData as? ChildData)?.visible?.value == true) {
                val p = measurable.measure(constraints)
                // Packs the width into the upper 32 bits and the height into the lower 32; for
                // example, 100 by 50 becomes `(100 shl 32) or 50`, which is split apart again
                // below.
                fallbackSize = p.width.toLong() shl 32 or (p.height.toLong() and 0xFFFFFFFFL)
                placeables[i] = p
            }
        }

        // Measures the children the first loop skipped, so each child is measured once across the
        // two loops.
        for (i in measurables.indices) {
            if (placeables[i] == null) {
                placeables[i] = measurables[i].measure(constraints)
            }
        }

        // The cast holds because the second loop filled every slot that was still null.
        val safePlaceables = placeables as Array<Placeable>
        val width = if (scope.isLookingAhead) {
            (fallbackSize shr 32).toInt()
        } else {
            safePlaceables.maxOfOrNull { it.width } ?: 0
        }
        val height = if (scope.isLookingAhead) {
            (fallbackSize and 0xFFFFFFFFL).toInt()
        } else {
            safePlaceables.maxOfOrNull { it.height } ?: 0
        }

        // Lookahead passes never publish a size, so only main-pass measurements reach the shared
        // state.
        if (!scope.isLookingAhead) {
            offsetState.sizeState.value = SizeValue((width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL))
        }

        return scope.layout(width, height, ChildPlacement(safePlaceables, this, width, height))
    }

    /**
     * With no children, this and the other intrinsic queries return 0, matching the size that
     * `measure` gives an empty layout.
     */
    override fun minIntrinsicWidth(
        scope: AttachableNode,
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        return measurables.maxOfOrNull { it.minIntrinsicWidth(height) } ?: 0
    }

    override fun minIntrinsicHeight(
        scope: AttachableNode,
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        return measurables.maxOfOrNull { it.minIntrinsicHeight(width) } ?: 0
    }

    override fun maxIntrinsicWidth(
        scope: AttachableNode,
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        return measurables.maxOfOrNull { it.maxIntrinsicWidth(height) } ?: 0
    }

    override fun maxIntrinsicHeight(
        scope: AttachableNode,
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        return measurables.maxOfOrNull { it.maxIntrinsicHeight(width) } ?: 0
    }
}
