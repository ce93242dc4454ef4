/*
 * Two categories, exterior and interior design, carrying no attached data.
 */
package pro.renvelio.android.model

enum class DesignType {
    EXTERIOR_DESIGN,
    INTERIOR_DESIGN
}
