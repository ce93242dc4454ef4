/*
 * Pairs an encoded image with its string id and holds no logic.
 */
package app.replay2

internal class NamedImage(
    val image: model.EncodedImage,
    val id: String
)
