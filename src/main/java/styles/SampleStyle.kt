/*
 * Describes one sample style entry: display name, image as both resource id and URL, design style,
 * room type and icon.
 */
package styles

import pro.renvelio.android.model.DesignStyle
import pro.renvelio.android.model.RoomType

data class SampleStyle(
                        val name: String,
                        val imageResId: Int,
                        val imageUrl: String,
                        val style: DesignStyle,
                        val roomType: RoomType,
                        val icon: String,
)
