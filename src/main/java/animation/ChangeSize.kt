/*
 * Holds the settings of a size-change animation as a value type. Equality and hash cover the
 * alignment, the size function and the finite spec. The clip flag is always true, so it shows in
 * the string form and adds only a fixed term to the hash.
 */
package animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.Alignment

class ChangeSize(val alignment: Alignment, val size: Function1<Any?, Any?>, val animationSpec: FiniteAnimationSpec<*>) {
    
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChangeSize) {
            return false
        }
        val other = other as ChangeSize
        if (this.alignment != other.alignment) {
            return false
        }
        // Kotlin lambdas do not override equals, so two separately created size functions compare
        // unequal even when they compute the same size.
        if (this.size != other.size) {
            return false
        }
        if (this.animationSpec == other.animationSpec) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        return java.lang.Boolean.hashCode(true) + (((this.size.hashCode() + (this.alignment.hashCode() * 31)) * 31) + this.animationSpec.hashCode()) * 31
    }

    override fun toString(): String {
        return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=" + true + ')'
    }
}
