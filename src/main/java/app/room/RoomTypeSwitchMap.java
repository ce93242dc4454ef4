/*
 * Builds, once at class initialization, a table that turns each RoomType constant into a fixed
 * case label from 1 to 66. The table is indexed by ordinal and sized by values().length, so every
 * ordinal is in range. A caller reads table[type.ordinal()] and gets the constant's label, or 0
 * for a constant given none. Labels follow the order of the statements below, not the ordinals, so
 * reordering the enum does not change them.
 */
package app.room;

import pro.renvelio.android.model.RoomType;

// Maps RoomType ordinals to switch case labels; constants missing at runtime are skipped.
public abstract class RoomTypeSwitchMap {
    /**
     * This field is assigned only once the whole table has been filled.
     */
    public static final int[] $SwitchMap$pro$renvelio$android$model$RoomType;

    static {
        // Slots start at 0, a value no statement writes, so 0 means no label; an enum with 70
        // constants would leave its four extra slots at 0.
        int[] map = new int[RoomType.values().length];
        try {
            // Each constant gets its own try, so a NoSuchFieldError for one leaves the earlier and
            // later slots untouched, and the skipped constant's slot stays 0.
            map[RoomType.LIVING_ROOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.BEDROOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.BATHROOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.KITCHEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // DINING_ROOM gets 5 and FORMAL_DINING_ROOM below gets 10; every constant has its own
            // label, so related rooms stay distinguishable.
            map[RoomType.DINING_ROOM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.ATTIC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.STUDY_ROOM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            // HOME_OFFICE is 8, while OFFICE further down is 21.
            map[RoomType.HOME_OFFICE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.FAMILY_ROOM.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.FORMAL_DINING_ROOM.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.HOME_THEATER.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.KIDS_ROOM.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            // BALCONY takes 13 here; a constant's place in this list, not its meaning, fixes its
            // number.
            map[RoomType.BALCONY.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.GAMING_ROOM.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.MEETING_ROOM.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.WORKSHOP.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            // FITNESS_GYM is 17 and HOME_GYM further down is 53; the gap between the labels means
            // nothing beyond statement order.
            map[RoomType.FITNESS_GYM.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.COFFEE_SHOP.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.CLOTHING_STORE.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.RESTAURANT.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.OFFICE.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.COWORKING_SPACE.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            // The three hotel constants take the consecutive labels 23, 24 and 25 only because
            // their statements sit together.
            map[RoomType.HOTEL_LOBBY.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.HOTEL_ROOM.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.HOTEL_BATHROOM.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.EXHIBITION_SPACE.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            // Labels stay tied to the constant's name: if ONSEN had ordinal 0, slot 0 would hold
            // 27.
            map[RoomType.ONSEN.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.WORKING_SPACE.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.WINE_CELLAR.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.ROOFTOP_TERRACE.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.SUNROOM.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.HOME_SPA.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.MUDROOM.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.CRAFT_ROOM.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.DRESSING_ROOM.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            // GUEST_BEDROOM is 36, separate from BEDROOM's 2.
            map[RoomType.GUEST_BEDROOM.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.HOME_BAR.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.LIBRARY.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.ART_STUDIO.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.YOGA_STUDIO.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.PHOTO_STUDIO.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.MULTIMEDIA_ROOM.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.AUDITORIUM.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            // A lookup for MEDICAL_EXAM_ROOM reads slot MEDICAL_EXAM_ROOM.ordinal() and returns
            // 44.
            map[RoomType.MEDICAL_EXAM_ROOM.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.RECEPTION_AREA.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.MUSIC_ROOM.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.SCIENCE_LABORATORY.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.WEDDING_ROOM.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            // If LAUNDRY_ROOM were missing at runtime, only its write would be skipped, and
            // UTILITY_ROOM below would still get 51.
            map[RoomType.LAUNDRY_ROOM.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.OUTDOOR_KITCHEN.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.UTILITY_ROOM.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.PET_ROOM.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.HOME_GYM.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.LOUNGE.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            // A constant added to RoomType without a statement here leaves its slot at 0 and does
            // not shift any other label.
            map[RoomType.WALK_IN_CLOSET.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.PLAYROOM.ordinal()] = 56;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.READING_NOOK.ordinal()] = 57;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.SAUNA.ordinal()] = 58;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.MAN_CAVE.ordinal()] = 59;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.FOYER.ordinal()] = 60;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.GREENHOUSE.ordinal()] = 61;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.SHE_SHED.ordinal()] = 62;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.CONSERVATORY.ordinal()] = 63;
        } catch (NoSuchFieldError e) {}
        try {
            // NURSERY at 64 and KIDS_ROOM at 12 are separate labels as well.
            map[RoomType.NURSERY.ordinal()] = 64;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomType.PRAYER_ROOM.ordinal()] = 65;
        } catch (NoSuchFieldError e) {}
        try {
            // This is the last and highest label, 66; the labels run from 1 to 66 with no gaps or
            // repeats, one per statement.
            map[RoomType.OPEN_KITCHEN_LIVING_ROOM.ordinal()] = 66;
        } catch (NoSuchFieldError e) {}
        // The field is set only after every slot has been written.
        $SwitchMap$pro$renvelio$android$model$RoomType = map;
    }
}
