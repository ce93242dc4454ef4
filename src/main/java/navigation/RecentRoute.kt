/*
 * The recent tab's route; SerialName fixes its serialized name as "recent".
 */
package navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("recent")
data object RecentRoute : HomeRoute
