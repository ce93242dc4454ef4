/*
 * Serializable navigation route with a fixed serial name, carrying a design type (interior design
 * by default) and a selected style key.
 */
package app.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import pro.renvelio.android.model.DesignType

@Serializable
@SerialName("pro.renvelio.android.ui.navigation.NavRoute.AllStyles")
data class AllStylesRoute(
    val type: DesignType = DesignType.INTERIOR_DESIGN,
    val selectedStyleKey: String,
) : NavRoute() {
    override fun toString(): String = "AllStyles(type=$type, selectedStyleKey=$selectedStyleKey)"
}
