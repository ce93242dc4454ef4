/*
 * Typed route whose only argument is one image URL.
 */
package app.navigation

import kotlinx.serialization.Serializable

@Serializable
data class ZoomImage(
    val imageUrl: String,
) : NavRoute()
