/*
 * Enumerates 95 design styles and splits them into two read-only groups, 75 interior and 20
 * exterior; each style pairs a display label with a remote preview image address. The constants
 * are declared interior first, then exterior, and both companion lists repeat that declaration
 * order, so the two lists together hold every constant exactly once. Some labels appear in both
 * groups, so code that must tell an interior style from its exterior namesake has to use the
 * constant or its group, not the label. Adding a style means adding the constant and also adding
 * it to the matching list.
 */
package pro.renvelio.android.model

/**
 * key is a human-readable label, not the constant name, so valueOf cannot look a style up by it:
 * valueOf("Modern") throws IllegalArgumentException, while valueOf("MODERN") succeeds. imageUrl is
 * a plain string that nothing in this type checks or loads; it is passed along as written.
 */
enum class DesignStyle(val key: String, val imageUrl: String) {
    /**
     * Ordinal 0; entries() and INTERIOR_STYLES both start here. Inserting a constant above another
     * shifts every later ordinal, which matters to any code that keys on ordinal rather than name.
     */
    ECLECTIC("Eclectic", "https://cdn.example/Room-Style/eclectic.png"),
    /**
     * The label Modern appears twice, here and on MODERN_EXTERIOR. A search such as entries.first
     * { it.key == "Modern" } returns this interior constant because it is declared first, never
     * the exterior one.
     */
    MODERN("Modern", "https://cdn.example/Room-Style/modern.png"),
    /**
     * Contemporary, Christmas, Mediterranean, Victorian, Bohemian and Prairie are the other labels
     * shared with an exterior constant, and a first-match search by label resolves each of them to
     * the interior one in the same way.
     */
    CONTEMPORARY("Contemporary", "https://cdn.example/Room-Style/contemporary.png"),
    TRANSITIONAL("Transitional", "https://cdn.example/Room-Style/transitional.png"),
    SCANDINAVIAN("Scandinavian", "https://cdn.example/Room-Style/scandinavian.png"),
    CHRISTMAS("Christmas", "https://cdn.example/Room-Style/christmas.png"),
    MEDITERRANEAN("Mediterranean", "https://cdn.example/Room-Style/mediterranean.png"),
    IKEA("Ikea", "https://cdn.example/Room-Style/ikea.png"),
    INDUSTRIAL("Industrial", "https://cdn.example/Room-Style/industial.png"),
    KIDS_ROOM("Kids Room", "https://cdn.example/Room-Style/kids.png"),
    SHABBY_CHIC("Shabby Chic", "https://cdn.example/Room-Style/shabbychic.png"),
    COASTAL("Coastal", "https://cdn.example/Room-Style/coastal.png"),
    BAUHAUS("Bauhaus", "https://cdn.example/Room-Style/bauhaus.png"),
    BOHEMIAN("Bohemian", "https://cdn.example/Room-Style/bohemian.png"),
    TRADITIONAL("Traditional", "https://cdn.example/Room-Style/traditional.png"),
    RUSTIC("Rustic", "https://cdn.example/Room-Style/rustic.png"),
    MINIMALISM("Minimalism", "https://cdn.example/Room-Style/minimalism.png"),
    JAPANDI("Japandi", "https://cdn.example/Room-Style/japandi.png"),
    JAPANESE_DESIGN("Japanese Design", "https://cdn.example/Room-Style/japanese.png"),
    MODERN_ARABIC("Modern Arabic", "https://cdn.example/Room-Style/modernarabic.png"),
    TRADITIONAL_ARABIC("Traditional Arabic", "https://cdn.example/Room-Style/traditionalarabic.png"),
    BALI("Bali", "https://cdn.example/Room-Style/bali.png"),
    TROPICAL("Tropical", "https://cdn.example/Room-Style/tropical.png"),
    ASIAN_DECOR("Asian Decor", "https://cdn.example/Room-Style/asiandecor.png"),
    ZEN("Zen", "https://cdn.example/Room-Style/zen.png"),
    HOLLYWOOD_REGENCY("Hollywood Regency", "https://cdn.example/Room-Style/hollywoodregency.png"),
    HOLLYWOOD_GLAM("Hollywood Glam", "https://cdn.example/Room-Style/hollywoodglam.png"),
    MINIMALIST("Minimalist", "https://cdn.example/Room-Style/minimalist.png"),
    HALLOWEEN("Halloween", "https://cdn.example/Room-Style/Halloween.png"),
    FUTURISTIC("Futuristic", "https://cdn.example/Room-Style/futuristic.png"),
    LUXURIOUS("Luxurious", "https://cdn.example/Room-Style/luxurious.png"),
    MIDCENTURY_MODERN("Midcentury Modern", "https://cdn.example/Room-Style/midcenturymodern.png"),
    BIOPHILIC("Biophilic", "https://cdn.example/Room-Style/biophilic.png"),
    COTTAGE_CORE("Cottage Core", "https://cdn.example/Room-Style/cottagecore.png"),
    FRENCH_COUNTRY("French Country", "https://cdn.example/Room-Style/frenchcountry.png"),
    ART_DECO("Art Deco", "https://cdn.example/Room-Style/artdeco.png"),
    ART_NOUVEAU("Art Nouveau", "https://cdn.example/Room-Style/artnouveau.png"),
    SOUTH_WESTERN("South Western", "https://cdn.example/Room-Style/southwestern.png"),
    MODERN_FARM_HOUSE("Modern Farm House", "https://cdn.example/Room-Style/modernfarm.png"),
    MOROCCAN("Moroccan", "https://cdn.example/Room-Style/moroccan.png"),
    GOTHIC("Gothic", "https://cdn.example/Room-Style/gothic.png"),
    VICTORIAN("Victorian", "https://cdn.example/Room-Style/victorian.png"),
    STEAMPUNK("Steampunk", "https://cdn.example/Room-Style/steampunk.png"),
    URBAN_MODERN("Urban Modern", "https://cdn.example/Room-Style/urbanmodern.png"),
    DESERT_MODERNISM("Desert Modernism", "https://cdn.example/Room-Style/desertmodernism.png"),
    COLONIAL("Colonial", "https://cdn.example/Room-Style/colonial.png"),
    BRUTALIST("Brutalist", "https://cdn.example/Room-Style/brutalist.png"),
    NORDIC_NOIR("Nordic Noir", "https://cdn.example/Room-Style/nordicnoir.png"),
    POSTMODERN("Postmodern", "https://cdn.example/Room-Style/postmodern.png"),
    PSYCHEDELIC("Psychedelic", "https://cdn.example/Room-Style/psyhodelic.png"),
    COSMIC_CHIC("Cosmic Chic", "https://cdn.example/Room-Style/cosmic.png"),
    MEXICAN_HACIENDA("Mexican Hacienda", "https://cdn.example/Room-Style/mexican.png"),
    COASTAL_MODERN("Coastal Modern", "https://cdn.example/Room-Style/coastalmodern.png"),
    ECO_FRIENDLY("Eco Friendly", "https://cdn.example/Room-Style/ecofriendly.png"),
    POP_ART("Pop Art", "https://cdn.example/Room-Style/Pop_Art.png"),
    VINTAGE_GLAM("Vintage Glam", "https://cdn.example/Room-Style/Vintage_Glam.png"),
    CANDY_LAND("Candy Land", "https://cdn.example/Room-Style/Candy_Land.png"),
    AIRBNB("Airbnb", "https://cdn.example/Room-Style/Airbnb.png"),
    GLAM_ROCK("Glam Rock", "https://cdn.example/Room-Style/Glam_Rock.png"),
    BARBIE("Barbie", "https://cdn.example/Room-Style/Barbie.png"),
    DOODLE("Doodle", "https://cdn.example/Room-Style/Doodle.png"),
    SKETCH("Sketch", "https://cdn.example/Room-Style/Sketch.png"),
    MAXIMALIST("Maximalist", "https://cdn.example/Room-Style/Maximalist.png"),
    PROFESSIONAL("Professional", "https://cdn.example/Room-Style/Professional.png"),
    RETRO("Retro", "https://cdn.example/Room-Style/Retro.png"),
    ROMANTIC("Romantic", "https://cdn.example/Room-Style/Romantic.png"),
    SAFARI("Safari", "https://cdn.example/Room-Style/Safari.png"),
    TUSCAN("Tuscan", "https://cdn.example/Room-Style/Tuscan.png"),
    NAUTICAL("Nautical", "https://cdn.example/Room-Style/Nautical.png"),
    CRAFTMAN("Craftman", "https://cdn.example/Room-Style/Craftman.png"),
    FARMHOUSE_CHIC("Farmhouse Chic", "https://cdn.example/Room-Style/Farmhouse_Chic.png"),
    PRAIRIE("Prairie", "https://cdn.example/Room-Style/Prairie.png"),
    CUBISM("Cubism", "https://cdn.example/Room-Style/Cubism.png"),
    QUIET_LUXURY("Quiet Luxury", "https://cdn.example/Room-Style/Quiet_Luxury.png"),
    /**
     * Last interior constant, at ordinal 74; the 75 constants from ECLECTIC to here make up
     * INTERIOR_STYLES.
     */
    BAROQUE("Baroque", "https://cdn.example/Room-Style/Baroque.png"),
    
    // Exterior Redesign
    CRAFTSMAN_EXTERIOR("Craftsman", "https://cdn.example/Exterior-Redesign/Craftsman_ext.png"),
    MODERN_FARMHOUSE_EXTERIOR("Modern Farmhouse", "https://cdn.example/Exterior-Redesign/Modern_Farmhouse_ext.png"),
    RANCH_EXTERIOR("Ranch", "https://cdn.example/Exterior-Redesign/Ranch_ext.png"),
    COTTAGE_EXTERIOR("Cottage", "https://cdn.example/Exterior-Redesign/Cottage_ext.png"),
    CONTEMPORARY_EXTERIOR("Contemporary", "https://cdn.example/Exterior-Redesign/Contemporary_ext.png"),
    CAPE_COD_EXTERIOR("Cape Cod", "https://cdn.example/Exterior-Redesign/Cape_Cod_ext.png"),
    VICTORIAN_EXTERIOR("Victorian", "https://cdn.example/Exterior-Redesign/Victorian_ext.png"),
    MEDITERRANEAN_EXTERIOR("Mediterranean", "https://cdn.example/Exterior-Redesign/Mediterranean_ext.png"),
    PRAIRIE_EXTERIOR("Prairie", "https://cdn.example/Exterior-Redesign/Prairie_ext.png"),
    TUDOR_EXTERIOR("Tudor", "https://cdn.example/Exterior-Redesign/Tudor_ext.png"),
    MODERN_EXTERIOR("Modern", "https://cdn.example/Exterior-Redesign/Modern_ext.png"),
    GEORGIAN_EXTERIOR("Georgian", "https://cdn.example/Exterior-Redesign/Georgian_ext.png"),
    SPANISH_COLONIAL_EXTERIOR("Spanish Colonial", "https://cdn.example/Exterior-Redesign/Spanish_Colonial_ext.png"),
    NEOCLASSICAL_EXTERIOR("Neoclassical", "https://cdn.example/Exterior-Redesign/Neoclassical_ext.png"),
    BOHEMIAN_EXTERIOR("Bohemian", "https://cdn.example/Exterior-Redesign/Bohemian_ext.png"),
    URBAN_INDUSTRIAL_EXTERIOR("Urban Industrial", "https://cdn.example/Exterior-Redesign/Urban_Industrial_ext.png"),
    GOTHIC_REVIVAL_EXTERIOR("Gothic Revival", "https://cdn.example/Exterior-Redesign/Gothic_Revival_ext.png"),
    LOG_CABIN_EXTERIOR("Log Cabin", "https://cdn.example/Exterior-Redesign/Log_Cabin_ext.png"),
    CHRISTMAS_EXTERIOR("Christmas", "https://cdn.example/Exterior-Redesign/Christmas_Decor_&_Lights_(snowy)_ext.png"),
    /**
     * Last constant, at ordinal 94 and index 19 of EXTERIOR_STYLES. The semicolon ends the
     * constant list, and Kotlin requires it before the companion object body.
     */
    HELLOWEEN_EXTERIOR("Helloween", "https://cdn.example/Exterior-Redesign/Helloween_Daylight_Outdoor_Decoration_ext.png");

    /**
     * Holds the two groupings; it is initialised with the enum class, after the constants it
     * refers to have been created.
     */
    companion object {
        @JvmField
        val INTERIOR_STYLES: List<DesignStyle> = listOf(
            ECLECTIC, MODERN, CONTEMPORARY, TRANSITIONAL, SCANDINAVIAN, CHRISTMAS, MEDITERRANEAN, IKEA, INDUSTRIAL,
            KIDS_ROOM, SHABBY_CHIC, COASTAL, BAUHAUS, BOHEMIAN, TRADITIONAL, RUSTIC, MINIMALISM, JAPANDI, JAPANESE_DESIGN,
            MODERN_ARABIC, TRADITIONAL_ARABIC, BALI, TROPICAL, ASIAN_DECOR, ZEN, HOLLYWOOD_REGENCY, HOLLYWOOD_GLAM,
            MINIMALIST, HALLOWEEN, FUTURISTIC, LUXURIOUS, MIDCENTURY_MODERN, BIOPHILIC, COTTAGE_CORE, FRENCH_COUNTRY,
            ART_DECO, ART_NOUVEAU, SOUTH_WESTERN, MODERN_FARM_HOUSE, MOROCCAN, GOTHIC, VICTORIAN, STEAMPUNK,
            URBAN_MODERN, DESERT_MODERNISM, COLONIAL, BRUTALIST, NORDIC_NOIR, POSTMODERN, PSYCHEDELIC, COSMIC_CHIC,
            MEXICAN_HACIENDA, COASTAL_MODERN, ECO_FRIENDLY, POP_ART, VINTAGE_GLAM, CANDY_LAND, AIRBNB, GLAM_ROCK,
            BARBIE, DOODLE, SKETCH, MAXIMALIST, PROFESSIONAL, RETRO, ROMANTIC, SAFARI, TUSCAN, NAUTICAL, CRAFTMAN,
            FARMHOUSE_CHIC, PRAIRIE, CUBISM, QUIET_LUXURY, BAROQUE
        )

        /**
         * The same rules hold as for the interior list: a static field for Java, read-only, built
         * once, with 20 entries in declaration order. No constant belongs to both lists, so a
         * style's group can be found by testing membership here; for example, MODERN_EXTERIOR is
         * in this list while MODERN is not.
         */
        @JvmField
        val EXTERIOR_STYLES: List<DesignStyle> = listOf(
            CRAFTSMAN_EXTERIOR, MODERN_FARMHOUSE_EXTERIOR, RANCH_EXTERIOR, COTTAGE_EXTERIOR, CONTEMPORARY_EXTERIOR,
            CAPE_COD_EXTERIOR, VICTORIAN_EXTERIOR, MEDITERRANEAN_EXTERIOR, PRAIRIE_EXTERIOR, TUDOR_EXTERIOR,
            MODERN_EXTERIOR, GEORGIAN_EXTERIOR, SPANISH_COLONIAL_EXTERIOR, NEOCLASSICAL_EXTERIOR, BOHEMIAN_EXTERIOR,
            URBAN_INDUSTRIAL_EXTERIOR, GOTHIC_REVIVAL_EXTERIOR, LOG_CABIN_EXTERIOR, CHRISTMAS_EXTERIOR, HELLOWEEN_EXTERIOR
        )
    }
}
