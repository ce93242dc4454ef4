/*
 * Builds seven int tables, one per model enum, that turn an enum constant's ordinal into a small
 * fixed label number. A switch on one of these enums can then branch on that label instead of on
 * ordinals, which change when constants are reordered. All filling happens in one static
 * initializer, which runs once when any table is first read and loads each of the seven enums by
 * calling values(). Each table is sized from the enum's constant count at run time, filled one
 * label at a time, and only then assigned to its final field. A slot the initializer never writes
 * stays 0, which no label uses, so a reader can treat 0 as "no case matches".
 */
package app.db.converters;

import pro.renvelio.android.model.AiIntervention;
import pro.renvelio.android.model.DesignStyle;
import pro.renvelio.android.model.PhotoSource;
import pro.renvelio.android.model.PromptType;
import pro.renvelio.android.model.Rate;
import pro.renvelio.android.model.RemodelType;
import pro.renvelio.android.model.RoomType;

/**
 * Lookup tables that map enum ordinals to switch case labels.
 */
public abstract class EnumSwitchMaps {
    /**
     * Indexed by RoomType ordinal and read as table[c.ordinal()]. It holds labels 1 through 66 in
     * the order the constants are listed in the static block, not in ordinal order. Its length
     * equals RoomType.values().length at load time, so any ordinal of that enum is a valid index.
     */
    public static final int[] $SwitchMap$pro$renvelio$android$model$RoomType;
    /**
     * DesignStyle table holding labels 1 through 95. It follows the same indexing rule as the
     * RoomType table, so a style with no entry reads 0.
     */
    public static final int[] $SwitchMap$pro$renvelio$android$model$DesignStyle;
    /**
     * AiIntervention table holding labels 1 to 4 for the four constants named in the static block.
     */
    public static final int[] $SwitchMap$pro$renvelio$android$model$AiIntervention;
    /**
     * Rate table with two labels, 1 and 2. Any other Rate constant reads 0.
     */
    public static final int[] $SwitchMap$pro$renvelio$android$model$Rate;
    /**
     * RemodelType table with labels 1 to 4.
     */
    public static final int[] $SwitchMap$pro$renvelio$android$model$RemodelType;
    /**
     * PhotoSource table with two labels, 1 and 2.
     */
    public static final int[] $SwitchMap$pro$renvelio$android$model$PhotoSource;
    /**
     * PromptType table with two labels, 1 and 2.
     */
    public static final int[] $SwitchMap$pro$renvelio$android$model$PromptType;

    static {
        // Sizing from values().length rather than from the number of labels keeps every ordinal a
        // valid index even if RoomType has more constants than are listed here; those extra slots
        // stay 0. Calling values() also forces RoomType to initialize before any of its constants
        // are read.
        int[] roomTypes = new int[RoomType.values().length];
        try {
            // The label comes from the position in this list, not from the ordinal. For example,
            // if LIVING_ROOM had ordinal 5, slot 5 would become 1, and slots 0 to 4 would be
            // filled by whichever constants own those ordinals. Each write sits in its own try, so
            // a constant missing from the RoomType class at run time throws NoSuchFieldError for
            // that one write only. The error is swallowed, the slot stays 0, and the following
            // writes still run.
            roomTypes[RoomType.LIVING_ROOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Labels rise by one per statement and must stay unique within this table. If two
            // constants shared a label, both would be sent to the same switch branch.
            roomTypes[RoomType.BEDROOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.BATHROOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.KITCHEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.DINING_ROOM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.ATTIC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.STUDY_ROOM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.HOME_OFFICE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.FAMILY_ROOM.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.FORMAL_DINING_ROOM.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.HOME_THEATER.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.KIDS_ROOM.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.BALCONY.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.GAMING_ROOM.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.MEETING_ROOM.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.WORKSHOP.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.FITNESS_GYM.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.COFFEE_SHOP.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.CLOTHING_STORE.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.RESTAURANT.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.OFFICE.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.COWORKING_SPACE.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.HOTEL_LOBBY.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.HOTEL_ROOM.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.HOTEL_BATHROOM.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.EXHIBITION_SPACE.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            // If ONSEN were absent from the running RoomType class, reading RoomType.ONSEN would
            // fail before any array write, so no slot changes. The catch leaves that slot at 0,
            // and the next try still gives WORKING_SPACE label 28.
            roomTypes[RoomType.ONSEN.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.WORKING_SPACE.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.WINE_CELLAR.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.ROOFTOP_TERRACE.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.SUNROOM.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.HOME_SPA.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.MUDROOM.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.CRAFT_ROOM.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.DRESSING_ROOM.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.GUEST_BEDROOM.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.HOME_BAR.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.LIBRARY.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.ART_STUDIO.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.YOGA_STUDIO.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.PHOTO_STUDIO.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.MULTIMEDIA_ROOM.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.AUDITORIUM.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.MEDICAL_EXAM_ROOM.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.RECEPTION_AREA.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.MUSIC_ROOM.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.SCIENCE_LABORATORY.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.WEDDING_ROOM.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.LAUNDRY_ROOM.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.OUTDOOR_KITCHEN.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.UTILITY_ROOM.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.PET_ROOM.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.HOME_GYM.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.LOUNGE.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.WALK_IN_CLOSET.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.PLAYROOM.ordinal()] = 56;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.READING_NOOK.ordinal()] = 57;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.SAUNA.ordinal()] = 58;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.MAN_CAVE.ordinal()] = 59;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.FOYER.ordinal()] = 60;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.GREENHOUSE.ordinal()] = 61;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.SHE_SHED.ordinal()] = 62;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.CONSERVATORY.ordinal()] = 63;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.NURSERY.ordinal()] = 64;
        } catch (NoSuchFieldError e) {}
        try {
            roomTypes[RoomType.PRAYER_ROOM.ordinal()] = 65;
        } catch (NoSuchFieldError e) {}
        try {
            // The last RoomType label is 66, which equals the number of writes in this run. A
            // RoomType constant with no line here still has an in-range slot, but it reads 0.
            roomTypes[RoomType.OPEN_KITCHEN_LIVING_ROOM.ordinal()] = 66;
        } catch (NoSuchFieldError e) {}
        // The local array is assigned to the final field only after all writes. The field is set
        // once and refers to the complete table when class initialization finishes. Under the
        // normal class-initialization rules, other threads that touch the class wait until then.
        $SwitchMap$pro$renvelio$android$model$RoomType = roomTypes;
        // The same pattern is used for DesignStyle: the length comes from values(), so every
        // ordinal is a valid index, and labels follow list position starting at 1.
        int[] designStyles = new int[DesignStyle.values().length];
        try {
            // ECLECTIC receives label 1 whatever its ordinal is. A switch that reads
            // designStyles[style.ordinal()] and finds 1 takes the ECLECTIC branch.
            designStyles[DesignStyle.ECLECTIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.MODERN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.CONTEMPORARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.TRANSITIONAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.SCANDINAVIAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.CHRISTMAS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.MEDITERRANEAN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.IKEA.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.INDUSTRIAL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            // This KIDS_ROOM is the DesignStyle constant, and its label 10 is unrelated to the
            // label 12 that RoomType.KIDS_ROOM gets. Labels only have meaning within one table.
            designStyles[DesignStyle.KIDS_ROOM.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.SHABBY_CHIC.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.COASTAL.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.BAUHAUS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.BOHEMIAN.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.TRADITIONAL.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.RUSTIC.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.MINIMALISM.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.JAPANDI.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.JAPANESE_DESIGN.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.MODERN_ARABIC.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.TRADITIONAL_ARABIC.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.BALI.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.TROPICAL.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.ASIAN_DECOR.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.ZEN.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.HOLLYWOOD_REGENCY.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.HOLLYWOOD_GLAM.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            // MINIMALIST gets 28, while MINIMALISM gets 17 in this same table. They are distinct
            // constants with distinct labels, so a switch can handle them separately.
            designStyles[DesignStyle.MINIMALIST.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.HALLOWEEN.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.FUTURISTIC.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.LUXURIOUS.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.MIDCENTURY_MODERN.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.BIOPHILIC.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.COTTAGE_CORE.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.FRENCH_COUNTRY.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.ART_DECO.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.ART_NOUVEAU.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.SOUTH_WESTERN.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.MODERN_FARM_HOUSE.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.MOROCCAN.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.GOTHIC.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.VICTORIAN.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.STEAMPUNK.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.URBAN_MODERN.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.DESERT_MODERNISM.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.COLONIAL.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.BRUTALIST.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.NORDIC_NOIR.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.POSTMODERN.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.PSYCHEDELIC.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.COSMIC_CHIC.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.MEXICAN_HACIENDA.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.COASTAL_MODERN.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.ECO_FRIENDLY.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.POP_ART.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.VINTAGE_GLAM.ordinal()] = 56;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.CANDY_LAND.ordinal()] = 57;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.AIRBNB.ordinal()] = 58;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.GLAM_ROCK.ordinal()] = 59;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.BARBIE.ordinal()] = 60;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.DOODLE.ordinal()] = 61;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.SKETCH.ordinal()] = 62;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.MAXIMALIST.ordinal()] = 63;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.PROFESSIONAL.ordinal()] = 64;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.RETRO.ordinal()] = 65;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.ROMANTIC.ordinal()] = 66;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.SAFARI.ordinal()] = 67;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.TUSCAN.ordinal()] = 68;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.NAUTICAL.ordinal()] = 69;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.CRAFTMAN.ordinal()] = 70;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.FARMHOUSE_CHIC.ordinal()] = 71;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.PRAIRIE.ordinal()] = 72;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.CUBISM.ordinal()] = 73;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.QUIET_LUXURY.ordinal()] = 74;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.BAROQUE.ordinal()] = 75;
        } catch (NoSuchFieldError e) {}
        try {
            // From CRAFTSMAN_EXTERIOR on, labels 76 to 95 go to the constants whose names end in
            // _EXTERIOR. They are ordinary entries in the same table and follow the same
            // one-write-per-try rule.
            designStyles[DesignStyle.CRAFTSMAN_EXTERIOR.ordinal()] = 76;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.MODERN_FARMHOUSE_EXTERIOR.ordinal()] = 77;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.RANCH_EXTERIOR.ordinal()] = 78;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.COTTAGE_EXTERIOR.ordinal()] = 79;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.CONTEMPORARY_EXTERIOR.ordinal()] = 80;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.CAPE_COD_EXTERIOR.ordinal()] = 81;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.VICTORIAN_EXTERIOR.ordinal()] = 82;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.MEDITERRANEAN_EXTERIOR.ordinal()] = 83;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.PRAIRIE_EXTERIOR.ordinal()] = 84;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.TUDOR_EXTERIOR.ordinal()] = 85;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.MODERN_EXTERIOR.ordinal()] = 86;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.GEORGIAN_EXTERIOR.ordinal()] = 87;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.SPANISH_COLONIAL_EXTERIOR.ordinal()] = 88;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.NEOCLASSICAL_EXTERIOR.ordinal()] = 89;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.BOHEMIAN_EXTERIOR.ordinal()] = 90;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.URBAN_INDUSTRIAL_EXTERIOR.ordinal()] = 91;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.GOTHIC_REVIVAL_EXTERIOR.ordinal()] = 92;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.LOG_CABIN_EXTERIOR.ordinal()] = 93;
        } catch (NoSuchFieldError e) {}
        try {
            designStyles[DesignStyle.CHRISTMAS_EXTERIOR.ordinal()] = 94;
        } catch (NoSuchFieldError e) {}
        try {
            // The last DesignStyle label is 95, so valid labels in this table run from 1 to 95. A
            // 0 read for any style means that style had no entry here.
            designStyles[DesignStyle.HELLOWEEN_EXTERIOR.ordinal()] = 95;
        } catch (NoSuchFieldError e) {}
        // Assigns the finished DesignStyle table. The RoomType table is already set at this point,
        // and the remaining five tables are built in the order they appear below.
        $SwitchMap$pro$renvelio$android$model$DesignStyle = designStyles;
        // Builds the AiIntervention table with four labels, 1 to 4, in list order. Its length
        // still follows values(), so any constant beyond these four would get a 0 slot.
        int[] aiInterventions = new int[AiIntervention.values().length];
        try {
            aiInterventions[AiIntervention.BASIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            aiInterventions[AiIntervention.SOFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            aiInterventions[AiIntervention.MEDIUM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            aiInterventions[AiIntervention.EXTREME.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Assigns the AiIntervention table only after all four of its writes have been attempted,
        // following the same build-then-assign order as the larger tables.
        $SwitchMap$pro$renvelio$android$model$AiIntervention = aiInterventions;
        // The Rate table has only two labels. If Rate has exactly two constants, every slot ends
        // up nonzero; if it has more, the extra slots read 0.
        int[] rates = new int[Rate.values().length];
        try {
            // GOOD gets label 1. If the running Rate class lacks GOOD, the catch leaves its slot
            // at 0 and BAD is still written next.
            rates[Rate.GOOD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            rates[Rate.BAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Assigns the Rate table. A switch that reads rates[r.ordinal()] sees 1, 2, or 0 for an
        // unlisted constant.
        $SwitchMap$pro$renvelio$android$model$Rate = rates;
        // Builds the RemodelType table with the same build-then-assign steps. A reader finding 0
        // for a RemodelType constant knows none of the four writes below matched it.
        int[] remodelTypes = new int[RemodelType.values().length];
        try {
            remodelTypes[RemodelType.CUSTOM_STYLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            remodelTypes[RemodelType.INSTANT_REMODEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            remodelTypes[RemodelType.EXTERIOR_REDESIGN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // REPLACE gets 4, the highest label in this table, so RemodelType labels run from 1 to
            // 4.
            remodelTypes[RemodelType.REPLACE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Assigns the RemodelType table. The two-constant PhotoSource and PromptType tables are
        // the only ones left to build.
        $SwitchMap$pro$renvelio$android$model$RemodelType = remodelTypes;
        // Builds the PhotoSource table from the current constant count, with labels for two
        // constants only.
        int[] photoSources = new int[PhotoSource.values().length];
        try {
            photoSources[PhotoSource.GALLERY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // CAMERA gets label 2. Its write is independent of GALLERY's, so a failure on one
            // still lets the other be set.
            photoSources[PhotoSource.CAMERA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Assigns the PhotoSource table once both writes have been attempted.
        $SwitchMap$pro$renvelio$android$model$PhotoSource = photoSources;
        // Builds the PromptType table in the same way. Its two constants get labels 1 and 2 by
        // list position.
        int[] promptTypes = new int[PromptType.values().length];
        try {
            promptTypes[PromptType.CUSTOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // SURPRISE_ME gets label 2. This is the last write in the whole initializer.
            promptTypes[PromptType.SURPRISE_ME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Assigns the final table and ends the static block. Only NoSuchFieldError is caught; any
        // other error, such as one thrown by a values() call, escapes the static block, fails
        // class initialization, and leaves all seven fields unusable.
        $SwitchMap$pro$renvelio$android$model$PromptType = promptTypes;
    }
}
