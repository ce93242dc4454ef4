/*
 * Wrapper response model holding one RedesignData payload.
 */
package app.remodel.redesign

import kotlinx.serialization.Serializable

@Serializable(with = RedesignResultDtoSerializer::class)
data class RedesignResultDto(
    val data: RedesignData
)
