/*
 * Serializable navigation destination for a replace step, carrying an optional image, prompt and
 * photo source plus the base and remodel types.
 */
package app.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import pro.renvelio.android.model.BaseSource
import pro.renvelio.android.model.PhotoSource
import pro.renvelio.android.model.RemodelType

/**
 * Only baseSource and remodelType have no defaults, so callers must supply both.
 */
@Serializable
@SerialName("pro.renvelio.android.ui.navigation.NavRoute.Replace")
data class Replace(
    val image: String? = null,
    val baseSource: BaseSource,
    val prompt: String? = null,
    val photoSource: PhotoSource? = null,
    val remodelType: RemodelType,
) : NavRoute()
