/*
 * The dashboard tab's route; SerialName fixes its serialized name as "dashboard".
 */
package navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("dashboard")
data object DashboardRoute : HomeRoute
