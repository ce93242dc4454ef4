/*
 * A two-valued rating, good or bad, with no attached data.
 */
package pro.renvelio.android.model

enum class Rate {
    GOOD,
    BAD
}
