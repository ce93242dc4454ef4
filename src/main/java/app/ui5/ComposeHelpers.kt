/*
 * Draws a horizontal row of filled star icons, one per unit of value, each tinted with the theme's
 * primary colour.
 */
package app.ui5

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * App composables that R8 placed in app.ui5.ComposeHelpers.
 */
object ComposeHelpers {
    /**
     * A row of value stars in the accent colour.
     */
    @JvmStatic
    @Composable
    fun RatingStars(value: Int, modifier: Modifier) {
        Row(modifier) {
            // A value of 3 draws three stars; zero or a negative value draws none and leaves an
            // empty Row.
            repeat(value) {
                Icon(Icons.Filled.Star, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
            }
        }
    }
}
