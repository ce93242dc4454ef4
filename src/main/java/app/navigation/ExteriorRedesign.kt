/*
 * Serializable navigation route that carries the exterior redesign inputs. baseSource and
 * remodelType are required, and the other fields default to null.
 */
package app.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import pro.renvelio.android.model.BaseSource
import pro.renvelio.android.model.DesignStyle
import pro.renvelio.android.model.PhotoSource
import pro.renvelio.android.model.RemodelType

/**
 * The fixed serial name keeps the encoded type name stable even if this class moves.
 */
@Serializable
@SerialName("pro.renvelio.android.ui.navigation.NavRoute.ExteriorRedesign")
data class ExteriorRedesign(
    val image: String? = null,
    val designStyle: DesignStyle? = null,
    val baseSource: BaseSource,
    val photoSource: PhotoSource? = null,
    val remodelType: RemodelType,
) : NavRoute()
