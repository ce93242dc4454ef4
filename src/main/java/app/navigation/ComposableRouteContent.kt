package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * The zoomed image's content: it reads its route itself, so it is the same for every entry.
 */
object NavComposables {
    val staticContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ -> v4.a_2.e(null) }
}
