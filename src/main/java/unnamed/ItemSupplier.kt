/*
 * Zero-argument callback that returns, by kind, the first attached ModifierInfo, the third item as
 * an Int, or the whole list.
 */
package unnamed

import androidx.compose.ui.layout.ModifierInfo

class ItemSupplier(
    val kind: Int,
    val items: List<Any?>
) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> items.firstOrNull { (it as ModifierInfo).coordinates.isAttached }
            1 -> items[2] as Int
            else -> items
        }
    }
}
