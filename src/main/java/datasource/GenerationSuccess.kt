/*
 * Holds the decoded body of a successful generation call; the repository reads the server image
 * locations from data.
 */
package datasource

/**
 * A generation call's answer as the repository reads it: [data] holds the uploaded photo's
 * location on the server and the generated images' locations.
 */
class GenerationSuccess(val data: GenerationResult)

class GenerationResult(
    val originalImage: String,
    val generatedImage: List<String>,
)
