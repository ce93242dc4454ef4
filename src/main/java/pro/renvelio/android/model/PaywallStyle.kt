/*
 * Pairs five style labels with bundled drawable resources; the keys equal the first five
 * DesignStyle keys.
 */
package pro.renvelio.android.model

import pro.renvelio.android.R

enum class PaywallStyle(val key: String, val imageRes: Int) {
    ECLECTIC("Eclectic", R.drawable.room_style_eclectic),
    MODERN("Modern", R.drawable.room_style_modern),
    CONTEMPORARY("Contemporary", R.drawable.room_style_contemporary),
    TRANSITIONAL("Transitional", R.drawable.room_style_transitional),
    SCANDINAVIAN("Scandinavian", R.drawable.room_style_scandinavian)
}
