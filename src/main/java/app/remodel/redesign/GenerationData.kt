package app.remodel.redesign

import kotlinx.serialization.Serializable

/**
 * Original and result image URLs of a generation
 */
@Serializable(with = GenerationDataSerializer::class)
data class GenerationData(
    val originalUrl: String,
    val resultUrl: String
)
