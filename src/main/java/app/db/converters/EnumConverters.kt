/*
 * Reads and writes rows of the recent_design table through a RoomDatabase, and turns stored text
 * back into the app's model enums. Each instance method hands its work to a helper object that is
 * built with a reference to this instance, and then casts the helper's result to the expected
 * type. insertEntity and queryRecentDesign run on a SQLiteConnection that the caller supplies.
 * getAll instead gives Room a decoder and lets Room choose when to run it. The companion parsers
 * keep no state and need no database, so they can be called in any order and from any thread.
 */
package app.db.converters

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import app.bridge.BridgeHandler
import app.client.plugins.LambdaDispatcher
import app.decode.ValueDecoder
import app.renvelio.dispatch.RecentDesignDbAction
import kotlinx.coroutines.flow.Flow
import pro.renvelio.android.model.AiIntervention
import pro.renvelio.android.model.DesignStyle
import pro.renvelio.android.model.PhotoSource
import pro.renvelio.android.model.PromptType
import pro.renvelio.android.model.Rate
import pro.renvelio.android.model.RemodelType
import pro.renvelio.android.model.RoomType

/**
 * The database passed in here is the one that getAll observes. Every helper that the methods below
 * create receives this same instance as an argument.
 */
class EnumConverters(val database: RoomDatabase) {
    /**
     * This is created once while the object is being constructed, and it is given a reference to
     * this instance, so each EnumConverters owns its own handler.
     */
    val designQueries: BridgeHandler = BridgeHandler(17, this)

    // Inserts or replaces the row; an id of 0 gets a fresh one. Returns the row's id.
    fun insertEntity(connection: SQLiteConnection, entity: RecentDesignEntity): Long =
        LambdaDispatcher(10, this, entity).invoke(connection) as Long

    // The row with this id; a missing row throws.
    fun queryRecentDesign(connection: SQLiteConnection, id: Long): RecentDesignEntity =
        RecentDesignDbAction(id, this).invoke(connection) as RecentDesignEntity

    // Every row, newest first, emitted again whenever recent_design changes.
    @Suppress("UNCHECKED_CAST")
    fun getAll(): Flow<List<RecentDesignEntity>> =
        createFlow(database, false, arrayOf("recent_design"), ValueDecoder(this) as (SQLiteConnection) -> List<RecentDesignEntity>)

    // Map stored enum names back to their values; unknown names are rejected.
    companion object {
        // The match is exact and case-sensitive against the constant names. For example, "SOFT"
        // returns AiIntervention.SOFT, while "soft", " SOFT" or an empty string fall through to
        // else and throw an IllegalArgumentException whose message includes the rejected text. The
        // parameter is a non-null String, so a null column value has to be dealt with before this
        // is called.
        fun parseAiIntervention(value: String): AiIntervention = when (value) {
            "MEDIUM" -> AiIntervention.MEDIUM
            "EXTREME" -> AiIntervention.EXTREME
            "SOFT" -> AiIntervention.SOFT
            "BASIC" -> AiIntervention.BASIC
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
        }

        // Names that look alike are separate branches and produce different constants.
        // "MINIMALISM" and "MINIMALIST" give two different values, and so do
        // "MODERN_FARMHOUSE_EXTERIOR" and "MODERN_FARM_HOUSE". A stored string must match the
        // spelling of a branch exactly, so "CRAFTMAN" is accepted but "CRAFTSMAN" throws. If a
        // constant is added to DesignStyle without a matching branch here, any row that stores
        // that constant will throw when it is read back.
        fun parseDesignStyle(value: String): DesignStyle = when (value) {
            "CONTEMPORARY" -> DesignStyle.CONTEMPORARY
            "BOHEMIAN_EXTERIOR" -> DesignStyle.BOHEMIAN_EXTERIOR
            "MODERN_FARMHOUSE_EXTERIOR" -> DesignStyle.MODERN_FARMHOUSE_EXTERIOR
            "MODERN" -> DesignStyle.MODERN
            "INDUSTRIAL" -> DesignStyle.INDUSTRIAL
            "RUSTIC" -> DesignStyle.RUSTIC
            "SAFARI" -> DesignStyle.SAFARI
            "SKETCH" -> DesignStyle.SKETCH
            "TROPICAL" -> DesignStyle.TROPICAL
            "TUSCAN" -> DesignStyle.TUSCAN
            "CRAFTMAN" -> DesignStyle.CRAFTMAN
            "BOHEMIAN" -> DesignStyle.BOHEMIAN
            "CHRISTMAS_EXTERIOR" -> DesignStyle.CHRISTMAS_EXTERIOR
            "GEORGIAN_EXTERIOR" -> DesignStyle.GEORGIAN_EXTERIOR
            "BRUTALIST" -> DesignStyle.BRUTALIST
            "VINTAGE_GLAM" -> DesignStyle.VINTAGE_GLAM
            "SHABBY_CHIC" -> DesignStyle.SHABBY_CHIC
            "POSTMODERN" -> DesignStyle.POSTMODERN
            "NAUTICAL" -> DesignStyle.NAUTICAL
            "KIDS_ROOM" -> DesignStyle.KIDS_ROOM
            "URBAN_MODERN" -> DesignStyle.URBAN_MODERN
            "RANCH_EXTERIOR" -> DesignStyle.RANCH_EXTERIOR
            "BIOPHILIC" -> DesignStyle.BIOPHILIC
            "MODERN_ARABIC" -> DesignStyle.MODERN_ARABIC
            "QUIET_LUXURY" -> DesignStyle.QUIET_LUXURY
            "JAPANDI" -> DesignStyle.JAPANDI
            "PROFESSIONAL" -> DesignStyle.PROFESSIONAL
            "COASTAL_MODERN" -> DesignStyle.COASTAL_MODERN
            "TRANSITIONAL" -> DesignStyle.TRANSITIONAL
            "HOLLYWOOD_GLAM" -> DesignStyle.HOLLYWOOD_GLAM
            "DESERT_MODERNISM" -> DesignStyle.DESERT_MODERNISM
            "PSYCHEDELIC" -> DesignStyle.PSYCHEDELIC
            "HELLOWEEN_EXTERIOR" -> DesignStyle.HELLOWEEN_EXTERIOR
            "VICTORIAN" -> DesignStyle.VICTORIAN
            "STEAMPUNK" -> DesignStyle.STEAMPUNK
            "VICTORIAN_EXTERIOR" -> DesignStyle.VICTORIAN_EXTERIOR
            "SCANDINAVIAN" -> DesignStyle.SCANDINAVIAN
            "MODERN_FARM_HOUSE" -> DesignStyle.MODERN_FARM_HOUSE
            "CANDY_LAND" -> DesignStyle.CANDY_LAND
            "CRAFTSMAN_EXTERIOR" -> DesignStyle.CRAFTSMAN_EXTERIOR
            "ART_DECO" -> DesignStyle.ART_DECO
            "NEOCLASSICAL_EXTERIOR" -> DesignStyle.NEOCLASSICAL_EXTERIOR
            "ART_NOUVEAU" -> DesignStyle.ART_NOUVEAU
            "GLAM_ROCK" -> DesignStyle.GLAM_ROCK
            "MIDCENTURY_MODERN" -> DesignStyle.MIDCENTURY_MODERN
            "SPANISH_COLONIAL_EXTERIOR" -> DesignStyle.SPANISH_COLONIAL_EXTERIOR
            "ZEN" -> DesignStyle.ZEN
            "BALI" -> DesignStyle.BALI
            "IKEA" -> DesignStyle.IKEA
            "SOUTH_WESTERN" -> DesignStyle.SOUTH_WESTERN
            "TRADITIONAL" -> DesignStyle.TRADITIONAL
            "COTTAGE_EXTERIOR" -> DesignStyle.COTTAGE_EXTERIOR
            "RETRO" -> DesignStyle.RETRO
            "MINIMALISM" -> DesignStyle.MINIMALISM
            "MINIMALIST" -> DesignStyle.MINIMALIST
            "COLONIAL" -> DesignStyle.COLONIAL
            "MODERN_EXTERIOR" -> DesignStyle.MODERN_EXTERIOR
            "CONTEMPORARY_EXTERIOR" -> DesignStyle.CONTEMPORARY_EXTERIOR
            "POP_ART" -> DesignStyle.POP_ART
            "BAROQUE" -> DesignStyle.BAROQUE
            "BAUHAUS" -> DesignStyle.BAUHAUS
            "PRAIRIE" -> DesignStyle.PRAIRIE
            "MEXICAN_HACIENDA" -> DesignStyle.MEXICAN_HACIENDA
            "ROMANTIC" -> DesignStyle.ROMANTIC
            "MOROCCAN" -> DesignStyle.MOROCCAN
            "FARMHOUSE_CHIC" -> DesignStyle.FARMHOUSE_CHIC
            "FRENCH_COUNTRY" -> DesignStyle.FRENCH_COUNTRY
            "MEDITERRANEAN" -> DesignStyle.MEDITERRANEAN
            "PRAIRIE_EXTERIOR" -> DesignStyle.PRAIRIE_EXTERIOR
            "JAPANESE_DESIGN" -> DesignStyle.JAPANESE_DESIGN
            "COSMIC_CHIC" -> DesignStyle.COSMIC_CHIC
            "FUTURISTIC" -> DesignStyle.FUTURISTIC
            "HOLLYWOOD_REGENCY" -> DesignStyle.HOLLYWOOD_REGENCY
            "LUXURIOUS" -> DesignStyle.LUXURIOUS
            "TRADITIONAL_ARABIC" -> DesignStyle.TRADITIONAL_ARABIC
            "COTTAGE_CORE" -> DesignStyle.COTTAGE_CORE
            "ECO_FRIENDLY" -> DesignStyle.ECO_FRIENDLY
            "HALLOWEEN" -> DesignStyle.HALLOWEEN
            "TUDOR_EXTERIOR" -> DesignStyle.TUDOR_EXTERIOR
            "ECLECTIC" -> DesignStyle.ECLECTIC
            "COASTAL" -> DesignStyle.COASTAL
            "NORDIC_NOIR" -> DesignStyle.NORDIC_NOIR
            "MEDITERRANEAN_EXTERIOR" -> DesignStyle.MEDITERRANEAN_EXTERIOR
            "ASIAN_DECOR" -> DesignStyle.ASIAN_DECOR
            "MAXIMALIST" -> DesignStyle.MAXIMALIST
            "AIRBNB" -> DesignStyle.AIRBNB
            "GOTHIC_REVIVAL_EXTERIOR" -> DesignStyle.GOTHIC_REVIVAL_EXTERIOR
            "BARBIE" -> DesignStyle.BARBIE
            "CUBISM" -> DesignStyle.CUBISM
            "CHRISTMAS" -> DesignStyle.CHRISTMAS
            "DOODLE" -> DesignStyle.DOODLE
            "LOG_CABIN_EXTERIOR" -> DesignStyle.LOG_CABIN_EXTERIOR
            "CAPE_COD_EXTERIOR" -> DesignStyle.CAPE_COD_EXTERIOR
            "GOTHIC" -> DesignStyle.GOTHIC
            "URBAN_INDUSTRIAL_EXTERIOR" -> DesignStyle.URBAN_INDUSTRIAL_EXTERIOR
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
        }

        // There are only two accepted inputs, "GALLERY" and "CAMERA". Any other text, including a
        // lowercase form of either one, throws. Callers that allow a missing photo source must
        // check for null before calling, because the parameter cannot be null.
        fun parsePhotoSource(value: String): PhotoSource = when (value) {
            "GALLERY" -> PhotoSource.GALLERY
            "CAMERA" -> PhotoSource.CAMERA
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
        }

        // "CUSTOM" returns PromptType.CUSTOM and "SURPRISE_ME" returns PromptType.SURPRISE_ME.
        // Every other string throws. This function does not look at prompt text; it only decodes
        // the kind of prompt.
        fun parsePromptType(value: String): PromptType = when (value) {
            "CUSTOM" -> PromptType.CUSTOM
            "SURPRISE_ME" -> PromptType.SURPRISE_ME
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
        }

        // This reads a stored rating back as GOOD or BAD. There is no neutral value, so any other
        // string throws instead of producing a default.
        fun parseRate(value: String): Rate = when (value) {
            "GOOD" -> Rate.GOOD
            "BAD" -> Rate.BAD
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
        }

        // There are four accepted names. RemodelType is the only enum field of RecentDesignEntity
        // that is not nullable, so text in that column that matches none of these branches has no
        // fallback and throws.
        fun parseRemodelType(value: String): RemodelType = when (value) {
            "CUSTOM_STYLE" -> RemodelType.CUSTOM_STYLE
            "INSTANT_REMODEL" -> RemodelType.INSTANT_REMODEL
            "REPLACE" -> RemodelType.REPLACE
            "EXTERIOR_REDESIGN" -> RemodelType.EXTERIOR_REDESIGN
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
        }

        // "KIDS_ROOM" is also accepted by parseDesignStyle, but there it returns a DesignStyle
        // constant. The enum you get back depends on which parser the column is routed to, not on
        // the text. Related names stay distinct: "BEDROOM" and "GUEST_BEDROOM" give different
        // constants, and "OFFICE" is not the same as "HOME_OFFICE".
        fun parseRoomType(value: String): RoomType = when (value) {
            "FITNESS_GYM" -> RoomType.FITNESS_GYM
            "AUDITORIUM" -> RoomType.AUDITORIUM
            "LOUNGE" -> RoomType.LOUNGE
            "LAUNDRY_ROOM" -> RoomType.LAUNDRY_ROOM
            "WINE_CELLAR" -> RoomType.WINE_CELLAR
            "OFFICE" -> RoomType.OFFICE
            "FORMAL_DINING_ROOM" -> RoomType.FORMAL_DINING_ROOM
            "PHOTO_STUDIO" -> RoomType.PHOTO_STUDIO
            "DINING_ROOM" -> RoomType.DINING_ROOM
            "PLAYROOM" -> RoomType.PLAYROOM
            "UTILITY_ROOM" -> RoomType.UTILITY_ROOM
            "KIDS_ROOM" -> RoomType.KIDS_ROOM
            "RESTAURANT" -> RoomType.RESTAURANT
            "NURSERY" -> RoomType.NURSERY
            "SUNROOM" -> RoomType.SUNROOM
            "BATHROOM" -> RoomType.BATHROOM
            "SCIENCE_LABORATORY" -> RoomType.SCIENCE_LABORATORY
            "ART_STUDIO" -> RoomType.ART_STUDIO
            "CRAFT_ROOM" -> RoomType.CRAFT_ROOM
            "YOGA_STUDIO" -> RoomType.YOGA_STUDIO
            "WALK_IN_CLOSET" -> RoomType.WALK_IN_CLOSET
            "LIVING_ROOM" -> RoomType.LIVING_ROOM
            "EXHIBITION_SPACE" -> RoomType.EXHIBITION_SPACE
            "MUSIC_ROOM" -> RoomType.MUSIC_ROOM
            "WORKING_SPACE" -> RoomType.WORKING_SPACE
            "HOME_THEATER" -> RoomType.HOME_THEATER
            "CONSERVATORY" -> RoomType.CONSERVATORY
            "KITCHEN" -> RoomType.KITCHEN
            "STUDY_ROOM" -> RoomType.STUDY_ROOM
            "ATTIC" -> RoomType.ATTIC
            "FOYER" -> RoomType.FOYER
            "ONSEN" -> RoomType.ONSEN
            "SAUNA" -> RoomType.SAUNA
            "HOME_OFFICE" -> RoomType.HOME_OFFICE
            "GREENHOUSE" -> RoomType.GREENHOUSE
            "SHE_SHED" -> RoomType.SHE_SHED
            "COFFEE_SHOP" -> RoomType.COFFEE_SHOP
            "HOME_BAR" -> RoomType.HOME_BAR
            "HOME_GYM" -> RoomType.HOME_GYM
            "HOME_SPA" -> RoomType.HOME_SPA
            "BALCONY" -> RoomType.BALCONY
            "CLOTHING_STORE" -> RoomType.CLOTHING_STORE
            "BEDROOM" -> RoomType.BEDROOM
            "HOTEL_BATHROOM" -> RoomType.HOTEL_BATHROOM
            "ROOFTOP_TERRACE" -> RoomType.ROOFTOP_TERRACE
            "GAMING_ROOM" -> RoomType.GAMING_ROOM
            "COWORKING_SPACE" -> RoomType.COWORKING_SPACE
            "MEETING_ROOM" -> RoomType.MEETING_ROOM
            "WORKSHOP" -> RoomType.WORKSHOP
            "MEDICAL_EXAM_ROOM" -> RoomType.MEDICAL_EXAM_ROOM
            "LIBRARY" -> RoomType.LIBRARY
            "MAN_CAVE" -> RoomType.MAN_CAVE
            "READING_NOOK" -> RoomType.READING_NOOK
            "WEDDING_ROOM" -> RoomType.WEDDING_ROOM
            "RECEPTION_AREA" -> RoomType.RECEPTION_AREA
            "HOTEL_LOBBY" -> RoomType.HOTEL_LOBBY
            "FAMILY_ROOM" -> RoomType.FAMILY_ROOM
            "PET_ROOM" -> RoomType.PET_ROOM
            "HOTEL_ROOM" -> RoomType.HOTEL_ROOM
            "GUEST_BEDROOM" -> RoomType.GUEST_BEDROOM
            "PRAYER_ROOM" -> RoomType.PRAYER_ROOM
            "MULTIMEDIA_ROOM" -> RoomType.MULTIMEDIA_ROOM
            "OPEN_KITCHEN_LIVING_ROOM" -> RoomType.OPEN_KITCHEN_LIVING_ROOM
            "OUTDOOR_KITCHEN" -> RoomType.OUTDOOR_KITCHEN
            "DRESSING_ROOM" -> RoomType.DRESSING_ROOM
            "MUDROOM" -> RoomType.MUDROOM
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
        }
    }
}
