/*
 * Lists the four remodel modes a design can be generated with.
 */
package pro.renvelio.android.model

/**
 * No key: stored and compared by name, in the order the switch maps of EnumSwitchMaps list.
 */
enum class RemodelType {
    CUSTOM_STYLE,
    INSTANT_REMODEL,
    EXTERIOR_REDESIGN,
    REPLACE
}
