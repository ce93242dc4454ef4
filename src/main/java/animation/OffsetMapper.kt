/*
 * Turns an EnterExitState into a size or an offset, picking the calculation by mode on each call.
 * The owner's enter and exit parts and alignments are read again every time, so later changes to
 * them show up in the result. startOffsetValue is always wrapped as a SizeValue and used as the
 * full size. The result is typed Any, so a caller has to know which mode it built.
 */
package animation

import geometry.LayoutDirection
import geometry.OffsetValue
import geometry.SizeValue

// mode 0: size for the state, 1: offset between the alignments, otherwise: enter/exit offset
class OffsetMapper(
    private val owner: TransitionData,
    private val startOffsetValue: Long,
    private val mode: Int,
) : (EnterExitState) -> Any {

    override fun invoke(state: EnterExitState): Any {
        when (mode) {
            0 -> {
                val fullSize = SizeValue(startOffsetValue)
                return when (state) {
                    EnterExitState.PreEnter -> owner.enter.parts.sizeChange?.resize?.invoke(fullSize) ?: fullSize
                    EnterExitState.Visible -> fullSize
                    EnterExitState.PostExit -> owner.exit.parts.sizeChange?.resize?.invoke(fullSize) ?: fullSize
                }
            }
            1 -> {
                // No shift is given in any state when either alignment is null or both are equal.
                if (owner.currentAlignment == null || owner.alignment == null ||
                    owner.currentAlignment == owner.alignment
                ) {
                    return OffsetValue(0L)
                }
                return when (state) {
                    EnterExitState.PreEnter, EnterExitState.Visible -> OffsetValue(0L)
                    EnterExitState.PostExit -> owner.exit.parts.sizeChange?.let { sizeChange ->
                        val fullSize = SizeValue(startOffsetValue)
                        val endSize = sizeChange.resize(fullSize)
                        // Both alignments place the shrunk size inside the full size, left to
                        // right. Their difference moves content from where the current alignment
                        // puts it to where the target alignment puts it.
                        val targetOffset = owner.alignment!!.align(fullSize, endSize, LayoutDirection.Ltr)
                        val currentOffset = owner.currentAlignment!!.align(fullSize, endSize, LayoutDirection.Ltr)
                        targetOffset - currentOffset
                    } ?: OffsetValue(0L)
                }
            }
            else -> {
                // Both offsets are computed on every call, even for Visible. A missing offset part
                // counts as zero.
                val enterOffset = owner.enter.parts.offset?.function?.invoke(SizeValue(startOffsetValue)) ?: OffsetValue(0L)
                val exitOffset = owner.exit.parts.offset?.function?.invoke(SizeValue(startOffsetValue)) ?: OffsetValue(0L)

                return when (state) {
                    EnterExitState.PreEnter -> enterOffset
                    EnterExitState.Visible -> OffsetValue(0L)
                    EnterExitState.PostExit -> exitOffset
                }
            }
        }
    }
}
