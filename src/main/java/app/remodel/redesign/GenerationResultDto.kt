/*
 * Response model with a numeric code, an optional status and a generation payload.
 */
package app.remodel.redesign

import kotlinx.serialization.Serializable

@Serializable(with = GenerationResultDtoSerializer::class)
data class GenerationResultDto(
    val code: Int,
    val status: String?,
    val result: GenerationData
)
