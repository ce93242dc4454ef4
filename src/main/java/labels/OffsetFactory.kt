/*
 * Maps each RoomType to its label string resource with one when expression that has a branch per
 * constant. Callers get a resource id and resolve it themselves, for example with stringResource.
 */
package labels

import pro.renvelio.android.R
import pro.renvelio.android.model.RoomType

/** The text resources the room types are shown with. */
object OffsetFactory {

    /** The label of [roomType], e.g. "Living Room" for LIVING_ROOM. */
    fun labelRes(roomType: RoomType): Int = when (roomType) {
        // There is no else branch, so adding a RoomType constant stops compilation here until that
        // constant is given a label.
        RoomType.LIVING_ROOM -> R.string.room_type_living_room
        RoomType.BEDROOM -> R.string.room_type_bedroom
        RoomType.BATHROOM -> R.string.room_type_bathroom
        RoomType.KITCHEN -> R.string.room_type_kitchen
        // DINING_ROOM and FORMAL_DINING_ROOM further down are separate constants with separate
        // resources; neither falls back to the other.
        RoomType.DINING_ROOM -> R.string.room_type_dining_room
        RoomType.ATTIC -> R.string.room_type_attic
        RoomType.STUDY_ROOM -> R.string.room_type_study_room
        // HOME_OFFICE, OFFICE, WORKING_SPACE and COWORKING_SPACE each keep their own resource, so
        // editing one label changes only that room type.
        RoomType.HOME_OFFICE -> R.string.room_type_home_office
        RoomType.FAMILY_ROOM -> R.string.room_type_family_room
        RoomType.FORMAL_DINING_ROOM -> R.string.room_type_formal_dining_room
        RoomType.HOME_THEATER -> R.string.room_type_home_theater
        RoomType.KIDS_ROOM -> R.string.room_type_kids_room
        RoomType.BALCONY -> R.string.room_type_balcony
        RoomType.GAMING_ROOM -> R.string.room_type_gaming_room
        RoomType.MEETING_ROOM -> R.string.room_type_meeting_room
        RoomType.WORKSHOP -> R.string.room_type_workshop
        // FITNESS_GYM here and HOME_GYM further down map to different resources, so the two can be
        // worded differently.
        RoomType.FITNESS_GYM -> R.string.room_type_fitness_gym
        RoomType.COFFEE_SHOP -> R.string.room_type_coffee_shop
        RoomType.CLOTHING_STORE -> R.string.room_type_clothing_store
        RoomType.RESTAURANT -> R.string.room_type_restaurant
        RoomType.OFFICE -> R.string.room_type_office
        RoomType.COWORKING_SPACE -> R.string.room_type_coworking_space
        // The three hotel types sit together and map one-to-one onto the room_type_hotel_
        // resources.
        RoomType.HOTEL_LOBBY -> R.string.room_type_hotel_lobby
        RoomType.HOTEL_ROOM -> R.string.room_type_hotel_room
        RoomType.HOTEL_BATHROOM -> R.string.room_type_hotel_bathroom
        RoomType.EXHIBITION_SPACE -> R.string.room_type_exhibition_space
        RoomType.ONSEN -> R.string.room_type_onsen
        RoomType.WORKING_SPACE -> R.string.room_type_working_space
        RoomType.WINE_CELLAR -> R.string.room_type_wine_cellar
        RoomType.ROOFTOP_TERRACE -> R.string.room_type_rooftop_terrace
        RoomType.SUNROOM -> R.string.room_type_sunroom
        RoomType.HOME_SPA -> R.string.room_type_home_spa
        RoomType.MUDROOM -> R.string.room_type_mudroom
        RoomType.CRAFT_ROOM -> R.string.room_type_craft_room
        RoomType.DRESSING_ROOM -> R.string.room_type_dressing_room
        // GUEST_BEDROOM has its own label and is distinct from BEDROOM above.
        RoomType.GUEST_BEDROOM -> R.string.room_type_guest_bedroom
        RoomType.HOME_BAR -> R.string.room_type_home_bar
        RoomType.LIBRARY -> R.string.room_type_library
        RoomType.ART_STUDIO -> R.string.room_type_art_studio
        RoomType.YOGA_STUDIO -> R.string.room_type_yoga_studio
        RoomType.PHOTO_STUDIO -> R.string.room_type_photo_studio
        RoomType.MULTIMEDIA_ROOM -> R.string.room_type_multimedia_room
        RoomType.AUDITORIUM -> R.string.room_type_auditorium
        RoomType.MEDICAL_EXAM_ROOM -> R.string.room_type_medical_exam_room
        RoomType.RECEPTION_AREA -> R.string.room_type_reception_area
        RoomType.MUSIC_ROOM -> R.string.room_type_music_room
        RoomType.SCIENCE_LABORATORY -> R.string.room_type_science_laboratory
        RoomType.WEDDING_ROOM -> R.string.room_type_wedding_room
        RoomType.LAUNDRY_ROOM -> R.string.room_type_laundry_room
        RoomType.OUTDOOR_KITCHEN -> R.string.room_type_outdoor_kitchen
        RoomType.UTILITY_ROOM -> R.string.room_type_utility_room
        RoomType.PET_ROOM -> R.string.room_type_pet_room
        RoomType.HOME_GYM -> R.string.room_type_home_gym
        RoomType.LOUNGE -> R.string.room_type_lounge
        RoomType.WALK_IN_CLOSET -> R.string.room_type_walk_in_closet
        RoomType.PLAYROOM -> R.string.room_type_playroom
        RoomType.READING_NOOK -> R.string.room_type_reading_nook
        RoomType.SAUNA -> R.string.room_type_sauna
        RoomType.MAN_CAVE -> R.string.room_type_man_cave
        RoomType.FOYER -> R.string.room_type_foyer
        RoomType.GREENHOUSE -> R.string.room_type_greenhouse
        RoomType.SHE_SHED -> R.string.room_type_she_shed
        RoomType.CONSERVATORY -> R.string.room_type_conservatory
        RoomType.NURSERY -> R.string.room_type_nursery
        RoomType.PRAYER_ROOM -> R.string.room_type_prayer_room
        // OPEN_KITCHEN_LIVING_ROOM uses its own combined label rather than the KITCHEN or
        // LIVING_ROOM resource.
        RoomType.OPEN_KITCHEN_LIVING_ROOM -> R.string.room_type_open_kitchen_living_room
    }
}
