/*
 * Serializable navigation destination for the paywall screen.
 */
package app.navigation

import app.photoui.GenerateDesignParams
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import pro.renvelio.android.model.RemodelType

/**
 * Every field has a default, so Paywall() with no arguments is valid; the serial names fix the
 * encoded keys regardless of package or property names.
 */
@Serializable
@SerialName("pro.renvelio.android.ui.navigation.NavRoute.Paywall")
data class Paywall(
        @SerialName("params") val generateDesignParams: GenerateDesignParams? = null,
        val source: String = "instant_remodel",
        @SerialName("remodel_type") val remodelType: RemodelType? = null
) : NavRoute()
