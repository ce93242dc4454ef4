/*
 * Pairs a design id with a Rate, printed under the label Params.
 */
package app.remodel2

import pro.renvelio.android.model.Rate

data class RateParams(
    val designId: Long,
    val rate: Rate,
) {
    override fun toString(): String = "Params(designId=$designId, rate=$rate)"
}
