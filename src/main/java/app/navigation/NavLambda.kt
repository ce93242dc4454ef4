/*
 * Groups many small unrelated lambdas into one Function1 chosen by kind, and callers cast an
 * instance to the function type they need. Navigation kinds either configure a NavOptionsBuilder
 * with a nested PopUpToBuilder instance, or set a flag on the PopUpToBuilder they receive. Other
 * kinds return values: a product id, an animation transform or a parsed number.
 */
package app.navigation

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.android.billingclient.api.Purchase

class NavLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            // Pops up to destination id 0, and the nested kind 1 makes that pop inclusive. Kinds 2
            // and 8 repeat this with kinds 3 and 9.
            0 -> {
                (p1 as NavOptionsBuilder).popUpTo(0, NavLambda(1) as PopUpToBuilder.() -> Unit)
                return Unit
            }

            1 -> {
                (p1 as PopUpToBuilder).inclusive = true
                return Unit
            }

            2 -> {
                (p1 as NavOptionsBuilder).popUpTo(0, NavLambda(3) as PopUpToBuilder.() -> Unit)
                return Unit
            }

            3 -> {
                (p1 as PopUpToBuilder).inclusive = true
                return Unit
            }

            // Kinds 4 to 7 only mark a pop as inclusive. NavigateLambda passes 4, 5 and 6 to
            // popUpTo with a Paywall route.
            4 -> {
                (p1 as PopUpToBuilder).inclusive = true
                return Unit
            }

            5 -> {
                (p1 as PopUpToBuilder).inclusive = true
                return Unit
            }

            6 -> {
                (p1 as PopUpToBuilder).inclusive = true
                return Unit
            }

            7 -> {
                (p1 as PopUpToBuilder).inclusive = true
                return Unit
            }

            8 -> {
                (p1 as NavOptionsBuilder).popUpTo(0, NavLambda(9) as PopUpToBuilder.() -> Unit)
                return Unit
            }

            9 -> {
                (p1 as PopUpToBuilder).inclusive = true
                return Unit
            }

            10 -> {
                return Unit
            }

            11 -> {
                // Returns the purchase's first product id, or the text unknown when its product
                // list is empty.
                val firstProductId = (p1 as Purchase).products.firstOrNull()
                return firstProductId ?: "unknown"
            }

            12 -> {
                // Content slides in from below and the old content slides out upwards, both fading
                @Suppress("UNCHECKED_CAST")
                val initialOffsetY = NavLambda(13) as (Int) -> Int
                @Suppress("UNCHECKED_CAST")
                val targetOffsetY = NavLambda(14) as (Int) -> Int
                val contentTransform = (slideInVertically(initialOffsetY = initialOffsetY) + fadeIn())
                    .togetherWith(slideOutVertically(targetOffsetY = targetOffsetY) + fadeOut())
                return contentTransform
            }

            13 -> {
                // Receives the full content height h, so new content starts one height below its
                // final place.
                return p1 as Int
            }

            14 -> {
                // Returns -h, so the outgoing content ends one full height above.
                return -(p1 as Int)
            }

            15 -> {
                (p1 as PopUpToBuilder).saveState = true
                return Unit
            }

            16 -> {
                // Drops the last character and parses the rest, so "12s" gives 12 and "abc" falls
                // back to 0.
                return (p1 as String).dropLast(1).toIntOrNull() ?: 0
            }

            else -> {
                return Unit
            }
        }
    }
}
