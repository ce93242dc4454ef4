/*
 * Builds a room-specific design prompt by picking one of six templates at random and filling its
 * single %s slot with the room type's key in lower case. Passing a seeded Random makes the pick
 * repeatable, which suits tests.
 */
package app.generation

import pro.renvelio.android.model.RoomType
import kotlin.random.Random

/**
 * The random-prompt use case behind "surprise me": a prompt for the given room, made from one of
 * the templates below picked at random.
 */
class GenerationTracker(private val random: Random = Random.Default) {

    operator fun invoke(roomType: RoomType): String {
        val room = roomType.key.lowercase()
        // nextInt(PROMPTS.size) gives 0 to 5, so every template can be drawn and none is out of
        // range.
        return PROMPTS[random.nextInt(PROMPTS.size)].format(room)
    }

    private companion object {
        val PROMPTS = listOf(
            "A bright %s with natural wood, linen textiles and plenty of plants",
            "A cozy %s in warm earth tones with soft lighting and a large rug",
            "A minimalist %s with white walls, black accents and clean lines",
            "A bold %s with deep green walls, brass details and velvet furniture",
            "A calm %s in pastel colours with rounded furniture and light oak floors",
            "A rustic %s with exposed beams, stone textures and vintage pieces",
        )
    }
}
